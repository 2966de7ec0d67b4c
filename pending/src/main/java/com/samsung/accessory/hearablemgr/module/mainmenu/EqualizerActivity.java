/*
 * Runs an equalizer screen with seven preset buttons and nine vertical seek bars, and keeps them
 * in step with the equalizer type and band levels held on Application.coreService.earBudsInfo.
 * onCreate binds the buttons and bars into presetButtons and bandViews, draws the current state
 * through updateUi, and keeps stateReceiver registered for the equalizer-type-updated broadcast
 * until onDestroy. Picking a preset goes through selectPreset, which writes the type into the
 * shared earBudsInfo; for the custom preset it also collects the nine band levels, saves them as a
 * space-separated preference and sends them in an EqualizerRequest. In this class a bar's progress
 * is set to its level plus 10 and read back as progress minus 10. The initializing and updatingUi
 * flags hold back saving, sending and custom reloading while the screen is being built or the bars
 * are being moved in code.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu;

import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.ButtonPosition;
import app.bluetooth.util.EqualizerBandHolder;
import app.bluetooth.util.EqualizerSeekBarListener;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.common.ui.VerticalSeekBar;

import compose.ui.locals.DebugHelpers;

import app.ui.widgets.ClickDispatcher;

import app.receiver.DispatchReceiver;

import app.resources.ColorRes;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import compat.ReceiverCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.base.ConnectionAwareActivity;

import kotlinx.coroutines.c0_2;

import app.galteto.util.GaltetoUtils;

import search.result.holder.SwitchTouchListener;

import text.StringUtils;

import app.home.CommonUtilKt;

import app.message.EqualizerRequest;

import app.galteto.logutil.LogUtil;

import app.receivers.FenraVoUtil;

public final class EqualizerActivity extends ConnectionAwareActivity {
    /**
     * String resources for the preset names, in the same order as the button positions 0 to 6,
     * where 6 is the custom preset.
     */
    public static final int[] presetNameIds = {
        StringRes.eq_preset_balanced,
        StringRes.eq_preset_bass_boost,
        StringRes.eq_preset_smooth,
        StringRes.eq_preset_dynamic,
        StringRes.eq_preset_clear,
        StringRes.eq_preset_treble_boost,
        StringRes.eq_preset_custom
    };

    public boolean customChanged;
    /**
     * True only while onCreate runs; while it is set, saveCustomEqualizer returns at once and
     * selectPreset neither saves nor sends the custom levels, so nothing done during setup is
     * written to preferences or sent out.
     */
    public boolean initializing;
    /**
     * Shows the description of the current preset; updateUi and selectPreset both set its text.
     */
    public TextView descriptionText;
    /**
     * Holds a ButtonPosition for each preset button; updateUi compares each stored position with
     * earBudsInfo.equalizerType to decide which button is highlighted.
     */
    public ArrayList presetButtons;
    /**
     * Holds an EqualizerBandHolder per band, band 1 at index 0; index i lines up with element i of
     * every level array used here, and holder.progress keeps the level rather than the raw bar
     * progress.
     */
    public ArrayList bandViews;
    /**
     * Indexed directly by earBudsInfo.equalizerType in updateUi, so its order must match the
     * button positions 0 to 6.
     */
    public final Integer[] presetDescriptionIds = {
        Integer.valueOf(StringRes.equalizer_sound_natural_decs),
        Integer.valueOf(StringRes.equalizer_sound_bassboost_decs),
        Integer.valueOf(StringRes.equalizer_sound_smooth_decs),
        Integer.valueOf(StringRes.equalizer_sound_dynamic_decs),
        Integer.valueOf(StringRes.equalizer_sound_clear_decs),
        Integer.valueOf(StringRes.equalizer_sound_trebleboost_decs),
        Integer.valueOf(StringRes.equalizer_sound_custom_decs)
    };
    /**
     * Registered in onCreate for the equalizer-type-updated action and unregistered in onDestroy;
     * it is built with this activity.
     */
    public final DispatchReceiver stateReceiver = new DispatchReceiver(26, this);
    /**
     * True only while updateUi pushes preset levels into the bars; while it is set, both
     * selectPreset and updateUi skip their custom-preset branch even when the type is 6.
     */
    public boolean updatingUi;

    @Override
    public final void onCreate(Bundle bundle) {
        Log.i("Paran_EqualizerActivity", "onCreate()");
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_equalizer);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        // Set before any listener is attached and cleared only at the very end, after the first
        // updateUi and the receiver registration.
        this.initializing = true;
        LinearLayout layout = (LinearLayout) findViewById(ViewIds.layout_equalizer_option);
        this.descriptionText = (TextView) findViewById(ViewIds.text_equalizer_decs);
        this.presetButtons = new ArrayList();
        View findViewById = findViewById(ViewIds.btn_balanced);
        GaltetoUtils.requireNonNullWithSuffix(findViewById, "findViewById(...)");
        Button button = (Button) findViewById;
        // Each button is stored with its position, and those positions are the equalizerType
        // values used by selectPreset and updateUi; 6 is the custom preset.
        ArrayList arrayList = this.presetButtons;
        if (arrayList != null) {
            arrayList.add(new ButtonPosition(button, 0));
        }
        ArrayList arrayList2 = this.presetButtons;
        if (arrayList2 != null) {
            View findViewById2 = findViewById(ViewIds.btn_bass_boost);
            GaltetoUtils.requireNonNullWithSuffix(findViewById2, "findViewById(...)");
            Button button2 = (Button) findViewById2;
            arrayList2.add(new ButtonPosition(button2, 1));
        }
        ArrayList arrayList3 = this.presetButtons;
        if (arrayList3 != null) {
            View findViewById3 = findViewById(ViewIds.btn_smooth);
            GaltetoUtils.requireNonNullWithSuffix(findViewById3, "findViewById(...)");
            Button button3 = (Button) findViewById3;
            arrayList3.add(new ButtonPosition(button3, 2));
        }
        ArrayList arrayList4 = this.presetButtons;
        if (arrayList4 != null) {
            View findViewById4 = findViewById(ViewIds.btn_dynamic);
            GaltetoUtils.requireNonNullWithSuffix(findViewById4, "findViewById(...)");
            Button button4 = (Button) findViewById4;
            arrayList4.add(new ButtonPosition(button4, 3));
        }
        ArrayList arrayList5 = this.presetButtons;
        if (arrayList5 != null) {
            View findViewById5 = findViewById(ViewIds.btn_clear);
            GaltetoUtils.requireNonNullWithSuffix(findViewById5, "findViewById(...)");
            Button button5 = (Button) findViewById5;
            arrayList5.add(new ButtonPosition(button5, 4));
        }
        ArrayList arrayList6 = this.presetButtons;
        if (arrayList6 != null) {
            View findViewById6 = findViewById(ViewIds.btn_treble_boost);
            GaltetoUtils.requireNonNullWithSuffix(findViewById6, "findViewById(...)");
            Button button6 = (Button) findViewById6;
            arrayList6.add(new ButtonPosition(button6, 5));
        }
        ArrayList arrayList7 = this.presetButtons;
        if (arrayList7 != null) {
            View findViewById7 = findViewById(ViewIds.btn_custom);
            GaltetoUtils.requireNonNullWithSuffix(findViewById7, "findViewById(...)");
            Button button7 = (Button) findViewById7;
            arrayList7.add(new ButtonPosition(button7, 6));
        }
        // Listeners are attached only after all seven buttons are in the list, while initializing
        // is still true.
        ArrayList arrayList8 = this.presetButtons;
        GaltetoUtils.requireNonNull(arrayList8);
        Iterator it = arrayList8.iterator();
        while (it.hasNext()) {
            ButtonPosition buttonPosition = (ButtonPosition) it.next();
            Button button8 = buttonPosition.button;
            if (button8 != null) {
                button8.setOnClickListener(new ClickDispatcher(buttonPosition, 5, this));
            }
        }
        // The bands are bound in order, band 1 through band 9, each seek bar paired with the
        // TextView for its level; selectPreset, updateCustomSeekBars and updateUi index bandViews
        // by this band order.
        this.bandViews = new ArrayList();
        ArrayList arrayList9 = this.bandViews;
        View findViewById8 = findViewById(ViewIds.seek_bar_band_1);
        GaltetoUtils.requireNonNullWithSuffix(findViewById8, "findViewById(...)");
        VerticalSeekBar verticalSeekBar = (VerticalSeekBar) findViewById8;
        View findViewById9 = findViewById(ViewIds.text_level_band_1);
        GaltetoUtils.requireNonNullWithSuffix(findViewById9, "findViewById(...)");
        if (arrayList9 != null) {
            arrayList9.add(new EqualizerBandHolder(verticalSeekBar, (TextView) findViewById9));
        }
        ArrayList arrayList10 = this.bandViews;
        if (arrayList10 != null) {
            View findViewById10 = findViewById(ViewIds.seek_bar_band_2);
            GaltetoUtils.requireNonNullWithSuffix(findViewById10, "findViewById(...)");
            VerticalSeekBar verticalSeekBar2 = (VerticalSeekBar) findViewById10;
            View findViewById11 = findViewById(ViewIds.text_level_band_2);
            GaltetoUtils.requireNonNullWithSuffix(findViewById11, "findViewById(...)");
            arrayList10.add(new EqualizerBandHolder(verticalSeekBar2, (TextView) findViewById11));
        }
        ArrayList arrayList11 = this.bandViews;
        if (arrayList11 != null) {
            View findViewById12 = findViewById(ViewIds.seek_bar_band_3);
            GaltetoUtils.requireNonNullWithSuffix(findViewById12, "findViewById(...)");
            VerticalSeekBar verticalSeekBar3 = (VerticalSeekBar) findViewById12;
            View findViewById13 = findViewById(ViewIds.text_level_band_3);
            GaltetoUtils.requireNonNullWithSuffix(findViewById13, "findViewById(...)");
            arrayList11.add(new EqualizerBandHolder(verticalSeekBar3, (TextView) findViewById13));
        }
        ArrayList arrayList12 = this.bandViews;
        if (arrayList12 != null) {
            View findViewById14 = findViewById(ViewIds.seek_bar_band_4);
            GaltetoUtils.requireNonNullWithSuffix(findViewById14, "findViewById(...)");
            VerticalSeekBar verticalSeekBar4 = (VerticalSeekBar) findViewById14;
            View findViewById15 = findViewById(ViewIds.text_level_band_4);
            GaltetoUtils.requireNonNullWithSuffix(findViewById15, "findViewById(...)");
            arrayList12.add(new EqualizerBandHolder(verticalSeekBar4, (TextView) findViewById15));
        }
        ArrayList arrayList13 = this.bandViews;
        if (arrayList13 != null) {
            View findViewById16 = findViewById(ViewIds.seek_bar_band_5);
            GaltetoUtils.requireNonNullWithSuffix(findViewById16, "findViewById(...)");
            VerticalSeekBar verticalSeekBar5 = (VerticalSeekBar) findViewById16;
            View findViewById17 = findViewById(ViewIds.text_level_band_5);
            GaltetoUtils.requireNonNullWithSuffix(findViewById17, "findViewById(...)");
            arrayList13.add(new EqualizerBandHolder(verticalSeekBar5, (TextView) findViewById17));
        }
        ArrayList arrayList14 = this.bandViews;
        if (arrayList14 != null) {
            View findViewById18 = findViewById(ViewIds.seek_bar_band_6);
            GaltetoUtils.requireNonNullWithSuffix(findViewById18, "findViewById(...)");
            VerticalSeekBar verticalSeekBar6 = (VerticalSeekBar) findViewById18;
            View findViewById19 = findViewById(ViewIds.text_level_band_6);
            GaltetoUtils.requireNonNullWithSuffix(findViewById19, "findViewById(...)");
            arrayList14.add(new EqualizerBandHolder(verticalSeekBar6, (TextView) findViewById19));
        }
        ArrayList arrayList15 = this.bandViews;
        if (arrayList15 != null) {
            View findViewById20 = findViewById(ViewIds.seek_bar_band_7);
            GaltetoUtils.requireNonNullWithSuffix(findViewById20, "findViewById(...)");
            VerticalSeekBar verticalSeekBar7 = (VerticalSeekBar) findViewById20;
            View findViewById21 = findViewById(ViewIds.text_level_band_7);
            GaltetoUtils.requireNonNullWithSuffix(findViewById21, "findViewById(...)");
            arrayList15.add(new EqualizerBandHolder(verticalSeekBar7, (TextView) findViewById21));
        }
        ArrayList arrayList16 = this.bandViews;
        if (arrayList16 != null) {
            View findViewById22 = findViewById(ViewIds.seek_bar_band_8);
            GaltetoUtils.requireNonNullWithSuffix(findViewById22, "findViewById(...)");
            VerticalSeekBar verticalSeekBar8 = (VerticalSeekBar) findViewById22;
            View findViewById23 = findViewById(ViewIds.text_level_band_8);
            GaltetoUtils.requireNonNullWithSuffix(findViewById23, "findViewById(...)");
            arrayList16.add(new EqualizerBandHolder(verticalSeekBar8, (TextView) findViewById23));
        }
        ArrayList arrayList17 = this.bandViews;
        if (arrayList17 != null) {
            View findViewById24 = findViewById(ViewIds.seek_bar_band_9);
            GaltetoUtils.requireNonNullWithSuffix(findViewById24, "findViewById(...)");
            VerticalSeekBar verticalSeekBar9 = (VerticalSeekBar) findViewById24;
            View findViewById25 = findViewById(ViewIds.text_level_band_9);
            GaltetoUtils.requireNonNullWithSuffix(findViewById25, "findViewById(...)");
            arrayList17.add(new EqualizerBandHolder(verticalSeekBar9, (TextView) findViewById25));
        }
        ArrayList arrayList18 = this.bandViews;
        GaltetoUtils.requireNonNull(arrayList18);
        Iterator it2 = arrayList18.iterator();
        while (it2.hasNext()) {
            EqualizerBandHolder equalizerBandHolder = (EqualizerBandHolder) it2.next();
            // Layout direction 0 is left-to-right, so the bars keep the same orientation in
            // right-to-left locales.
            VerticalSeekBar verticalSeekBar10 = equalizerBandHolder.seekBar;
            if (verticalSeekBar10 != null) {
                verticalSeekBar10.setLayoutDirection(0);
            }
            VerticalSeekBar verticalSeekBar11 = equalizerBandHolder.seekBar;
            // The bar's position is read here, before updateUi(false) below moves it, so
            // holder.progress starts from the layout value; for example progress 13 gives level 3.
            Integer valueOf = verticalSeekBar11 != null ? Integer.valueOf(verticalSeekBar11.getProgress()) : null;
            GaltetoUtils.requireNonNull(valueOf);
            // Seek bar progress is the band level shifted up by 10
            equalizerBandHolder.progress = valueOf.intValue() - 10;
            if (verticalSeekBar11 != null) {
                verticalSeekBar11.setOnSeekBarChangeListener(new EqualizerSeekBarListener(equalizerBandHolder, this));
            }
            if (verticalSeekBar11 != null) {
                verticalSeekBar11.setOnTouchListener(new SwitchTouchListener(1));
            }
        }
        // Draws the stored equalizer type into the bars, description and buttons; notify false
        // lets the custom preset reload its saved levels.
        updateUi(false);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EQUALIZER_TYPE_UPDATED");
        ReceiverCompat.registerReceiver(this, this.stateReceiver, intentFilter, null, 4);
        // Clearing the flag last means saving and sending become possible only once the whole
        // screen is bound and drawn.
        this.initializing = false;
    }

    @Override
    public final void onDestroy() {
        // Pairs with the registration in onCreate, before the superclass teardown.
        unregisterReceiver(this.stateReceiver);
        super.onDestroy();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        c0_2.W1("1000", "103", null, null);
        // The activity is finished before the superclass handler runs, and that handler's result
        // is returned unchanged.
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Joins the levels into one string, each followed by a space, and stores it under
     * preference_custom_equalizer; for example {2, 0, -4} becomes "2 0 -4 ", and an empty array
     * stores an empty string. updateCustomSeekBars trims and splits this string back into levels.
     * Does nothing while initializing.
     */
    public final void saveCustomEqualizer(int[] iArr) {
        if (this.initializing) {
            return;
        }
        String str = "";
        for (int i : iArr) {
            str = str + i + " ";
        }
        Log.i("Paran_EqualizerActivity", "sendSppMessageCustomEqualize saveData : " + str);
        CommonUtilKt.putStringFromLastBt("preference_custom_equalizer", str);
    }

    /**
     * Makes option the current equalizer type on the shared earBudsInfo and redraws the screen
     * through updateUi(notify); for the custom preset (6) it also restores, saves and sends the
     * band levels.
     */
    public final void selectPreset(int option, boolean notify) {
        LogUtil.logInfoInt("setOption : ", option, "Paran_EqualizerActivity");
        Application.coreService.earBudsInfo.equalizerType = option;
        // The custom branch is skipped while updateUi is moving the bars, and then falls through
        // to the plain setEqualizerIndex path.
        if (option == 6 && !this.updatingUi) {
            // Restores the saved custom levels into the bars, which is skipped when notify is
            // true, before the band levels are read below.
            updateCustomSeekBars(notify);
            if (!this.initializing) {
                // Collects the level kept in holder.progress for each of the nine bands, not the
                // bar's raw progress.
                int[] iArr = new int[9];
                for (int i = 0; i < 9; i++) {
                    ArrayList arrayList = this.bandViews;
                    EqualizerBandHolder equalizerBandHolder;
                    Integer valueOf;
                    if (arrayList != null && (equalizerBandHolder = (EqualizerBandHolder) arrayList.get(i)) != null) {
                        valueOf = Integer.valueOf(equalizerBandHolder.progress);
                    } else {
                        valueOf = null;
                    }
                    GaltetoUtils.requireNonNull(valueOf);
                    iArr[i] = valueOf.intValue();
                }
                // Order of steps: store the levels, record type 6 as the equalizer type
                // preference, then send the same array in an EqualizerRequest.
                saveCustomEqualizer(iArr);
                Log.i("Paran_EqualizerActivity", "sendSppMessageCustomEqualize ");
                CommonUtilKt.putIntegerFromLastBt("preference_equalizer.equalizer_type", 6);
                Application.coreService.sendMessage(new EqualizerRequest(iArr));
                FenraVoUtil.sendSAEvent2(6, true);
            }
            // For the custom preset the index is set only when notify is false; every other preset
            // sets it unconditionally in the else branch.
            if (!notify) {
                FenraVoUtil.setEqualizerIndex(option, true);
            }
            TextView textView = this.descriptionText;
            if (textView != null) {
                // Custom always shows the custom description; updateUi below sets it again from
                // presetDescriptionIds.
                textView.setText(StringRes.equalizer_sound_custom_decs);
            }
        } else {
            FenraVoUtil.setEqualizerIndex(option, true);
        }
        // For the custom preset this calls updateCustomSeekBars a second time through updateUi.
        updateUi(notify);
    }

    /**
     * Moves the bars to the saved custom levels, and returns at once when notify is true. The band
     * count comes from earBudsInfo.equalizerBandCount, where 0 is treated as 9.
     */
    public final void updateCustomSeekBars(boolean notify) {
        if (notify) {
            return;
        }
        Log.i("Paran_EqualizerActivity", "updateSeeKBarOfCustom");
        int i = Application.coreService.earBudsInfo.equalizerBandCount;
        if (i == 0) {
            i = 9;
        }
        // Starts from all-zero levels, which map to progress 10 on every bar when nothing is
        // saved.
        int[] numArr = new int[i];
        for (int i2 = 0; i2 < i; i2++) {
            numArr[i2] = i2 * 0;
        }
        // A saved string replaces the zeros with exactly nine parsed values; a part past the end
        // of the split list or not a number becomes 0. For example "3 -2 0 0 0 0 0 0 1 " trims to
        // nine parts and yields levels 3, -2, 0, 0, 0, 0, 0, 0, 1.
        String stringPreferenceFromLastBt = CommonUtilKt.getStringPreferenceFromLastBt("preference_custom_equalizer", null);
        if (stringPreferenceFromLastBt != null) {
            numArr = new int[9];
            List<String> parts = StringUtils.split(StringUtils.trim(stringPreferenceFromLastBt).toString(), new String[]{" "});
            for (int i3 = 0; i3 < 9; i3++) {
                try {
                    numArr[i3] = Integer.parseInt(parts.get(i3));
                } catch (Exception e) {
                    numArr[i3] = 0;
                }
            }
        }
        // Each level is shifted by 10 into bar progress; level -2 becomes progress 8 and level 3
        // becomes 13.
        for (int i4 = 0; i4 < i; i4++) {
            int num2 = numArr[i4];
            ArrayList arrayList = this.bandViews;
            GaltetoUtils.requireNonNull(arrayList);
            VerticalSeekBar verticalSeekBar = ((EqualizerBandHolder) arrayList.get(i4)).seekBar;
            if (verticalSeekBar != null) {
                verticalSeekBar.setProgress(num2 + 10);
            }
        }
    }

    /**
     * Redraws the screen for the current earBudsInfo.equalizerType: custom reloads saved levels,
     * any other type loads its preset row, and then the description and button highlight follow
     * the type.
     */
    public final void updateUi(boolean notify) {
        int[] numArr;
        DebugHelpers.logInfoBoolean("updateUI ", notify, "Paran_EqualizerActivity");
        int i2 = Application.coreService.earBudsInfo.equalizerType;
        int i3 = Application.coreService.earBudsInfo.equalizerBandCount;
        // A band count of 0 falls back to 9, the number of bars bound in onCreate.
        if (i3 == 0) {
            i3 = 9;
        }
        int[] numArr2 = new int[i3];
        for (int i4 = 0; i4 < i3; i4++) {
            numArr2[i4] = i4 * 0;
        }
        // Custom reloads its saved levels, unless this call comes in while updatingUi is already
        // set.
        if (i2 == 6 && !this.updatingUi) {
            updateCustomSeekBars(notify);
        } else {
            // The flag stays set for the whole loop, so a selectPreset or updateUi call made while
            // the bars move skips the custom branch.
            this.updatingUi = true;
            int[][] iArr = Application.coreService.earBudsInfo.equalizerPresetLevels;
            // Uses the row for this type from equalizerPresetLevels; if the table or the row is
            // null, the zero levels stay and every bar sits at progress 10.
            if (iArr != null && (numArr = iArr[i2]) != null) {
                numArr2 = numArr;
            }
            int[] numArr3 = numArr2;
            for (int i5 = 0; i5 < i3; i5++) {
                int num = numArr3[i5];
                ArrayList arrayList = this.bandViews;
                GaltetoUtils.requireNonNull(arrayList);
                VerticalSeekBar verticalSeekBar = ((EqualizerBandHolder) arrayList.get(i5)).seekBar;
                if (verticalSeekBar != null) {
                    verticalSeekBar.setProgress(num + 10);
                }
            }
            this.updatingUi = false;
        }
        TextView textView = this.descriptionText;
        if (textView != null) {
            // The description is looked up by type, so type 6 shows the custom text and type 0 the
            // first preset's text.
            textView.setText(this.presetDescriptionIds[i2].intValue());
        }
        // The button whose position equals the type gets white text and the primary tint; every
        // other button gets the unselected text and background colors.
        ArrayList arrayList2 = this.presetButtons;
        if (arrayList2 != null) {
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                ButtonPosition buttonPosition = (ButtonPosition) it.next();
                int button = buttonPosition.position;
                Button button2 = buttonPosition.button;
                if (button == i2) {
                    if (button2 != null) {
                        button2.setTextColor(Application.instance.getColor(ColorRes.color_white));
                    }
                    if (button2 == null) {
                        continue;
                    } else {
                        button2.setBackgroundTintList(ReceiverCompat.getColorStateList(Application.instance, ColorRes.color_primary));
                    }
                } else {
                    if (button2 != null) {
                        button2.setTextColor(Application.instance.getColor(ColorRes.search_result_show_more_text_color));
                    }
                    if (button2 == null) {
                        continue;
                    } else {
                        button2.setBackgroundTintList(ReceiverCompat.getColorStateList(Application.instance, ColorRes.search_history_items_layout_color));
                    }
                }
            }
        }
    }
}
