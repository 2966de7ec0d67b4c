/*
 * Plays the 617400-sample source through one channel's AudioTrack from a runnable, copying samples
 * into the shared output buffer and writing each full buffer unless a call is active. Between
 * chunks it checks for interruption, stopping and flushing the track, and releasing it only when
 * stopAndRelease asked for that. Finishing the passes, or finding the channel thread missing or
 * dead, ends with PreviewSession set to state 2.
 */
package app.audio2;

import app.helper.AppUtil;
import app.util.ParanUtil;

import android.media.AudioTrack;

import java.util.Arrays;

// Streams the preview samples twice in 1024-sample chunks to the left (0) or right track.
public final class AudioWriterTask implements Runnable {
  /**
   * 0 selects the left fields; any other value selects the right ones.
   */
  public final int channel;
  public final AudioPlaybackState playbackState;

  public AudioWriterTask(AudioPlaybackState audioPlaybackState, int channel) {
    this.channel = channel;
    this.playbackState = audioPlaybackState;
  }

  @Override
  public final void run() {
    switch (channel) {
      case 0:
        {
          int pass = 0;
          do {
            AudioPlaybackState state = this.playbackState;
            Thread thread = state.leftThread;
            // Checked at the start of each pass; a missing or finished thread ends the passes
            // early but still reaches setState(2).
            if (thread == null || !thread.isAlive()) {
              break;
            }
            int position = 0;
            for (int index = 0; index < 617400; index++) {
              // Needs an outputBuffer of at least 1024 entries and sourceSamples of at least
              // 617400.
              state.outputBuffer[position] = state.sourceSamples[index];
              if (++position == 1024) {
                // During a call the chunk is dropped rather than held, so the playback position
                // keeps advancing silently.
                if (!ParanUtil.isInCall()) {
                  AudioTrack track = state.leftTrack;
                  short[] buffer = state.outputBuffer;
                  track.write(buffer, 0, buffer.length);
                }
                Arrays.fill(state.outputBuffer, (short) 0);
                Thread current = state.leftThread;
                // Interruption is seen only at chunk boundaries; isInterrupted leaves the flag
                // set, and returning here skips setState(2).
                if (current == null || current.isInterrupted()) {
                  state.leftTrack.stop();
                  state.leftTrack.flush();
                  // Without a stop request the stopped track stays in leftTrack.
                  if (state.leftStopRequested) {
                    state.leftTrack.release();
                    state.leftTrack = null;
                    state.leftStopRequested = false;
                  }
                  return;
                }
                position = 0;
              }
            }
            // 617400 = 602 × 1024 + 952, so this last write carries the remaining 952 samples
            // followed by the zeros left from the previous clear.
            if (!ParanUtil.isInCall()) {
              AudioTrack track = state.leftTrack;
              short[] buffer = state.outputBuffer;
              track.write(buffer, 0, buffer.length);
            }
            Arrays.fill(state.outputBuffer, (short) 0);
          } while (++pass < 2);
          PreviewSession.instance.setState(2);
          return;
        }
      default:
        {
          int pass = 0;
          do {
            AudioPlaybackState state = this.playbackState;
            Thread thread = state.rightThread;
            if (thread == null || !thread.isAlive()) {
              break;
            }
            int position = 0;
            for (int index = 0; index < 617400; index++) {
              state.outputBuffer[position] = state.sourceSamples[index];
              if (++position == 1024) {
                if (!ParanUtil.isInCall()) {
                  AudioTrack track = state.rightTrack;
                  short[] buffer = state.outputBuffer;
                  track.write(buffer, 0, buffer.length);
                }
                Arrays.fill(state.outputBuffer, (short) 0);
                Thread current = state.rightThread;
                if (current == null || current.isInterrupted()) {
                  state.rightTrack.stop();
                  state.rightTrack.flush();
                  if (state.rightStopRequested) {
                    state.rightTrack.release();
                    state.rightTrack = null;
                    state.rightStopRequested = false;
                  }
                  return;
                }
                position = 0;
              }
            }
            if (!ParanUtil.isInCall()) {
              AudioTrack track = state.rightTrack;
              short[] buffer = state.outputBuffer;
              track.write(buffer, 0, buffer.length);
            }
            Arrays.fill(state.outputBuffer, (short) 0);
          } while (++pass < 2);
          PreviewSession.instance.setState(2);
          return;
        }
    }
  }
}
