/*
 * Holds one vertical bar's fixed geometry and its level, a percentage of maxHeight, and turns a
 * level or an animated fraction into the y of the bar's top end. y grows downward, so a taller bar
 * has a smaller end y.
 */
package chartui;

import app.galteto.logutil.LogUtil;

public final class GraphBar {
	
	public final int startX, startY, endX;
	
	public final int maxHeight;
	public int level;
	public int previousLevel;
	public float animationFraction;
	
	public GraphBar(int startX, int startY, int endX, int endY) {
		
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		
		maxHeight = Math.abs(endY - startY);		// always zero or positive integer
		level = 0;
		previousLevel = 0;
		animationFraction = 0;
	}
	
	public int getAnimatedEndY() {
		
		int y = startY;
		// A zero fraction returns startY, giving a zero-length bar that onDraw skips.
		if(animationFraction != 0) {
			// The fraction is treated as a percentage and rounded: maxHeight 200 and fraction 37.5
			// give 75, so y is startY - 75.
			float calculated = (float)maxHeight * animationFraction / 100.0f;
			y = startY - Math.round(calculated);		// always 0 or positive number
			LogUtil.appendAndLog(new StringBuilder("getAnimationEndY() : max height is ").append(maxHeight).append(", calculated height is ").append(calculated).append(", so end y position for animation is "), y, "GraphBar");
		}
		
		return y;
	}
	
	public int getEndY2() {		// end y position for, y is 0 at top
		
		// Truncates instead of rounding: level 33 and maxHeight 200 give 66.0, so 66.
		int calculated = (int)((float)level / 100.0f * (float)maxHeight);
		
		int y = startY - calculated;		// always 0 or positive number
		LogUtil.appendAndLog(LogUtil.buildMessage("getEndY() : max height is ", maxHeight, ", calculated height is ", calculated, ", so end y position is "), y, "GraphBar");
		
		return y;
	}
	
}
