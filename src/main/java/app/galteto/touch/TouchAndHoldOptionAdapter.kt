/*
 * Shows a list of OptionItem rows for one side, each with an icon, a title, a radio button and a
 * divider. onCreateViewHolder inflates one row layout for every view type and fills the
 * OptionViewHolder view fields. onBindViewHolder copies an item's icon, title, enabled flag and
 * checked flag into those views and attaches click listeners. Row clicks go to a ClickRouter given
 * the position and this adapter, and radio clicks go to a DispatchingClickListener given the
 * holder. A null list counts as zero items, but getItemViewType and onBindViewHolder force-unwrap
 * it.
 */
package app.galteto.touch

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.galteto.log.CommonUtils2
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui3.UiUtils
import android.view.ViewGroup
import setupwizard.ClickRouter
import setupwizard.DispatchingClickListener

class TouchAndHoldOptionAdapter(
    val mItemList: ArrayList<OptionItem>?,
    val mSide: Int,
    listener: TouchActionMarker,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val TAG: String = "Paran_TouchAndHoldOptionOneUI8XAdapter"

    val mAdapterInterface: TouchActionMarker = listener

    final override fun getItemCount(): Int {
        val result: Int
        if (mItemList != null) {
            result = mItemList.size
        } else {
            result = 0
        }
        return result
    }

    /**
     * The item's type is returned as the view type, though onCreateViewHolder inflates the same
     * layout whatever viewType it gets.
     */
    final override fun getItemViewType(position: Int): Int {
        val item: OptionItem
        val type: Int
        item = mItemList!!.get(position)
        type = item.type
        return type
    }

    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds only because every holder comes from onCreateViewHolder.
        val optionHolder = holder as OptionViewHolder
        val itemList = mItemList!!
        val item: OptionItem = itemList.get(position)
        val selected = item.checked
        val msg = "onBindViewHolder: " + position + " " + item.title + "selectedItem: " + selected

        CommonUtils2.logDebug(TAG, msg)

        // Only the last row hides its divider; with 3 items, position 2 gets GONE and positions 0
        // and 1 get VISIBLE.
        if (position != itemList.size - 1) {
            optionHolder.dividerView.visibility = View.VISIBLE
        } else {
            optionHolder.dividerView.visibility = View.GONE
        }

        val icon = item.icon
        optionHolder.iconView.setImageDrawable(icon)

        val layout = optionHolder.layout

        if (itemList.size != 0) {
            val title = itemList.get(position).title
            optionHolder.titleView.setText(title)

            // The enabled flag goes to the whole row layout through UiUtils.setEnabledRecursive,
            // not just to the radio button.
            val enabled = item.enabled
            if (enabled) {
                UiUtils.setEnabledRecursive(layout, true)
            } else {
                UiUtils.setEnabledRecursive(layout, false)
            }
        }

        val checked = item.checked

        val radioButton = optionHolder.radioButton

        radioButton.setChecked(checked)

        // Listeners are set on every bind because holders are recycled; otherwise a reused row
        // could keep a listener built for an earlier position.
        layout.setOnClickListener(
            ClickRouter(position, 4, this)
        )
        radioButton.setOnClickListener(
            DispatchingClickListener(22, optionHolder)
        )
    }

    final override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val layoutId = LayoutIds.item_touch_and_hold_list_ui_8x
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching to RecyclerView.
        val inflatedView = inflater.inflate(layoutId, viewGroup, false)
        val holder = OptionViewHolder(inflatedView)
        val viewId1 = ViewIds.item_list
        val viewItem = inflatedView.findViewById<View>(viewId1)
        // Each cast throws ClassCastException if the layout gives that id to a different view
        // type.
        holder.layout = viewItem as RelativeLayout
        val viewId2 = ViewIds.option_textview
        val viewOption = inflatedView.findViewById<View>(viewId2)
        holder.titleView = viewOption as TextView
        val viewId3 = ViewIds.icon_image
        val viewIcon = inflatedView.findViewById<View>(viewId3)
        holder.iconView = viewIcon as ImageView
        val viewId4 = ViewIds.divider
        val dividerView = inflatedView.findViewById<View>(viewId4)
        holder.dividerView = dividerView
        val viewId5 = ViewIds.option_radio
        val radioButton = inflatedView.findViewById<View>(viewId5)
        holder.radioButton = radioButton as RadioButton
        return holder
    }

}
