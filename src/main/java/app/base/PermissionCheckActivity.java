package app.base;

import base.ActivityHolder;

/**
 * Base of the about screens that check and request runtime permissions themselves.
 */
public class PermissionCheckActivity extends ActivityHolder {
}
