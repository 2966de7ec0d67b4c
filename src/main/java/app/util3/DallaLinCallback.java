package app.util3;

import android.app.Activity;
import android.view.View;

import app.resources.ViewIds;

/**
 * The views of a hearing-test graph screen, looked up once from the activity that shows the graph
 * (HearingTestingActivity, HearingPreviewActivity, HearingResultActivity). GraphManager draws into
 * them; the sizing tasks (TaskRunnable, ViewUpdateTask) read the same views under the names they use.
 * Views are held as Object, as the callers cast each to the layout class they expect; a view the
 * screen lacks stays null (GraphManager checks for that before drawing).
 */
public final class DallaLinCallback {
    /** The LinearLayout around the whole graph. */
    public final Object entireLayout;
    public final Object graphLayout;
    public final Object backgroundLayout;
    /** The RelativeLayout of the graph legend. */
    public final Object legendLayout;
    public final Object leftLayout;
    public final Object rightLayout;
    public final Object leftTextView;
    public final Object rightTextView;

    /** The outer layout, whose size the graph size is worked out from (same view as entireLayout). */
    public final Object container;
    public final Object rootLayout;
    /** The legend panel under the graph (same view as legendLayout). */
    public final Object graphPanel;
    /** The row holding the left and right labels, which takes the graph's width. */
    public final Object footerLayout;
    public final Object graphRightLayout;

    public DallaLinCallback(Activity activity) {
        entireLayout = activity.findViewById(ViewIds.layout_graph_entire);
        graphLayout = activity.findViewById(ViewIds.layout_graph);
        backgroundLayout = activity.findViewById(ViewIds.layout_graph_background);
        legendLayout = activity.findViewById(ViewIds.layout_legend);
        leftLayout = activity.findViewById(ViewIds.layout_result_graph_left);
        rightLayout = activity.findViewById(ViewIds.layout_result_graph_right);
        View left = activity.findViewById(ViewIds.textview_graph_left);
        leftTextView = left;
        rightTextView = activity.findViewById(ViewIds.textview_graph_right);

        container = entireLayout;
        rootLayout = entireLayout;
        graphPanel = legendLayout;
        footerLayout = left != null ? left.getParent() : null;
        graphRightLayout = footerLayout;
    }
}
