/*
 * Holds the mutable state shared by the two channel writers: source and scratch sample arrays, one
 * AudioTrack and writer thread per side, and per-side stop flags; stopAndRelease ends playback on
 * both sides.
 */
package app.audio2;

import app.resources.StringIds;

import android.media.AudioTrack;

public final class AudioPlaybackState {
  public static final int PREVIEW_SAMPLE = StringIds.preview_sample_2020_44100;
  public short[] sourceSamples;

  public short[] outputBuffer;

  public short[] tempBuffer;

  public AudioTrack leftTrack;

  public AudioTrack rightTrack;

  public Thread leftThread;
  public Thread rightThread;
  public boolean leftStopRequested;
  public boolean rightStopRequested;

  // Running writers release their track after the interrupt; idle tracks are released here.
  public final void stopAndRelease() {
    Thread left = this.leftThread;
    if (left != null) {
      // The flag is set before interrupting so the writer, on seeing the interrupt, also releases
      // the track and clears the flag.
      this.leftStopRequested = true;
      left.interrupt();
    } else {
      AudioTrack audioTrack = this.leftTrack;
      if (audioTrack != null) {
        audioTrack.release();
        this.leftTrack = null;
      }
    }
    Thread right = this.rightThread;
    if (right != null) {
      this.rightStopRequested = true;
      right.interrupt();
    } else {
      AudioTrack audioTrack2 = this.rightTrack;
      if (audioTrack2 != null) {
        audioTrack2.release();
        this.rightTrack = null;
      }
    }
  }
}
