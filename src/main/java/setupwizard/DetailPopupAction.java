package setupwizard;

import app.runnable.TaskRunnable;

/**
 * Posted by DetailPopup once the agree step has saved its choices. It runs TaskRunnable 3, which
 * fades out the loading on the popup's agree button, shows "agree" again, marks the popup ready
 * and runs its finisher.
 */
public final class DetailPopupAction implements Runnable {
    /** The DetailPopup to finish. */
    public final Object popup;

    public DetailPopupAction(DetailPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        DetailPopup detailPopup = (DetailPopup) this.popup;
        // Only while the popup is still shown; a popup replaced meanwhile has nothing to finish.
        if (detailPopup.isAdded() && detailPopup.getView() != null) {
            new TaskRunnable(3, this).run();
        }
    }
}
