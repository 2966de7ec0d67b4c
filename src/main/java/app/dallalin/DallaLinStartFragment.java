/*
 * Start page of the hearing test: it inflates the start layout, labels the button and sets the
 * intro text. The button uses MultiActionClickListener with action 0, which asks the activity for
 * audio focus and moves to page 2 only if focus is granted, so a refused request leaves the user
 * on this page.
 */
package app.dallalin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.module.dallalin.DallaLinActivity;

public final class DallaLinStartFragment extends Fragment {
    public final DallaLinActivity activity;

    public DallaLinStartFragment(DallaLinActivity dallaLinActivity) {
        activity = dallaLinActivity;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Not attached here, because the fragment manager attaches the returned view.
        return layoutInflater.inflate(LayoutIds.fragment_hearing_test_start, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ((TextView) view.findViewById(ViewIds.text_auto_adjust_test_button)).setText(StringRes.test_my_hearing);
        ((FrameLayout) view.findViewById(ViewIds.layout_auto_adjust_test_button)).setOnClickListener(new MultiActionClickListener(0, this));
        // Holds only the opening paragraph. The auto adjust page appends a second paragraph to the
        // same text.
        StringBuilder sb = new StringBuilder();
        sb.append(getString(StringRes.depending_on_your_hearing));
        ((TextView) view.findViewById(ViewIds.text_auto_adjust_test_contents)).setText(sb);
    }
}
