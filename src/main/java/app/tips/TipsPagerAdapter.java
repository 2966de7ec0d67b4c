/*
 * Supplies pages to a ViewPager2 from a fragment list filled once in the constructor. getItemCount
 * returns the list's size, and createFragment returns the stored instance at that position. The
 * HostActivity constructor chooses its tip pages from three c_2.w calls, DeviceFeatures checks and
 * the spatial sensor manager. Nothing changes the list afterwards, so new results from those
 * checks take effect only with a new adapter.
 */
package app.tips;

import accessory.DeviceFeatures;

import app.connection.SpatialSensorManagerImpl;

import app.dallalin.AutoAdjustTestFragment;
import app.dallalin.AutoAdjustTestFragment2;
import app.dallalin.DallaLinStartFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui4.HostActivity;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.dallalin.DallaLinActivity;
import com.samsung.accessory.hearablemgr.module.tipsmanual.Tips360AudioRecording;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsAdaptiveNoiseControl;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsCustomizedListeningInDifferentApps;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsPairingFragment;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsQuickControlForYourEarbuds;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsUseTouchpadFragment;

import java.util.ArrayList;

/**
 * The adapter pages over a list that is built once in the constructor. variant records which
 * constructor ran (1 for DallaLinActivity, 0 for HostActivity), but both switch branches behave
 * the same.
 */
public final class TipsPagerAdapter extends FragmentStateAdapter {

    public final int variant;
    public final ArrayList<Fragment> fragments;

    public TipsPagerAdapter(DallaLinActivity dallaLinActivity) {
        super(dallaLinActivity);
        variant = 1;
        ArrayList<Fragment> arrayList = new ArrayList<>();
        this.fragments = arrayList;
        arrayList.add(new DallaLinStartFragment(dallaLinActivity));
        arrayList.add(new AutoAdjustTestFragment(dallaLinActivity));
        // The same fragment class is added twice, told apart by the second argument 0 and 1,
        // giving four pages in all.
        arrayList.add(new AutoAdjustTestFragment2(dallaLinActivity, 0));
        arrayList.add(new AutoAdjustTestFragment2(dallaLinActivity, 1));
    }

    @Override
    public final int getItemCount() {
        switch (this.variant) {
            case 0:
                return this.fragments.size();
            default:
                return this.fragments.size();
        }
    }

    public TipsPagerAdapter(HostActivity hostActivity) {
        super(hostActivity);
        this.variant = 0;
        ArrayList<Fragment> arrayList = new ArrayList<>();
        this.fragments = arrayList;
        // If any of the three c_2.w calls returns true, the list is built inside this block and
        // the constructor returns early. Otherwise the plain list below is used.
        if (com.bumptech.glide.c_2.w("preference_tip_new_quick_control_for_earbuds", "manager", false) || com.bumptech.glide.c_2.w("preference_tip_new_customized_listening_different_app", "manager", false) || com.bumptech.glide.c_2.w("preference_tip_new_auto_volume", "manager", false)) {
            arrayList.add(new TipsPairingFragment());
            // Quick control and customized listening are added as a pair after the first pairing
            // page. This happens only when one of the first two checks holds and isSupported and
            // isSupportedVersion(70000) both pass.
            if ((com.bumptech.glide.c_2.w("preference_tip_new_quick_control_for_earbuds", "manager", false) || com.bumptech.glide.c_2.w("preference_tip_new_customized_listening_different_app", "manager", false)) && DeviceFeatures.isSupported() && DeviceFeatures.isSupportedVersion(70000)) {
                arrayList.add(new TipsQuickControlForYourEarbuds());
                arrayList.add(new TipsCustomizedListeningInDifferentApps());
            }
            if (com.bumptech.glide.c_2.w("preference_tip_new_auto_volume", "manager", false) && DeviceFeatures.isSupported()) {
                DeviceFeatures.isSupportedVersion(60101);
            }
            arrayList.add(new TipsUseTouchpadFragment());
            if (DeviceFeatures.isSupported()) {
                Application application = Application.instance;
                // When isSupported is true and the core service has no spatial sensor manager,
                // construction fails with Kotlin's UninitializedPropertyAccessException. The throw
                // null after it is never reached.
                SpatialSensorManagerImpl spatialSensorManagerImpl = Application.coreService.getSpatialSensorManager();
                if (spatialSensorManagerImpl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSpatialSensorManagerImpl");
                    throw null;
                }
                if (spatialSensorManagerImpl.isSupported2(application) && DeviceFeatures.is360AudioSupported()) {
                    arrayList.add(new Tips360AudioRecording());
                }
            }
            // The list continues with new instances of pairing and possibly quick control, so
            // those tips can appear twice, each as its own fragment.
            arrayList.add(new TipsAdaptiveNoiseControl());
            arrayList.add(new TipsPairingFragment());
            if (com.bumptech.glide.c_2.w("preference_tip_new_quick_control_for_earbuds", "manager", false) || com.bumptech.glide.c_2.w("preference_tip_new_customized_listening_different_app", "manager", false)) {
                if (DeviceFeatures.isSupported() && DeviceFeatures.isSupportedVersion(70000)) {
                    arrayList.add(new TipsQuickControlForYourEarbuds());
                }
            } else if (com.bumptech.glide.c_2.w("preference_tip_new_auto_volume", "manager", false) && DeviceFeatures.isSupported()) {
                DeviceFeatures.isSupportedVersion(60101);
            }
            return;
        }
        // For example, with isSupported false this path gives five pages: pairing, touchpad,
        // adaptive noise control, pairing, touchpad. With isSupported, version 70000 and 360 audio
        // all true, quick control, customized listening and 360 recording add three pages, for
        // eight.
        arrayList.add(new TipsPairingFragment());
        arrayList.add(new TipsUseTouchpadFragment());
        if (DeviceFeatures.isSupported()) {
            if (DeviceFeatures.isSupportedVersion(70000)) {
                arrayList.add(new TipsQuickControlForYourEarbuds());
                arrayList.add(new TipsCustomizedListeningInDifferentApps());
            }
            DeviceFeatures.isSupportedVersion(60101);
        }
        if (DeviceFeatures.isSupported()) {
            Application application2 = Application.instance;
            SpatialSensorManagerImpl spatialSensorManagerImpl2 = Application.coreService.getSpatialSensorManager();
            if (spatialSensorManagerImpl2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSpatialSensorManagerImpl");
                throw null;
            }
            if (spatialSensorManagerImpl2.isSupported2(application2) && DeviceFeatures.is360AudioSupported()) {
                arrayList.add(new Tips360AudioRecording());
            }
        }
        arrayList.add(new TipsAdaptiveNoiseControl());
        arrayList.add(new TipsPairingFragment());
        arrayList.add(new TipsUseTouchpadFragment());
    }

    @Override
    public final Fragment createFragment(int i) {
        switch (this.variant) {
            case 0:
                // i must be below getItemCount, or get throws IndexOutOfBoundsException.
                return (Fragment) this.fragments.get(i);
            default:
                return (Fragment) this.fragments.get(i);
        }
    }
}
