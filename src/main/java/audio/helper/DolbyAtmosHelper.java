/*
 * A lazily built singleton holds the effect object, the caller's context and a remembered profile.
 * getInstance retries creating the effect on every call until it exists, and it captures the
 * WellaVoHelper profile while the field still holds -1. setZendeDexEnabled and applyZendeDex
 * switch between 8 and the remembered profile, and recoverIfProfileMismatches corrects the effect
 * from the state it reports. All three write through setProfile. Methods that touch the effect log
 * and return when it was never created.
 */
package audio.helper;

import app.helper.AppUtil;

import android.content.Context;
import com.samsung.android.SemPlatform.SemDolbyAudioEffect;

import java.util.UUID;

/**
 * Switches the Dolby Atmos effect to profile 8 while spatial audio runs, and afterwards restores
 * the profile saved from WellaVoHelper.
 */
public final class DolbyAtmosHelper {
  private Context context;
  private SemDolbyAudioEffect effect;
  /**
   * -1 marks a profile not yet captured; getInstance retries the capture while it holds -1 and a
   * context is set.
   */
  private int profile;
  private static volatile DolbyAtmosHelper instance = null;
  private static final UUID EFFECT_TYPE = SemDolbyAudioEffect.EFFECT_TYPE_DOLBY_AUDIO_PROCESSING;

  private DolbyAtmosHelper() {}

  public static DolbyAtmosHelper getInstance(Context ctxt) {
    String tag = "DolbyAtmosHelper";
    if (instance == null) {
      synchronized (DolbyAtmosHelper.class) {
        if (instance == null) {
          DolbyAtmosHelper newInstance = new DolbyAtmosHelper();
          newInstance.context = null;
          newInstance.effect = null;
          newInstance.profile = -1;
          instance = newInstance;
        }
      }
    }

    if (instance.context != ctxt) {
      instance.context = ctxt;
    }

    // Returns at once when an effect exists, so an unsupported or failed creation is retried on
    // every later getInstance call.
    instance.createEffectInstance();

    if (instance.profile == -1) {
      if (instance.context == null) {
        AppUtil.logErrorWithTag(tag, "isDead() : context is null");
      } else {
        instance.profile = WellaVoHelper.getInstance(instance.context).getDolbyAtmosProfile();
        AppUtil.logInfoWithTag(tag, "initializeDolbyAtmosProfile() : profile is initialized as " + instance.profile);
      }
    }

    return instance;
  }

  /**
   * Unlike setZendeDexEnabled, this neither saves the current profile before switching to 8 nor
   * rechecks it on the way back, so false restores whatever the field holds: true gives 8, and
   * false with a remembered 3 gives 3.
   */
  public void applyZendeDex(boolean isRunning) {
    createEffectInstance();
    WellaVoHelper.getInstance(context);
    int profile;
    if (isRunning) { // spatial audio is running
      profile = 8;
    } else {
      profile = this.profile;
    }
    setProfile(profile);
  }

  public void createEffectInstance() {
    String tag = "DolbyAtmosHelper";
    if (effect != null) {
      return;
    }

    try {
      UUID effectType = EFFECT_TYPE;
      // The effect is created only when the platform reports the type as supported; otherwise
      // effect is set to null below.
      if (SemDolbyAudioEffect.isSupported(effectType) == true) {
        int priority = 0;
        int audioSession = -3;
        effect = new SemDolbyAudioEffect(effectType, priority, audioSession);
        AppUtil.logInfoWithTag(tag, "createDolbyAtmosInstance() : instance is created");
        return;
      }
      AppUtil.logInfoWithTag(tag, "createDolbyAtmosInstance() : dolby atmos is not supported");
    } catch (Exception exception) {
      AppUtil.logErrorWithTag(tag, "createDolbyAtmosInstance() : can't create dolby atmos instance, " + exception);
    }
    effect = null;
  }

  public void setZendeDexEnabled(boolean isRunning) {
    String tag = "DolbyAtmosHelper";
    if (effect == null) {
      AppUtil.logErrorWithTag(tag, "setZendeDexEnabled() : instance is null");
      return;
    }

    if (context == null) {
      AppUtil.logErrorWithTag(tag, "isDead() : context is null");
      return;
    }

    if (isRunning) { // spatial audio is running
      // The profile in force before switching is saved here, so the later false call has something
      // to restore.
      profile = WellaVoHelper.getInstance(context).getDolbyAtmosProfile();
      AppUtil.logInfoWithTag(tag, "setZendeDexEnabled() : previous profile is " + profile);
      WellaVoHelper.getInstance(context);
      setProfile(8);
      AppUtil.logInfoWithTag(tag, "setZendeDexEnabled() : spatial audio is activated with profile 8");
    } else {
      // The current profile is checked again because it can change while spatial audio is running.
      int newCurrentProfile = WellaVoHelper.getInstance(context).getDolbyAtmosProfile();
      // Example: 3 was saved but WellaVoHelper now reports 6, so 6 is stored and applied, keeping
      // a change made while spatial audio ran.
      if (newCurrentProfile != profile) {
        AppUtil.logInfoWithTag(tag, "setZendeDexEnabled() : current profile is " + newCurrentProfile + " but previous profile is " + profile + ", so set as current profile");
        profile = newCurrentProfile;
      }
      AppUtil.logInfoWithTag(tag, "setZendeDexEnabled() : profile is restored as " + profile);
      setProfile(profile);
      AppUtil.logInfoWithTag(tag, "setZendeDexEnabled() : spatial audio is terminated");
    }
  }

  public void setProfile(int profile) {
    String tag = "DolbyAtmosHelper";
    if (effect == null) {
      AppUtil.logInfoWithTag(tag, "setProfile() : instance is null");
      return;
    }

    // Profile 5 is still written, but with the profile switch off; any other value, such as 8,
    // turns the switch on first.
    boolean isProfileEnabled = true;
    if (profile == 5) { // profile 5 disables the effect
      isProfileEnabled = false;
    }

    try {
      // The enabled flag is set before the profile; if the second call throws, the first change
      // stays applied and only a log remains.
      effect.setProfileEnabled(isProfileEnabled);
      effect.setProfile(profile);
      AppUtil.logInfoWithTag(tag, "setProfile() : profile is updated to "  + profile);
    } catch (Exception exception) {
      AppUtil.logErrorWithTag(tag, "setProfile() : can't update profile, " + exception);
    }
  }

  public void recoverIfProfileMismatches(boolean isRunning) {
    String tag = "DolbyAtmosHelper";
    if (effect == null) {
      AppUtil.logErrorWithTag(tag, "recoverIfProfileMismatches() : instance is null");
      return;
    }

    if (context == null) {
      AppUtil.logErrorWithTag(tag, "isDead() : context is null");
      return;
    }

    // Refreshes the sound alive helper instance.
    WellaVoHelper.getInstance(context);

    try {
      // Reads the effect's own state instead of the remembered profile field, so the check
      // reflects what the effect reports now.
      boolean profileEnableState = effect.isProfileEnabled();
      int currentProfile = effect.getProfile();

      // Running with the profile disabled or not 8 forces 8; stopped with profile 8 enabled
      // restores WellaVoHelper's profile; any other combination, such as stopped on profile 3, is
      // left alone.
      if ((isRunning == true) && ((profileEnableState != true) || (currentProfile != 8))) {
        // if spatial audio is running, but dolby atmos profile is not proper, so try to fix it.
        AppUtil.logInfoWithTag(tag, "recoverIfProfileMismatches() : spatial audio should be turned on, so profile will be set to 8");
        setProfile(8);
      } else if ((isRunning == false) && (profileEnableState == true) && (currentProfile == 8)) {
        int storedProfile = WellaVoHelper.getInstance(context).getDolbyAtmosProfile();
        AppUtil.logInfoWithTag(tag, "recoverIfProfileMismatches() : spatial audio should be turned off, so profile will be set to " + storedProfile);
        setProfile(storedProfile);
      }
    } catch (Exception exception) {
      AppUtil.logErrorWithTag(tag, "recoverIfProfileMismatches() : can't recover profile, " + exception);
    }
  }
}
