/*
 * Gives a menu item one of two ripple backgrounds, chosen by RegistrationChecker.isLightTheme at
 * construction; the choice is made only then.
 */
package com.google.android.material.oneui.floatingdock.widget

import android.content.Context
import android.util.AttributeSet
import drawable.SpatialSettingBundle
import menu.MenuItemBase
import app.wellavo.RegistrationChecker

class FloatingMenuItemView(context: Context, attrs: AttributeSet?) : MenuItemBase(context, attrs) {
    init {
        background = context.getDrawable(
            if (RegistrationChecker.isLightTheme(context)) SpatialSettingBundle.sesl_floating_pane_menu_item_background_ripple
            else SpatialSettingBundle.sesl_floating_pane_menu_item_background_ripple_dark
        )
    }
}
