package app.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.connection.EarbudLinkTest;
import app.resources.ViewIds;
import app.soundeffect.click.AppSoundSettingsViewHolder;

import com.samsung.accessory.hearablemgr.core.bixbyroutine.RoutineActionProvider;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundCraftAppListActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundCraftDetailActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundCraftEqualizerDetailActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundEffectActivity;
import com.samsung.accessory.paranmgr.R;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import routineprovider.StandInRoutineInfoProvider;

/**
 * Per-app sound: a routine made in the routines app (stand-in provider) for a player app, with an equalizer and a
 * 360 audio choice, is listed from the sound effects screen, opened, its equalizer changed back into the routine;
 * when the routines app applies it (its call of our routine action provider), the earbuds take the preset and the
 * sound effects screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SamsungPhone.class)
public class PerAppSoundTest {
    /**
     * Package of the player app: it prefixes the routine's name, is the condition's param, and is
     * installed with the label the list row must show.
     */
    private static final String PLAYER = "com.example.player";
    /**
     * Routine id placed at the end of both the insert URI and the detail URI, so item() and
     * actionParam() address the same routine.
     */
    private static final String ROUTINE = "routine-1";

    /**
     * Inserts one row of the routine; type separates the condition, the main action and the
     * actions, and the tag with its param is what actionParam() later matches and returns.
     */
    private static void item(String type, String itemName, String pkg, String tag, String param) {
        ContentValues values = new ContentValues();
        values.put("name", PLAYER + "_sound");
        values.put("item_type", type);
        values.put("item_name", itemName);
        values.put("package", pkg);
        values.put("tag", tag);
        values.put("param", param);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Uri.parse(
                "content://" + StandInRoutineInfoProvider.AUTHORITY + "/core_service/routine/system_sound_craft_for_buds/" + ROUTINE), values);
    }

    /**
     * Returns the param of the first detail row whose tag matches, or null when no row carries
     * that tag; try-with-resources closes the cursor on both paths.
     */
    private static String actionParam(String tag) {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(Uri.parse(
                "content://" + StandInRoutineInfoProvider.AUTHORITY + "/core_service/routine_detail/" + ROUTINE), null, null, null, null)) {
            while (cursor.moveToNext()) {
                if (tag.equals(cursor.getString(cursor.getColumnIndex("tag")))) {
                    return cursor.getString(cursor.getColumnIndex("param"));
                }
            }
        }
        return null;
    }

    @Test
    public void appRoutineIsListedChangedAndApplied() throws Exception {
        // The routines app with its routine-info provider.
        PackageInfo routines = new PackageInfo();
        routines.packageName = "com.samsung.android.app.routines";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(routines);
        ProviderInfo routineInfo = new ProviderInfo();
        routineInfo.authority = StandInRoutineInfoProvider.AUTHORITY;
        routineInfo.packageName = routines.packageName;
        routineInfo.name = StandInRoutineInfoProvider.class.getName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateProvider(routineInfo);
        Robolectric.setupContentProvider(StandInRoutineInfoProvider.class, StandInRoutineInfoProvider.AUTHORITY);
        PackageInfo player = new PackageInfo();
        player.packageName = PLAYER;
        player.applicationInfo = new ApplicationInfo();
        player.applicationInfo.packageName = PLAYER;
        player.applicationInfo.nonLocalizedLabel = "Player";
        // A non-localized label lets the list row read "Player" without any string resource.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(player);
        // The app's own package owns the equalizer and 360 audio actions and prefixes the routine
        // action provider's authority.
        String ours = RuntimeEnvironment.getApplication().getPackageName();
        item("condition", "playing_audio", "com.android.systemui", "playing_audio", PLAYER);
        item("main_action", PLAYER + "_play", PLAYER, "play", "");
        // Equalizer param 1 must show on the detail screen as bass boost, and spatial audio param
        // 1 must leave the 360 audio switch checked.
        item("action", "equalizer", ours, "paran_equalizer", "1");
        item("action", "spatial_audio", ours, "paran_spatial_audio", "1");
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            SoundEffectActivity sound = EqualizerPresetTest.openSoundEffects().get();
            sound.findViewById(ViewIds.layout_app_sound_settings).performClick();
            SoundCraftAppListActivity list = EqualizerPresetTest.next(SoundCraftAppListActivity.class);
            RecyclerView apps = list.findViewById(ViewIds.recyclerview);
            // The RecyclerView has to be measured and laid out before
            // findViewHolderForAdapterPosition can return a holder; 1000 by 2000 leaves room for
            // the single row.
            apps.measure(0, 0);
            apps.layout(0, 0, 1000, 2000);
            // Only one routine for one player was seeded, so the list holds exactly one row.
            assertEquals(1, apps.getAdapter().getItemCount());
            AppSoundSettingsViewHolder row = (AppSoundSettingsViewHolder) apps.findViewHolderForAdapterPosition(0);
            assertEquals("Player", row.nameView.getText().toString());
            row.layout.performClick();
            SoundCraftDetailActivity detail = EqualizerPresetTest.next(SoundCraftDetailActivity.class);
            assertEquals("Player", ((TextView) detail.findViewById(ViewIds.app_sound_settings_name)).getText().toString());
            assertEquals(detail.getString(R.string.eq_preset_bass_boost),
                    ((TextView) detail.findViewById(ViewIds.text_description_equalizer)).getText().toString());
            assertTrue(((CompoundButton) detail.findViewById(ViewIds.switch_360_audio)).isChecked());

            // The equalizer of the routine changed to dynamic (3): the routines app keeps it.
            detail.findViewById(ViewIds.layout_item_equalizer).performClick();
            SoundCraftEqualizerDetailActivity picker = EqualizerPresetTest.next(SoundCraftEqualizerDetailActivity.class);
            RadioGroup presets = picker.findViewById(ViewIds.radio_group);
            ((CompoundButton) presets.getChildAt(3)).setChecked(true);
            picker.findViewById(ViewIds.btn_ok).performClick();
            // Checking the radio button at index 3 and pressing OK must write param "3" back into
            // the routine's equalizer row.
            assertEquals("3", actionParam("paran_equalizer"));

            // The player starts: the routines app applies the routine's equalizer through our provider.
            RoutineActionProvider actions = Robolectric.setupContentProvider(RoutineActionProvider.class, ours + ".routineaction");
            Bundle extras = new Bundle();
            extras.putString("tag", "paran_equalizer");
            // The param is read back from the routine, so the earbud gets whatever the picker
            // stored, here 3.
            extras.putString("param", actionParam("paran_equalizer"));
            // The provider must answer the onAct call with return "1".
            assertEquals("1", actions.call("onAct", null, extras).getString("return"));
            // The earbud receives the preset asynchronously, so the test waits up to 5000 for it
            // before asserting.
            EarbudLinkTest.pump(5000, () -> earbud.getEqualizer() == 3);
            assertEquals(3, earbud.getEqualizer());
            // Running the main looper's pending tasks lets the still-open sound effects screen
            // refresh its equalizer text before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(sound.getString(R.string.eq_preset_dynamic),
                    ((TextView) sound.findViewById(ViewIds.text_description_equalizer)).getText().toString());
        } finally {
            earbud.stop();
        }
    }
}
