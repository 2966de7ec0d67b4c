/*
 * Holds five int arrays of attribute ids, one per view name, plus int fields that give positions
 * within those arrays.
 */
package app.resources;

public abstract class StyleableIds {
    /**
     * Fields with no initializer default to 0, so each view's first index is 0. Every index is
     * below its array's length; for example, VIView_rawId is 2 in a three-entry array.
     */
    public static int DottedLineView_dotColor;
    public static int DottedLineView_dotSize = 1;
    public static int DottedLineView_dotSpace = 2;

    public static int LottieVIListView_autoPlay;
    public static int LottieVIListView_rawResList = 1;

    public static int PageIndicatorView_pageMax;
    public static int PageIndicatorView_pageSelect = 1;

    public static int VIListView_autoStartList;
    public static int VIListView_rawNameList = 1;

    public static int VIView_autoStart;
    public static int VIView_looping = 1;
    public static int VIView_rawId = 2;

    public static int[] DottedLineView = {2130969025, 2130969026, 2130969027};
    public static int[] LottieVIListView = {2130968648, 2130969660};
    public static int[] PageIndicatorView = {2130969593, 2130969594};
    public static int[] VIListView = {2130968656, 2130969659};
    public static int[] VIView = {2130968655, 2130969408, 2130969658};
}
