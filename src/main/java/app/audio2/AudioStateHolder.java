/*
 * Creates the single AudioPlaybackState at class load, with every array, track and thread null and
 * both stop flags false, and exposes it as state.
 */
package app.audio2;

public abstract class AudioStateHolder {
  public static final AudioPlaybackState state;

  static {
    AudioPlaybackState audioPlaybackState = new AudioPlaybackState();
    audioPlaybackState.sourceSamples = null;
    audioPlaybackState.outputBuffer = null;
    audioPlaybackState.tempBuffer = null;
    audioPlaybackState.leftTrack = null;
    audioPlaybackState.rightTrack = null;
    audioPlaybackState.leftThread = null;
    audioPlaybackState.rightThread = null;
    audioPlaybackState.leftStopRequested = false;
    audioPlaybackState.rightStopRequested = false;
    state = audioPlaybackState;
  }
}
