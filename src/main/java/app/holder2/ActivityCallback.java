package app.holder2;

import com.samsung.accessory.hearablemgr.module.mainmenu.HearingEnhancementsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckStretchReminderActivity;

import app.galteto.log.AppLog;
import app.provider.DebugLog;
import app.ui3.IndexPredicate;
/* left out: imports of the factory role
import components.ChangeDaClickListener;
import components.Factory;
import targets.EmptyTarget;
*/

/**
 * m casts target to NeckStretchReminderActivity and matches casts it to
 * HearingEnhancementsActivity. Each instance therefore serves only the role matching its target's
 * type, and the other role throws ClassCastException.
 */
public final class ActivityCallback
  implements IndexPredicate, androidx.activity.result.ActivityResultCallback
{
  public final Object target;
  
/* left out: no-argument constructor of the factory role left out below; no app code calls it
  public ActivityCallback()
  {
    target = EmptyTarget.INSTANCE;
  }
*/
  
  public ActivityCallback(Object target)
  {
    this.target = target;
  }
  
/* left out: Compose/Lifecycle factory role (getTarget); no app code uses it
  @Override
  public final Object getTarget(ChangeDaClickListener listener)
  {
    return target;
  }
*/
  
  @Override
  public void onActivityResult(Object value)
  {
    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult)value;
    int defaultValue = NeckStretchReminderActivity.DEFAULT_VALUE;
    NeckStretchReminderActivity activity = (NeckStretchReminderActivity)target;
    activity.getClass();
    String tag = "Paran_NeckStretchReminderActivity";
    DebugLog.log(new StringBuilder("result code : "), result.getResultCode(), tag);
    // -1 is Activity.RESULT_OK. Any other code, including a cancel, is only logged and changes
    // nothing.
    if (result.getResultCode() == -1)
    {
      AppLog.logDebug(tag, "RESULT_OK");
      // The result flag is set before the reminder is enabled and the switch and controller are
      // refreshed.
      activity.settings.neckStretchCalibration = true;
      activity.setNeckStretchEnabled(true);
      activity.setSwitchBarWithoutListener(true);
      activity.invalidateOptionsMenu();
      return;
    }
    AppLog.logDebug(tag, "RESULT_CANCELED");
  }
  
  // 4096 scrolls the seek bar forward, 8192 scrolls it backward
  @Override
  public boolean matches(int code)
  {
    boolean handled = true;
    HearingEnhancementsActivity activity = (HearingEnhancementsActivity)target;
    if (code != 4096) {
      if (code != 8192)
      {
        code = HearingEnhancementsActivity.defaultCode;
        activity.getClass();
        // Any other action code returns false, leaving the progress untouched.
        handled = false;
      }
      else
      {
        // Clamped at 0. At progress 0 a backward scroll keeps 0 but still reports handled.
        code = Math.max(0, activity.soundBalanceSeekBar.getProgress() - 1);
        activity.soundBalanceSeekBar.setProgress(code);
      }
    }
    else
    {
      // Clamped to getMax(). At the maximum, a forward scroll leaves the progress unchanged but
      // still returns true.
      code = Math.min(activity.soundBalanceSeekBar.getMax(), activity.soundBalanceSeekBar.getProgress() + 1);
      activity.soundBalanceSeekBar.setProgress(code);
    }
    return handled;
  }
}
