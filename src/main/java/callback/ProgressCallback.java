package callback;

import app.galteto.touch.OptionItem;
import app.galteto.touch.TouchAndHoldUtil;
import com.samsung.accessory.hearablemgr.module.touchcontrols.SupportAppsActivity;

import functional.marker.UnaryFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told whether the user went ahead in a touch-and-hold app dialog. Kind 6 is the mindfulness
 * dialog of SupportAppsActivity for the option item: true (the app is being opened) stores the
 * item's option for the side being edited, false (cancel or failed launch) keeps the old one.
 * The list is redrawn either way. It is handed both to Kotlin (Function1) and to the dialog
 * button listeners (UnaryFunction). Kind 10 is the pause-media dialog of a search suggestion download.
 */
public final class ProgressCallback implements Function1<Object, Object>, UnaryFunction {
    public final Object item;
    public final int kind;
    public final Object owner;

    public ProgressCallback(Object item, int kind, Object owner) {
        this.item = item;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object accepted) {
        if (this.kind == 10) {
            // Kind 10: the pause-media dialog before a voice command download of the search
            // suggestions (item: the DownloadItemData, owner: the SearchSuggestionAdapter2). OK starts
            // the download (state 2) and redraws the rows; Cancel leaves the item as it is.
            if (Boolean.TRUE.equals(accepted)) {
                ((app.download.DownloadItemData) this.item).state = 2;
                ((app.search.SearchSuggestionAdapter2) this.owner).notifyDataSetChanged();
                app.core2.AppHelper.sendFenraVoDownloadOpen();
            }
            return Unit.INSTANCE;
        }
        SupportAppsActivity activity = (SupportAppsActivity) this.owner;
        if (Boolean.TRUE.equals(accepted)) {
            TouchAndHoldUtil.setTouchAndHoldOption(((OptionItem) this.item).type, activity.getClickSide());
        }
        activity.updateUI4();
        return Unit.INSTANCE;
    }
}
