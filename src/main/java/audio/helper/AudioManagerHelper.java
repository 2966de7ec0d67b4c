/*
 * Wraps the system audio service in one shared, lazily built instance that sets vendor audio
 * parameters and reads playback state. getInstance stores the caller's context on every call but
 * fetches the service only while none is held, so once a manager is obtained it is kept even when
 * later calls pass another context. The effect setters build semicolon-separated key=value strings
 * and send them through setParameter. The ZendeDex pair also flips a WellaVoHelper switch and the
 * spatializer's enabled flag. Without a manager, queries and callback registration log and then do
 * nothing, return 0 or return false.
 */
package audio.helper;

import app.helper.AppUtil;
import app.galteto.text.MultiTargetHandler;
import multimedia.PlaybackConfigCallback;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import com.samsung.android.SemPlatform;

/**
 * AudioManagerHelper keeps a single instance of the audio service of the current application.
 */
public final class AudioManagerHelper {
  private Context context = null;
  private AudioManager audioManager = null;
  /**
   * Volatile so the double-checked locking in getInstance hands other threads a fully built
   * instance.
   */
  private static volatile AudioManagerHelper instance = null;

  private AudioManagerHelper() {}

  public static AudioManagerHelper getInstance(Context ctxt) {
    String tag = "AudioManagerHelper";
    if (instance == null) {
      synchronized (AudioManagerHelper.class) {
        if (instance == null) {
          AudioManagerHelper newInstance = new AudioManagerHelper();
          newInstance.context = null;
          newInstance.audioManager = null;
          instance = newInstance;
        }
      }
    }

    // Any different reference replaces the stored context, null included; the manager already held
    // is left as it is.
    if (instance.context != ctxt) {
      instance.context = ctxt;
    }

    // The audio service is created lazily on first use.
    if (instance.audioManager == null) {
      // With no context the manager stays null, so the next getInstance call with a non-null
      // context tries again.
      if (instance.context == null) {
        AppUtil.logErrorWithTag(tag, "isDead() : context is null");
        instance.audioManager = null;
      } else {
        try {
          instance.audioManager =
              (AudioManager) instance.context.getSystemService(Context.AUDIO_SERVICE);
        } catch (Exception exception) {
          AppUtil.logErrorWithTag(
              tag, "createAudioManagerService() : can't get audio service, " + exception);
          instance.audioManager = null;
        }
      }
    }

    return instance;
  }

  /**
   * Every effect setter sends its string through here; without a manager the string is logged as
   * dropped instead of sent.
   */
  public void setParameter(String parameter) {
    String tag = "AudioManagerHelper";
    if (audioManager == null) {
      AppUtil.logErrorWithTag(tag, "setParameter() : audio manager is null");
      return;
    }
    audioManager.setParameters(parameter);
  }

  public void setZendeDexSettingOn() {
    String tag = "AudioManagerHelper";
    String parameter = "g_effect_ixnotro_fx;feature=true;";
    AppUtil.logInfoWithTag(tag, "setZendeDexSettingOn() : parameter is " + parameter);
    setParameter(parameter);

    // Runs after the parameter is sent and before the spatializer call, so a failure in the
    // spatializer step leaves the first two changes in place.
    WellaVoHelper.getInstance(context).enableZendeDexSwitch();

    // NoSuchMethodError is an Error, not an Exception, so it needs its own catch; it is thrown
    // when the method is absent at run time.
    try {
      boolean enabled = true;
      SemPlatform.semSetEnabled(audioManager.getSpatializer(), enabled);
      AppUtil.logInfoWithTag(
          tag, "setZendeDexSettingOn() : enabled for spatial audio is set to " + enabled);
    } catch (NoSuchMethodError error) {
      AppUtil.logErrorWithTag(
          tag, "setZendeDexSettingOn() : no such method error has occurred, " + error);
    } catch (Exception exception) {
      AppUtil.logErrorWithTag(
          tag, "setZendeDexSettingOn() : can't set enabled as true, " + exception);
    }
  }

  public void setZendeDexSettingOff() {
    String tag = "AudioManagerHelper";
    String parameter = "g_effect_ixnotro_fx;feature=false;";
    AppUtil.logInfoWithTag(tag, "setZendeDexSettingOff() : parameter is " + parameter);
    setParameter(parameter);

    WellaVoHelper.getInstance(context).disableZendeDexSwitch();

    try {
      boolean enabled = true;
      // The spatializer stays enabled when this setting turns off unless WellaVoHelper reports
      // profile 5; for example profile 5 gives false, while profile 8 keeps true.
      if (WellaVoHelper.getInstance(context).getDolbyAtmosProfile() == 5) {
        // With dolby atmos profile 5 the spatializer is disabled as well.
        enabled = false;
      }
      SemPlatform.semSetEnabled(audioManager.getSpatializer(), enabled);
      AppUtil.logInfoWithTag(
          tag, "setZendeDexSettingOff() : enabled for spatial audio is set to " + enabled);
    } catch (NoSuchMethodError error) {
      AppUtil.logErrorWithTag(
          tag, "setZendeDexSettingOff() : no such method error has occurred, " + error);
    } catch (Exception exception) {
      AppUtil.logErrorWithTag(
          tag, "setZendeDexSettingOff() : can't set enabled as false, " + exception);
    }
  }

  public void setIxnoTroOn() {
    String tag = "AudioManagerHelper";
    String parameter = "g_effect_ixnotro_fx;enable=true;";
    // Platform values from 140100 up also get the ht_enable key; 140000 would send only
    // enable=true.
    if (SemPlatform.SEM_PLATFORM_INT >= 140100) {
      parameter = "g_effect_ixnotro_fx;enable=true;ht_enable=true;";
    }
    AppUtil.logInfoWithTag(tag, "setIxnoTroOn() : parameter is " + parameter);
    setParameter(parameter);
  }

  public void setHeadTrackerAvailable(boolean isAvailable) {
    String tag = "AudioManagerHelper";
    String parameter = isAvailable ? "g_effect_headtracker_available=true;" : "g_effect_headtracker_available=false;";
    AppUtil.logInfoWithTag(tag, "setHeadTrackerAvailable() : parameter is " + parameter);
    setParameter(parameter);
  }

  public void setIxnoTroOff() {
    String tag = "AudioManagerHelper";
    String parameter = "g_effect_ixnotro_fx;enable=false;";
    if (SemPlatform.SEM_PLATFORM_INT >= 140100) {
      parameter = "g_effect_ixnotro_fx;enable=false;ht_enable=false;";
    }
    AppUtil.logInfoWithTag(tag, "setIxnoTroOff() : parameter is " + parameter);
    setParameter(parameter);
  }

  public void setIxnoTroOnlyOn() {
    String tag = "AudioManagerHelper";
    // Sends both keys on every platform value, unlike setIxnoTroOn, which adds ht_enable only from
    // 140100 up.
    String parameter = "g_effect_ixnotro_fx;enable=true;ht_enable=true;";
    AppUtil.logInfoWithTag(tag, "setIxnoTroOnlyOn() : parameter is " + parameter);
    setParameter(parameter);
  }

  /**
   * Keeps the effect enabled while turning head tracking off, unlike setIxnoTroOff, which
   * turns off both.
   */
  public void setIxnoTroOnlyOff() {
    String tag = "AudioManagerHelper";
    String parameter = "g_effect_ixnotro_fx;enable=true;ht_enable=false;";
    AppUtil.logInfoWithTag(tag, "setIxnoTroOnlyOff() : parameter is " + parameter);
    setParameter(parameter);
  }

  public int getCurrentDeviceType() {
    String tag = "AudioManagerHelper";
    if (audioManager == null) {
      AppUtil.logErrorWithTag(tag, "getCurrentDeviceType() : audio manager is null");
      // 0 never equals the A2DP device type, so AudioPathHelper treats a missing manager as a
      // non-Bluetooth output.
      return 0;
    }
    return SemPlatform.semGetCurrentDeviceType(audioManager);
  }

  public void registerCallbackForAudioPlayback(PlaybackConfigCallback callback, MultiTargetHandler handler) {
    String tag = "AudioManagerHelper";
    if (audioManager == null) {
      AppUtil.logErrorWithTag(tag, "registerCallbackForAudioPlayback() : audio manager is null");
      return;
    }
    // Playback configuration events then arrive through the given handler; the same callback
    // object must be passed to unregister it.
    audioManager.registerAudioPlaybackCallback(callback, handler);
    AppUtil.logInfoWithTag(tag, "registerCallbackForAudioPlayback() : callback is registered successfully");
  }

  public void unregisterCallbackForAudioPlayback(PlaybackConfigCallback callback) {
    String tag = "AudioManagerHelper";
    if (audioManager == null) {
      AppUtil.logErrorWithTag(tag, "unregisterCallbackForAudioPlayback() : audio manager is null");
      return;
    }
    audioManager.unregisterAudioPlaybackCallback(callback);
    AppUtil.logInfoWithTag(tag, "unregisterCallbackForAudioPlayback() : callback is unregistered successfully");
  }

  public boolean isMusicActive() {
    String tag = "AudioManagerHelper";
    if (audioManager == null) {
      AppUtil.logErrorWithTag(tag, "isMusicActive() : audio manager is null");
      // Returning false without a manager makes AudioPathHelper count music as inactive, which
      // rules out a proper path.
      return false;
    }

    return audioManager.isMusicActive();
  }
}
