/*
 * Holds the views of one app sound settings row for a RecyclerView. Each view is looked up by id
 * once, when the holder is created, so binding code can reuse the fields without searching again.
 */
package app.soundeffect.click

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ViewIds
import androidx.recyclerview.widget.RecyclerView.ViewHolder as W_2

class AppSoundSettingsViewHolder(view: View) : W_2(view) {
    @JvmField val layout: LinearLayout = view.findViewById(ViewIds.item_app_sound_settings)
    @JvmField val imageView: ImageView = view.findViewById(ViewIds.image_view)
    @JvmField val nameView: TextView = view.findViewById(ViewIds.app_sound_settings_name)
    @JvmField val divider: View = view.findViewById(ViewIds.app_sound_settings_divider)
}
