/*
 * Holds the chart's three bar lists, their paints and geometry, and starts the per-bar animations.
 * setAnimationBarLevel2 keeps each animation bar's old level in previousLevel before storing the
 * new one, and startAnimation2 builds a ValueAnimator over that range. Each animator is stored in
 * animators with its bar index and gets an AnimatorUpdater built with this chart. GraphView fills
 * all fields and sets initialized.
 */
package chartui;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;
import android.view.animation.PathInterpolator;

import app.galteto.text.AnimatorUpdater;

import java.util.ArrayList;
import java.util.HashMap;

public final class GraphChart {
	
	public boolean initialized;
	
	public Canvas canvas;
	public ArrayList backgroundBars;
	public ArrayList disabledBars;
	public ArrayList animationBars;
	public HashMap animators;
	public Paint backgroundPaint, disabledPaint, animationPaint;
	
	public int mode;
	public int barWidth, barOffset;
	public int startX, baseY, maxY;
	
	public final void setAnimationBarLevel2(int index, int level) {
		
		if(initialized == false) {
			Log.i("GraphChart", "setAnimationBarLevel() : graph chart is not initialized");
			return;
		}
		
		// Indexes 0 to 11 match the twelve bars initializeChart creates.
		if(index < 0 || index >= 12) {
			Log.e("GraphChart", "setAnimationBarLevel() : invalid index, " + index);
			return;
		}
		
		if(level < 0 || level > 100) {
			Log.e("GraphChart", "setAnimationBarLevel() : invalid level, " + level);
			return;
		}
		
		GraphBar bar = (GraphBar)animationBars.get(index);
		
		// This order matters: mode 0 animations run from previousLevel to level, so overwriting
		// level first would lose the start value.
		bar.previousLevel = bar.level;
		bar.level = level;
	}
	
	public final void startAnimation2(int index, int duration, int mode) {
		
		if(duration <= 0) {
			Log.e("GraphChart", "startAnimation() : invalid duration, " + duration);
			return;
		}
		
		ValueAnimator animator = null;
		if(mode == 0) {
			// Mode 0 runs from the bar's previous level to its current one, for example 40 to 65.
			animator = ValueAnimator.ofFloat(((GraphBar)animationBars.get(index)).previousLevel, ((GraphBar)animationBars.get(index)).level);
		} else {
			animator = ValueAnimator.ofFloat(0, ((GraphBar)animationBars.get(index)).level);		// animation from 0 level to last level.
		}
		
		animator.setDuration(duration);
		// A cubic curve with control points (0.4, 0) and (0.1, 1), so the value moves slowly at
		// first, fastest in the middle and eases into the end.
		animator.setInterpolator(new PathInterpolator(0.4f, 0f, 0.1f, 1f));
		
		// Maps the animator to its bar index; a later animation on the same bar adds a new entry.
		animators.put(animator, index);
		
		animator.addUpdateListener(new AnimatorUpdater(3, this));
		animator.start();
	}
	
	@Override
	public final void finalize() {
		
		// Clears all four containers and marks the chart uninitialized, so setAnimationBarLevel2
		// returns early afterwards.
		backgroundBars.clear();
		disabledBars.clear();
		animationBars.clear();
		animators.clear();
		
		initialized = false;
	}
	
}
