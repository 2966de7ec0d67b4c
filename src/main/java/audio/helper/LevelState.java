package audio.helper;

/**
 * Process-wide left and right level state; both sides always change together.
 */
public final class LevelState {
  // The audio throughput monitor's state: enabledLeft is started, enabledRight whether the
  // throughput is normal, volumeRight the last throughput and volumeLeft the last one logged.
  public boolean enabledLeft = false;
  public boolean enabledRight = false;
  public int volumeLeft = 0;
  public int volumeRight = 0;
  private static volatile LevelState instance = null;

  private LevelState() {}

  public static LevelState getInstance() {
    if (instance == null) {
      synchronized (LevelState.class) {
        if (instance == null) {
          LevelState newInstance = new LevelState();
          newInstance.enabledLeft = false;
          newInstance.enabledRight = false;
          newInstance.volumeLeft = 0;
          newInstance.volumeRight = 0;
          instance = newInstance;
        }
      }
    }

    return instance;
  }

  /**
   * Both channels go to 80. disable returns them to 0, the same as a fresh instance.
   */
  public void enable() {
    enabledLeft = true;
    enabledRight = true;
    volumeLeft = 80;
    volumeRight = 80;
  }

  public void disable() {
    enabledLeft = false;
    enabledRight = false;
    volumeLeft = 0;
    volumeRight = 0;
  }
}
