package app.widget2;

/**
 * Where a widget's content is drawn, the value of PresetKeys.DEFAULT_KEY. PHONE, its default,
 * is the widget drawn remotely on the phone's home screen; layouts compare against it to pick
 * the remote (Glance) rendering path.
 */
public enum PresetType {
    PHONE
}
