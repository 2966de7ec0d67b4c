package app.widget2;

/**
 * Background shape of a widget, in the order of WidgetInfo.bgShape: 0 none, 1 left leaf,
 * 2 right leaf, 3 left speech balloon, 4 right speech balloon.
 */
public enum InfoCache {
    None,
    LeftLeaf,
    RightLeaf,
    LeftSpeechBalloon,
    RightSpeechBalloon
}
