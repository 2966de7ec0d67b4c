/*
 * Reacts to one equalizer band's seek bar moving. It turns the bar position into a signed level,
 * stores that level in the band's holder and shows it on the band label. Unless the activity is
 * setting the bars itself or has a custom update pending, it then gathers all nine band levels
 * from activity.bandSeekBars. It saves them as the custom equalizer and selects option 6.
 */
package app.bluetooth.util;

import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;

import app.galteto.logutil.LogUtil;
import app.galteto.text.StringUtil;
import app.widget.remote.RemoteViewsTranslator;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.EqualizerActivity;

import java.util.ArrayList;

public final class EqualizerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EqualizerActivity activity;
    public final EqualizerBandHolder bandHolder;

    public EqualizerSeekBarListener(EqualizerBandHolder bandHolder, EqualizerActivity activity) {
        this.bandHolder = bandHolder;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        EqualizerBandHolder equalizerBandHolder;
        Integer num;
        if (seekBar != null) {
            // Haptic feedback fires for every change, including changes made from code, since the
            // user flag z is not checked.
            seekBar.performHapticFeedback(RemoteViewsTranslator.getVibrationIndex(41));
        }
        Log.i("Paran_EqualizerActivity", "onProgressChanged");
        // Seek bar runs 0..20, band level is -10..+10
        int level = i - 10;
        // The holder keeps the signed level, not the raw position, so the array built below holds
        // values from -10 to 10; for example, position 13 stores 3.
        this.bandHolder.progress = level;
        boolean z2 = Application.instance.getResources().getConfiguration().getLayoutDirection() == 1;
        String str = "0";
        // In right-to-left layouts the sign and the magnitude are passed separately to
        // StringUtil.join, so level -4 is passed as "-" and 4. Otherwise a positive level gets a
        // "+" prefix and a negative one keeps the minus sign from String.valueOf.
        if (!z2) {
            if (level > 0) {
                str = LogUtil.withPrefix(level, "+");
            } else if (level < 0) {
                str = String.valueOf(level);
            }
            String charSequenceV = StringUtil.concat("", str);
            TextView textView = this.bandHolder.label;
            if (textView != null) {
                textView.setText(charSequenceV);
            }
        } else {
            if (level > 0) {
                str = StringUtil.join("", "+", level);
            } else if (level < 0) {
                str = StringUtil.join("", "-", level * (-1));
            }
            String strValueOf = str;
            TextView textView2 = this.bandHolder.label;
            if (textView2 != null) {
                textView2.setText(strValueOf);
            }
        }
        // While the activity sets the bars itself, only labels and levels change, so moves made
        // from code are not saved as a custom setting.
        if (this.activity.isUpdatingSeekBars) {
            return;
        }
        int[] iArr = new int[9];
        for (int i2 = 0; i2 < 9; i2++) {
            EqualizerActivity equalizerActivity = this.activity;
            ArrayList arrayList2 = equalizerActivity.bandSeekBars;
            // bandSeekBars must hold at least nine holders, read in index order 0 to 8.
            if (arrayList2 != null && (equalizerBandHolder = (EqualizerBandHolder) arrayList2.get(i2)) != null) {
                num = Integer.valueOf(equalizerBandHolder.progress);
            } else {
                num = null;
            }
            iArr[i2] = num.intValue();
        }
        if (this.activity.pendingCustomUpdate) {
            return;
        }
        this.activity.saveCustomEqualizer(iArr);
        this.activity.setEqualizerOption(6, true);
    }

    /**
     * Empty: saving happens on each progress change, not on touch start or release.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
