package setupwizard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.d_2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.NoticeDiagnosticInfoActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.NoticeEULAActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.NoticePrivacyPolicyActivity;

import app.resources.StringRes;
import app.resources.ViewIds;
import app.setup.TermsStepBase;
import app.terms.TermsViewModel;
import app.ui.widgets.ClickDispatcher;
import app.ui3.UiUtils;
import dialog.AlertDialogBuilder;
import oobe.PrivacyNoticeUtils;

/**
 * Terms and conditions step of the One UI 8 setup flow: a popup fragment in LaunchActivity's
 * fm_terms_and_conditions container. It hosts the regional terms step (chosen by d_2.y) like the
 * older TermsAndConditionsActivity does, keeps the choices in LaunchActivity's TermsViewModel, and
 * on agree runs the region's age check. A child account gets AskParentFragment first; otherwise
 * the step saves its choices and, once the loading on the agree button has faded out,
 * LaunchActivity goes on with its permission steps (onAgreeClicked).
 */
public class DetailPopup extends Fragment implements TermsViewBinding {
    private static final String TAG = "Paran_DetailPopupTermsAndConditions";

    /** Set when the user is under 14 and a parent agreed (or the adult verification passed). */
    public boolean isUnder14;
    /** The parent consent screen shown instead of the terms for a child account. */
    public AskParentFragment termsFragment;
    /** The all-set screen once it is shown (LaunchActivity finishes setup through it). */
    public YouAreAllSetFragment youAreAllSetFragment;

    public TermsStepBase termsStep;
    public View rootView;
    public View scrollView;
    /** The terms content and the bar with the buttons; hidden while the permission pages show. */
    public View contentLayout;
    public View footerView;
    public View bottomView;
    /** The three pages that explain the permissions, and the hint they replace. */
    public View pageOneView;
    public View pageTwoView;
    public View pageThreeView;
    public View hintView;
    /** Privacy notice summary with its expand button, and the full notice it expands to. */
    public View expandButton;
    public View summaryView;
    public TextView detailTitleView;
    public TextView detailBodyView;
    public View detailFooterView;
    public View loadingView;
    public Button continueButton;
    public Button stopButton;
    /** The agree button's label. */
    public TextView titleView;
    /** Fades the loading indicator on the agree button. */
    public FadeController fadeController;
    /** False while the agree button shows its loading state. */
    public boolean ready = true;
    /** Runs once the loading on the agree button has faded out (see DetailPopupAction). */
    public Runnable finisher;
    public boolean scrolledToEnd;

    /** Fades a view out and hides it. */
    public static final class FadeController {
        public final View view;

        public FadeController(View view) {
            this.view = view;
        }

        public void fadeIn() {
            if (view == null) {
                return;
            }
            view.animate().cancel();
            view.setAlpha(1.0f);
            view.setVisibility(View.VISIBLE);
        }

        public void fadeOut(int durationMs) {
            if (view == null) {
                return;
            }
            view.animate().cancel();
            view.animate().alpha(0.0f).setDuration(durationMs).withEndAction(() -> {
                view.setVisibility(View.GONE);
                view.setAlpha(1.0f);
            }).start();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.termsStep = d_2.y(requireActivity(), this);
        this.rootView = inflater.inflate(this.termsStep.getLayoutResId(), container, false);
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.i(TAG, "onViewCreated()");
        this.scrollView = view.findViewById(ViewIds.scroll_view_tac);
        this.contentLayout = view.findViewById(ViewIds.layout_tnc);
        this.footerView = view.findViewById(ViewIds.layout_bottom_tac);
        this.bottomView = view.findViewById(ViewIds.layout_bottom_all);
        this.pageOneView = view.findViewById(ViewIds.text_description1_popup_permissions);
        this.pageTwoView = view.findViewById(ViewIds.text_description2_popup_permissions);
        this.pageThreeView = view.findViewById(ViewIds.text_description3_popup_permissions);
        this.hintView = view.findViewById(ViewIds.text_title_popup_permissions);
        this.expandButton = view.findViewById(ViewIds.item_expand_button_layout);
        this.summaryView = view.findViewById(ViewIds.layout_details_popup);
        this.detailTitleView = (TextView) view.findViewById(ViewIds.text_title_detail_popup_notice);
        this.detailBodyView = (TextView) view.findViewById(ViewIds.text_description_detail_popup_notice);
        this.detailFooterView = view.findViewById(ViewIds.back_button_popup_notice);
        this.loadingView = view.findViewById(ViewIds.progress_layout);
        this.continueButton = (Button) view.findViewById(ViewIds.button_continue);
        this.stopButton = (Button) view.findViewById(ViewIds.button_cancel);
        this.titleView = this.continueButton;
        this.fadeController = new FadeController(view.findViewById(ViewIds.progressbar_loading));
        UiUtils.applyBlurInfo(requireContext(), view.findViewById(ViewIds.layout_popup));

        if (this.expandButton != null) {
            // false: the privacy notice keeps its image when expanded.
            this.expandButton.setOnClickListener(new ClickDispatcher(this, 3, Boolean.FALSE));
            if (this.detailTitleView != null) {
                this.detailTitleView.setText(StringRes.privacy_policy);
            }
            if (this.detailBodyView != null) {
                this.detailBodyView.setText(PrivacyNoticeUtils.getPrivacyNoticeText(Application.instance));
            }
        }
        View pagesBack = view.findViewById(ViewIds.back_button_popup_permissions);
        if (pagesBack != null) {
            pagesBack.setOnClickListener(v -> hidePermissionPages());
        }

        this.scrolledToEnd = this.scrollView == null;
        if (this.scrollView != null) {
            this.scrollView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> checkScrolledToEnd());
            this.scrollView.post(this::checkScrolledToEnd);
        }
        this.continueButton.setOnClickListener(v -> onContinueClicked());
        this.termsStep.onCreate2(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.termsStep != null && this.continueButton != null) {
            this.termsStep.onPause();
        }
    }

    public final void checkScrolledToEnd() {
        if (this.scrolledToEnd || this.scrollView == null) {
            return;
        }
        if (!this.scrollView.canScrollVertically(1)) {
            this.scrolledToEnd = true;
            // The step's refresh turns "more" into "agree".
            this.termsStep.onPause();
        }
    }

    /** "More" pages down through the terms; "agree" starts the agree flow once. */
    public final void onContinueClicked() {
        if (!this.scrolledToEnd && this.scrollView != null) {
            this.scrollView.scrollBy(0, Math.max(1, this.scrollView.getHeight() * 4 / 5));
            checkScrolledToEnd();
            return;
        }
        if (!this.ready) {
            return;
        }
        Log.i(TAG, "onClickButtonContinue()");
        this.ready = false;
        this.fadeController.fadeIn();
        this.continueButton.setClickable(false);
        // The region's age check: a child account (true) gets the parent consent screen;
        // otherwise (and where no check applies) the flow goes on.
        d_2.S(requireContext(), new BooleanResultCallback(this, true, 1));
    }

    /**
     * Saves the step's choices, then lets the loading on the agree button fade out; the finisher
     * then hands over to LaunchActivity's permission steps.
     */
    public final void goToNextStep() {
        Log.i(TAG, "goToNextStep()");
        this.termsStep.onContinue();
        this.finisher = () -> {
            this.continueButton.setClickable(true);
            FragmentActivity activity = getActivity();
            if (activity instanceof SetupFlowListener) {
                ((SetupFlowListener) activity).onAgreeClicked();
            }
        };
        new Handler(Looper.getMainLooper()).postDelayed(new DetailPopupAction(this), 300L);
    }

    /** The age verification or the parent's consent failed: the terms stay, ready for another try. */
    public final void onVerificationFailed() {
        Log.i(TAG, "onVerificationFailed()");
        if (this.fadeController != null) {
            this.fadeController.fadeOut(130);
        }
        if (this.continueButton != null) {
            this.continueButton.setClickable(true);
            this.continueButton.setText(StringRes.agree);
        }
        this.ready = true;
    }

    /** Shows the pages that explain the permissions in place of the terms. */
    public final void showPermissionPages() {
        new DispatchingClickListener(5, this).onClick(this.rootView);
    }

    public final void hidePermissionPages() {
        this.contentLayout.setVisibility(View.VISIBLE);
        this.footerView.setVisibility(View.VISIBLE);
        this.pageOneView.setVisibility(View.GONE);
        this.pageTwoView.setVisibility(View.GONE);
        this.pageThreeView.setVisibility(View.GONE);
        this.hintView.setVisibility(View.VISIBLE);
    }

    /** Puts the automatic update details in the container; their back button brings a new DetailPopup. */
    private void showAutoUpdateDetails() {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(ViewIds.fm_terms_and_conditions, new DetailPopupTermsFragment());
        transaction.commitAllowingStateLoss();
    }

    // TermsViewBinding

    @Override
    public TermsViewModel getBinding() {
        return ((LaunchActivity) requireActivity()).viewModel;
    }

    @Override
    public Button getContinueButton() {
        return this.continueButton;
    }

    @Override
    public Button getStopButton() {
        return this.stopButton;
    }

    @Override
    public View getBottomView() {
        return this.bottomView;
    }

    @Override
    public boolean isScrolledToEnd() {
        return this.scrolledToEnd;
    }

    @Override
    public void openEula() {
        startActivity(new Intent(requireContext(), NoticeEULAActivity.class));
    }

    @Override
    public void openPrivacyNotice() {
        startActivity(new Intent(requireContext(), NoticePrivacyPolicyActivity.class));
    }

    @Override
    public void openDiagnosticData() {
        startActivity(new Intent(requireContext(), NoticeDiagnosticInfoActivity.class));
    }

    @Override
    public void openPermissions() {
        showPermissionPages();
    }

    @Override
    public void showNextStep() {
        showAutoUpdateDetails();
    }

    @Override
    public void showPreviousStep() {
        showAutoUpdateDetails();
    }

    @Override
    public void showPersonalInfoDialog(String title, String message, Boolean checked) {
        AlertDialogBuilder builder = new AlertDialogBuilder(requireContext());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(StringRes.ok, (d, which) -> d.dismiss());
        builder.create().show();
    }
}
