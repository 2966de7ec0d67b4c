/*
 * Shows one chosen child at a time and animates the switch between children. onMeasure records
 * each child's natural height. setView marks the chosen child VISIBLE and every other child GONE
 * in a target map, and toHeight sums the recorded heights of the children marked VISIBLE. While
 * this view is visible, setView animates its own height toward that sum and fades the children
 * whose visibility must change; initView2 applies the same targets at once, without animation.
 */
package com.samsung.accessory.hearablemgr.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.PathInterpolator
import android.widget.LinearLayout
import app.soundeffect.click.LayoutChangeListener
import app.galteto.log.CommonUtils2
import app.galteto.logutil.LogUtil
import app.ui3.HeightAnimation
import app.ui3.VisibilityAnimationListener

class FocusBlockLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val childHeights: HashMap<View?, Int?> = HashMap<View?, Int?>()
    private val childVisibilities: HashMap<View?, Int?> = HashMap<View?, Int?>()

    /**
     * Holds the last visibility reported to onVisibilityChanged, which may concern an ancestor.
     * Its initial 0 equals View.VISIBLE, so setView animates even before any callback arrives.
     */
    private var visibility: Int = 0


    private val toHeight: Int
        get() {
            var newHeight = 0
            // A child that has not been measured yet counts as 0.
            for (i in 0..<childCount) {
                if (getTargetVisibility(getChildAt(i)) == View.VISIBLE) {
                    newHeight += try {
                        childHeights.getOrDefault(getChildAt(i), 0)!!
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                }
            }
            return newHeight
        }
    fun getTargetVisibility(child: View?): Int {
        // Children never passed to setView default to GONE, so before the first setView every
        // child is hidden and initView2 collapses the layout to height 0.
        var result = View.GONE
        try {
            result = childVisibilities.getOrDefault(child, View.GONE)!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    public fun initView2() {
        CommonUtils2.logDebug("Paran_FocusBlockLayout@" + getId(),  "initView()")

        try {
            clearAnimation()

            for (i in 0..<childCount) {
                getChildAt(i)!!.setVisibility(getTargetVisibility(getChildAt(i)))
            }

            getLayoutParams().height = this.toHeight
            requestLayout()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val count = childCount
        for (i in 0..<count) {
            val child: View? = getChildAt(i)
            // Height spec 0 is UNSPECIFIED with size 0, so each child reports its full desired
            // height instead of one squeezed by this layout's current, possibly animating, height.
            measureChild(child, widthMeasureSpec, 0)
            childHeights.put(child, child!!.getMeasuredHeight())
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            // Each time this view or an ancestor becomes visible, another LayoutChangeListener
            // built with 2 and this view is added to the tree observer.
            getViewTreeObserver().addOnGlobalLayoutListener(
                LayoutChangeListener(2, this)
            )
        }
        this.visibility = visibility
    }

    fun setView(view: View?) {
        for (i in 0..<childCount) {
            childVisibilities.put(getChildAt(i), View.GONE)
        }

        childVisibilities.put(view, View.VISIBLE)

        // (2) Enable animation for this block
        if (visibility != View.VISIBLE) return

        // (3) Height animation
        val height = getHeight()
        val toHeight = this.toHeight
        // For example, going from 120 px toward a child recorded at 300 px runs HeightAnimation
        // from 120 to 300 over 400 ms. Equal heights skip this step, but the fades below still
        // run.
        if (height != toHeight) {
            CommonUtils2.logDebug(
                LogUtil.makeTag(getId(), "Paran_FocusBlockLayout@"),
                "update() " + toHeight
            )
            clearAnimation()

            val anim: HeightAnimation = HeightAnimation(this, height, toHeight)
            anim.setInterpolator(
                PathInterpolator(
                    0.4f,
                    0.6f,
                    0.0f,
                    1.0f
                )
            )
            anim.setDuration(400L)
            startAnimation(anim)
        }

        // (4) Item visibility animation
        for (i in 0..<getChildCount()) {
            val target: View? = getChildAt(i)
            val targetVisibility = getTargetVisibility(target)
            // A child is faded only when its current visibility differs from its target, so
            // repeating setView with the same view starts no fades.
            val animating = (getChildAt(i)!!.getVisibility() != targetVisibility)

            if (animating) {
                val showing = targetVisibility == View.VISIBLE
                val hiding = !showing
                // Targets are only VISIBLE or GONE, so selectAnim ends up as 2 for hiding or 1 for
                // showing.
                val selectAnim = if (hiding) 2 else (if (showing) 1 else 0)

                target!!.clearAnimation()

                val alphaAnimation =
                    if (selectAnim == 2) AlphaAnimation(1.0f, 0.0f) else AlphaAnimation(0.0f, 1.0f)
                // The fade-in waits 100 ms, the length of the fade-out, so an outgoing child is
                // gone before the incoming one starts its 200 ms fade.
                if (selectAnim != 2) {
                    alphaAnimation.setStartOffset(100L)
                }
                alphaAnimation.setDuration((if (selectAnim == 2) 100 else 200).toLong())
                alphaAnimation.setInterpolator(PathInterpolator(0.0f, 0.0f, 1.0f, 1.0f))
                alphaAnimation.setAnimationListener(VisibilityAnimationListener(target, selectAnim))
                target.startAnimation(alphaAnimation)
            }
        }
    }
}
