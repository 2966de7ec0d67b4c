/*
 * Custom view that draws twelve vertical round-capped bars in three layers and turns six result
 * values into bar levels. initializeChart must run first: it sizes the bars from the width and
 * bounds and sets chart.initialized, without which onDraw draws nothing and setResults stores no
 * level. ChartAnimationTask then starts animators from those levels and invalidates the view, and
 * onDraw reads each animation bar's animationFraction. Attaching to a window registers a
 * BroadcastActionHandler with the shared dispatcher, and detaching removes it.
 */
package chartui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.audio2.FittingDataHolder;
import app.dispatch.Dispatcher;
import app.helper.AppUtil;
import app.galteto.logutil.LogUtil;
import app.hearing.ui.BroadcastActionHandler;
import app.resources.ColorResources;
import app.util.ParanUtil;

import java.util.ArrayList;
import java.util.HashMap;

public final class GraphView extends View {
	
	// members
	public final GraphChart chart;
	/**
	 * Null means no listener is registered; onAttachedToWindow uses this to avoid a second
	 * registration.
	 */
	public BroadcastActionHandler registeredListener;
	
	/**
	 * ChartAnimationTask starts animations only at tick 0 (mode 0) or on even ticks below 24, so
	 * this must be 0 before the first post of animationTask.
	 */
	public int animationStep;
	/**
	 * The constructor sets neither handler nor animationTask; ChartAnimationTask posts
	 * animationTask through handler, so both must be assigned before an animation starts.
	 */
	public Handler handler;
	public Runnable animationTask;
	/**
	 * The last six values accepted by setResults.
	 */
	public final int[] results;
	/**
	 * Chooses the level mapping in setResults: 0 fills only the animation bars, any other value
	 * fills both the disabled and the animation bars.
	 */
	public final int chartMode;
	
	public GraphView(Context context, int mode) {
		
		super(context);
		
		this.registeredListener = null;
		
		chartMode = mode;
		results = new int[6];
		for(int i = 0; i < 6; i++) results[i] = 0;
		
		GraphChart graphChart = new GraphChart();
		
		// set the initial values
		graphChart.barWidth = 0;
		graphChart.barOffset = 0;
		graphChart.startX = 0;
		graphChart.baseY = 0;
		graphChart.maxY = 0;
		
		// create containers
		graphChart.backgroundBars = new ArrayList();
		graphChart.disabledBars = new ArrayList();
		graphChart.animationBars = new ArrayList();
		graphChart.animators = new HashMap();
		
		graphChart.mode = mode;
		graphChart.initialized = false;
		
		graphChart.canvas = null;
		
		chart = graphChart;
	}
	
	@Override
	public final void onAttachedToWindow() {
		
		super.onAttachedToWindow();
		
		if(registeredListener != null) return;
		registeredListener = new BroadcastActionHandler(this, 1);
		FittingDataHolder.dispatcher.registerListener2("GraphView", registeredListener, 1);
	}
	
	@Override
	public final void onDetachedFromWindow() {
		
		Dispatcher dispatcher = FittingDataHolder.dispatcher;
		BroadcastActionHandler listener = registeredListener;
		// Locks the dispatcher while removing this view's listener from its primary map.
		synchronized(dispatcher) {
			((HashMap)dispatcher.primary).remove(listener);
		}
		// Cleared so that a later reattach registers a fresh listener.
		registeredListener = null;
		
		super.onDetachedFromWindow();
	}
	
	public static int getBarLevel(int dbLevel) {
		
		// Each step of dbLevel takes 8 off 100: dbLevel 0 gives 92, dbLevel 5 gives 52, and
		// dbLevel 12 gives -4, so callers must clamp.
		int calculatedLevel = 100 - ((dbLevel + 1) * 8);
		
		return calculatedLevel;
	}
	
	public final void initializeChart(int width, Rect canvasBounds) {
		
		if(chart == null) {
			Log.e("GraphView", "setSize() : graph chart is null");
			return;
		}
		
		// set the bar width
		chart.barWidth = Math.round((float)ParanUtil.convertDipToPixel2(6) * width / ParanUtil.convertDipToPixel2(122));
		LogUtil.appendAndLog(new StringBuilder("initialize() : bar width is "), chart.barWidth, "GraphChart");
		
		int barWidth = chart.barWidth;
		// Center-to-center spacing of the bars: with width 366 and bar width 18, (366 - 216) /
		// 11.5 = 13.04, plus 18 gives 31.
		chart.barOffset = Math.round((width - barWidth * 12) / 11.5f + barWidth);
		LogUtil.appendAndLog(new StringBuilder("initialize() : bar offset is "), chart.barOffset, "GraphChart");
		
		// set the start x, start y, end y position
		int offset = chart.barWidth / 2;
		chart.startX = canvasBounds.left + offset;
		// y grows downward, so bars start at the bottom (baseY) and reach up to maxY at full
		// level.
		chart.baseY = canvasBounds.bottom - offset;
		chart.maxY = canvasBounds.top + offset;
		LogUtil.appendAndLog(new StringBuilder("initialize() : start x is ").append(chart.startX).append(", start y is ").append(chart.baseY).append(", end y is "), chart.maxY, "GraphChart");
		
		// create background bars
		int cx = chart.startX;
		int startY = chart.baseY;
		int endY = chart.maxY;
		
		for(int i = 0; i < 12; i++) {
			
			// The end x equals the start x, so every bar is a vertical line; x then advances by
			// barOffset for the next bar.
			int endX = cx;
			GraphBar bar = new GraphBar(cx, startY, endX, endY);
			
			bar.previousLevel = 0;
			// Background bars sit at level 100, always drawn at full height as the track.
			bar.level = 100;
			
			chart.backgroundBars.add(bar);
			
			cx += chart.barOffset;
		}
		
		// create a paint for background bars
		chart.backgroundPaint = new Paint();
		chart.backgroundPaint.setColor(AppUtil.application.getColor(ColorResources.graph_line_background));
		chart.backgroundPaint.setStrokeWidth(chart.barWidth);
		chart.backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
		
		// create disabled bars
		cx = chart.startX;
		startY = chart.baseY;
		endY = chart.maxY;
		
		for(int i = 0; i < 12; i++) {
			
			int endX = cx;
			GraphBar bar = new GraphBar(cx, startY, endX, endY);
			
			bar.previousLevel = 0;
			// Disabled bars start empty; in mode 0 setResults never raises them, so they draw
			// nothing.
			bar.level = 0;
			
			chart.disabledBars.add(bar);
			
			cx += chart.barOffset;
		}
		
		// create a paint for disabled bars
		chart.disabledPaint = new Paint();
		chart.disabledPaint.setColor(AppUtil.application.getColor(ColorResources.default_graph_line_disable));
		chart.disabledPaint.setStrokeWidth(chart.barWidth);
		chart.disabledPaint.setStrokeCap(Paint.Cap.ROUND);
		
		// init animation bars
		cx = chart.startX;
		startY = chart.baseY;
		endY = chart.maxY;
		
		for(int i = 0; i < 12; i++) {
			
			int endX = cx;
			GraphBar bar = new GraphBar(cx, startY, endX, endY);
			
			bar.previousLevel = 0;
			bar.level = 0;
			
			chart.animationBars.add(bar);
			
			cx += chart.barOffset;
		}
		
		// create a paint for animation bars
		chart.animationPaint = new Paint();
		// Mode 0 draws the animation bars in the disabled color and mode 1 in the enabled color;
		// other modes leave the paint's default color.
		if(chart.mode == 0) {
			chart.animationPaint.setColor(AppUtil.application.getColor(ColorResources.default_graph_line_disable));
		} else if(chart.mode == 1) {
			chart.animationPaint.setColor(AppUtil.application.getColor(ColorResources.default_graph_line_enable));
		} else {
			Log.e("GraphChart", "initializeAnimationBars() : undefined chart mode, " + chart.mode);
		}
		
		chart.animationPaint.setStrokeWidth(chart.barWidth);
		chart.animationPaint.setStrokeCap(Paint.Cap.ROUND);
		
		// Set only after all three lists and paints exist, so setResults and onDraw never see a
		// half-built chart.
		chart.initialized = true;
	}
	
	// this method is called by Android framework.
	@Override
	public final void onDraw(Canvas canvas) {
		
		if(chart == null) {
			Log.e("GraphView", "onDraw() : graph chart is null");
			return;
		}
		
		if(canvas == null) {
			Log.e("GraphChart", "draw() : canvas is null");
			return;
		}
		
		// Later layers paint over earlier ones, so the disabled bars cover the lower part of the
		// animation bars.
		chart.canvas = canvas;
		
		if(chart.initialized) {
			
			Log.i("GraphChart", "draw() : graph chart will be drawn");
			
			// 1. draw background bars
			int cx = 0;
			for(int i = 0; i < 12; i++) {
				
				GraphBar bar = (GraphBar)chart.backgroundBars.get(i);
				
				cx = bar.startX;
				int startY = bar.startY;
				int endX = bar.endX;
				int endY = bar.getEndY2();
				
				canvas.drawLine(cx, startY, endX, endY, chart.backgroundPaint);
			}
			
			// 2. draw animation bars
			if(ParanUtil.isRtlLocale()) {		// for RTL mode
				
				for(int i = 0; i < 12; i++) {
					
					GraphBar bar = (GraphBar)chart.animationBars.get(i);
					GraphBar reverseBar = (GraphBar)chart.animationBars.get(11 - i);
					
					int cx2 = bar.startX;
					int startY2 = reverseBar.startY;
					int endX2 = bar.endX;
					
					// Zero-length bars are skipped, since a round-capped line of zero length still
					// draws a dot.
					if(startY2 != reverseBar.getAnimatedEndY()) {
						canvas.drawLine(cx2, startY2, endX2, reverseBar.getAnimatedEndY(), chart.animationPaint);
					}
				}
			} else {		// for LTR mode
				
				for(int i = 0; i < 12; i++) {
					
					GraphBar bar = (GraphBar)chart.animationBars.get(i);
					
					int cx2 = bar.startX;
					int startY2 = bar.startY;
					int endX2 = bar.endX;
					
					if(startY2 != bar.getAnimatedEndY()) {
						canvas.drawLine(cx2, startY2, endX2, bar.getAnimatedEndY(), chart.animationPaint);
					}
				}
			}
			
			// 3. draw disabled bars
			if(ParanUtil.isRtlLocale()) {		// for RTL mode
				
				for(int i = 0; i < 12; i++) {
					
					GraphBar bar = (GraphBar)chart.disabledBars.get(i);
					GraphBar reverseBar = (GraphBar)chart.disabledBars.get(11 - i);
					
					int cx2 = bar.startX;
					int startY2 = reverseBar.startY;
					int endX2 = bar.endX;
					
					if(startY2 != reverseBar.getEndY2()) {
						canvas.drawLine(cx2, startY2, endX2, reverseBar.getEndY2(), chart.disabledPaint);
					}
				}
			} else {		// for LTR mode
				
				for(int i = 0; i < 12; i++) {
					
					GraphBar bar = (GraphBar)chart.disabledBars.get(i);
					
					int cx2 = bar.startX;
					int startY2 = bar.startY;
					int endX2 = bar.endX;
					
					if(startY2 != bar.getEndY2()) {
						canvas.drawLine(cx2, startY2, endX2, bar.getEndY2(), chart.disabledPaint);
					}
				}
			}
		} else {
			Log.i("GraphChart", "draw() : graph chart is not initialized");
		}
	}
	
	public void setResults(int[] results) {
		
		if(results == null) {
			Log.e("GraphView", "setResults() : result is null");
			return;
		}
		
		int size = results.length;
		// Only exactly six values are accepted; otherwise nothing is copied and no level changes.
		if(size != 6) {
			Log.e("GraphView", "setResults() : invalid size of result, " + size);
			return;
		}
		
		System.arraycopy(results, 0, this.results, 0, size);
		
		// set the levels of animation bars
		if(chartMode == 0) {
			
			for(int i = 0; i < 12; i++) {
				
				int level = 0;
				
				// i == 0 is already even; i == 11 reads results[5], the same value as bar 10. Odd
				// bars 1 to 9 lie between two results.
				if(i == 0 || i == 11 || i % 2 == 0) {		// first, last or even
					
					// A result of 20 gives 20 / 5 = 4, so level 100 - 40 = 60, then 50 after the
					// shift below.
					int val = results[i / 2] / 5;
					level = getBarLevel(val);
				} else {
					
					// Bar 3 averages results[1] and results[2]; integer division truncates the
					// average toward zero.
					int startIndex = (i - 1) / 2;
					int stopIndex = (i + 1) / 2;
					
					int val1 = results[startIndex] / 5;
					int val2 = results[stopIndex] / 5;
					
					int level1 = getBarLevel(val1);
					int level2 = getBarLevel(val2);
					
					int avgLevel = (level1 + level2) / 2;
					
					level = avgLevel;
				}
				
				// Results of 55 or more end below 0 and are held at 0.
				level = Math.max(level - 10, 0);
				
				chart.setAnimationBarLevel2(i, level);
			}
		} else {
			
			for(int i = 0; i < 12; i++) {
				
				int staticLevel = 0;
				int animationLevel = 0;
				
				if(i == 0 || i == 11 || i % 2 == 0) {		// first, last or even
					
					int val = results[i / 2];
					int val2 = val / 5;
					// The animation level uses result / 4 / 5, so for a result of 40 the static
					// level is getBarLevel(8) = 28 and the animation level is getBarLevel(2) = 76,
					// and the animation bar stands taller than the disabled bar drawn over it.
					int val3 = val / 4;
					
					staticLevel = getBarLevel(val2);
					animationLevel = getBarLevel(val3 / 5);
				} else {
					
					int startIndex = (i - 1) / 2;
					int stopIndex = (i + 1) / 2;
					
					int val1 = results[startIndex] / 5;
					int val2 = results[stopIndex] / 5;
					
					int level1 = getBarLevel(val1);
					int level2 = getBarLevel(val2);
					
					int avgLevel = (level1 + level2) / 2;
					
					staticLevel = avgLevel;
					
					val1 = results[startIndex] / 4;
					val2 = results[stopIndex] / 4;
					
					level1 = getBarLevel(val1 / 5);
					level2 = getBarLevel(val2 / 5);
					
					avgLevel = (level1 + level2) / 2;
					
					animationLevel = avgLevel;
				}
				
				// set the level of the disabled (static) bar
				staticLevel = Math.max(staticLevel, 0);
				if(chart.initialized == false) {
					Log.i("GraphChart", "setStaticBarLevel() : graph chart is not initialized");
				} else if(i < 0 || i >= 12) {
					Log.e("GraphChart", "setStaticBarLevel() : invalid index, " + i);
				} else if(staticLevel < 0 || staticLevel > 100) {
					Log.e("GraphChart", "setStaticBarLevel() : invalid level, " + staticLevel);
				} else {
					// The same steps as setAnimationBarLevel2, applied to disabledBars, with the
					// old level saved before the new one is written.
					GraphBar bar = (GraphBar)chart.disabledBars.get(i);
					bar.previousLevel = bar.level;
					bar.level = staticLevel;
				}
				
				// The animation level is not clamped: a value outside 0 to 100 is logged there and
				// the bar keeps its previous level.
				chart.setAnimationBarLevel2(i, animationLevel);
			}
		}
	}
	
}
