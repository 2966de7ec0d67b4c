/*
 * Polls the current output device, the active A2DP stream address, dual play mode and music
 * activity, and combines them into an audio path status of 1 for proper or 2 for improper. A check
 * runs only while running is true, and each one posts message 3 on its handler one second later.
 * The polling loop therefore stops at the first check after running goes false. The listener is
 * told about a status only when it changes or when updateRequested is set. Static accessors let
 * other classes reach the profile, the handler and the check.
 */
package audio.helper;

import app.core.AppEventReceiver;
import app.helper.AppUtil;
import app.galteto.text.MultiTargetHandler;
import app.net.MultiHandler;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.os.Looper;
import android.text.TextUtils;
import com.samsung.android.SemPlatform;

public final class AudioPathHelper {
  public final Context context;
  private final MultiHandler pathListener;
  public final MultiTargetHandler handler;
  /**
   * Gates handleCheckAudioPath; nothing in this class sets it.
   */
  public boolean running = false;
  /**
   * When true, the next check reports its status even if it is unchanged, then clears the flag.
   */
  public boolean updateRequested = false;
  public boolean dualPlayMode = false;
  public int activeDeviceType = 0;
  /**
   * Starts at 0, which matches neither 1 nor 2, so the first completed check always notifies the
   * listener.
   */
  public int audioPathStatus = 0;
  /**
   * Address the A2DP stream must use for a proper path; while it is null the status is always 2.
   */
  public String expectedAddress = null;
  public boolean musicActive = false;
  public String a2dpAddress = null;
  /**
   * Used only so each address change is logged once.
   */
  public String lastA2dpAddress = null;
  private BluetoothA2dp a2dpProfile = null;
  public RegexInput deviceListener = null;
  public AppEventReceiver periodicTask = null;

  public AudioPathHelper(Context context, MultiHandler pathListener, Looper looper) {
    this.context = context;
    this.pathListener = pathListener;
    handler = new MultiTargetHandler(this, looper, 11);
    deviceListener = new RegexInput(this);
    periodicTask = new AppEventReceiver(15, this);
  }

  public static BluetoothA2dp getA2dpProfile(AudioPathHelper helper) {
    return helper.a2dpProfile;
  }

  public static MultiTargetHandler getHandler(AudioPathHelper helper) {
    return helper.handler;
  }

  public static void setA2dpProfile(AudioPathHelper helper, BluetoothA2dp a2dpProfile) {
    helper.a2dpProfile = a2dpProfile;
  }

  public static void checkAudioPath(AudioPathHelper helper) {
    helper.handleCheckAudioPath();
  }

  private void handleCheckAudioPath() {
    String tag = "AudioPathHelper";
    // Returning here also skips the reschedule, which ends the polling loop.
    if (running == false) {
      AppUtil.logErrorWithTag(tag, "handleCheckAudioPath() : audio path update is requested, but monitoring is not running");
      return;
    }

    int currentActiveDeviceType = AudioManagerHelper.getInstance(context).getCurrentDeviceType();

    if (currentActiveDeviceType != activeDeviceType) {
      // If active device type is changed,
      activeDeviceType = currentActiveDeviceType;
      AppUtil.logInfoWithTag(tag, "handleCheckAudioPath() : active device type is " + activeDeviceType);
    }

    // Address and dual play mode are refreshed only for an A2DP output; otherwise a2dpAddress and
    // dualPlayMode keep the values from the last A2DP check.
    if (activeDeviceType == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
      try {
        // A null device clears a2dpAddress; an exception leaves the previous address in place.
        BluetoothDevice activeStreamDevice = SemPlatform.semGetActiveStreamDevice(a2dpProfile);
        String activeStreamAddress = null;
        if (activeStreamDevice != null) {
          activeStreamAddress = activeStreamDevice.getAddress();
        }
        a2dpAddress = activeStreamAddress;

        // TextUtils.equals treats two nulls as equal, so a steady null address is not logged
        // again.
        if (TextUtils.equals(lastA2dpAddress, a2dpAddress) != true) {
          AppUtil.logInfoWithTag(tag, "handleCheckAudioPath() : active a2dp address is " + a2dpAddress);
          lastA2dpAddress = a2dpAddress;
        }
      } catch (Exception exception) {
        AppUtil.logErrorWithTag(tag, "handleCheckAudioPath() : can't get active a2dp address, " + exception);
      }
    }

    if (activeDeviceType == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
      try {
        boolean isDualPlayMode = SemPlatform.semIsDualPlayMode(a2dpProfile);
        if (isDualPlayMode != dualPlayMode) {
          // If dual play mode is changed,
          dualPlayMode = isDualPlayMode;
          AppUtil.logInfoWithTag(tag, "handleCheckAudioPath() : is dual play mode? " + dualPlayMode);
        }
      } catch (Exception exception) {
        AppUtil.logErrorWithTag(tag, "handleCheckAudioPath() : can't get dual play mode, " + exception);
      }
    }

    boolean isMusicActive = AudioManagerHelper.getInstance(context).isMusicActive();
    if (isMusicActive != musicActive) {
      // If music stream is actively streamed,
      musicActive = isMusicActive;
      AppUtil.logInfoWithTag(tag, "handleCheckAudioPath() : music stream is " + musicActive);
    }

    // 1: proper audio path, 2: improper audio path
    int newAudioPathStatus = 2;
    // Example: an A2DP output, expectedAddress and a2dpAddress naming the same device, no dual
    // play and music active give 1; flipping any one of these gives 2.
    if ((activeDeviceType == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) && (expectedAddress != null) && (expectedAddress.equals(a2dpAddress)) && (dualPlayMode == false) && (musicActive == true)) {
      newAudioPathStatus = 1;
    }

    // The listener is notified only if audio path status is changed or an update is requested.
    if ((newAudioPathStatus != audioPathStatus) || (updateRequested == true)) {
      audioPathStatus = newAudioPathStatus;
      AppUtil.logInfoWithTag(tag, "handleCheckAudioPath() : audio path status is updated to " + audioPathStatus);

      // If callback gets null while running, it will be ignored.
      MultiHandler pathListener = this.pathListener;
      if (pathListener == null) {
        AppUtil.logErrorWithTag(tag, "isCallbackAlive() : callback is null");
      } else if (audioPathStatus == 1) {
        pathListener.onProperAudioPath();
      } else {
        boolean isAudioActive = true;
        // isAudioActive is false only when there is no A2DP address and no dual play; an address
        // with music stopped still reports true.
        if ((a2dpAddress == null) && (dualPlayMode == false)) {
          isAudioActive = false;
        }
        pathListener.onImproperAudioPath(isAudioActive);
      }

      // Cleared even when the listener is null, so a forced report is used up once.
      updateRequested = false;
    }

    if (isHandlerAlive()) {
      // Schedules the next check in one second.
      handler.sendMessageDelayed(handler.obtainMessage(3), 1000L);
    }
  }

  public static boolean hasHandler(AudioPathHelper helper) {
    return helper.isHandlerAlive();
  }

  /** True while the audio path is being monitored (between start and stop). */
  public boolean isRunning() {
    return running;
  }

  public boolean isHandlerAlive() {
    String tag = "AudioPathHelper";
    MultiTargetHandler handler = this.handler;
    if (handler == null) {
      AppUtil.logErrorWithTag(tag, "isHandlerAlive() : audio path handler is null");
      return false;
    }

    return true;
  }
}
