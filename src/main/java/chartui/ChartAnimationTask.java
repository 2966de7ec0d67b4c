/*
 * Runs one tick of a GraphView's bar animation, using the view's animationStep as the shared tick
 * counter, and reposts the view's animationTask through its handler every 10 ms. Mode 0 starts all
 * twelve bar animators on tick 0 and runs ten ticks (0 to 9). Mode 1 starts one bar on every even
 * tick, so bar 3 starts on tick 6, and runs 162 ticks.
 */
package chartui;

public final class ChartAnimationTask implements Runnable {
	
	public final GraphView view;
	public final int mode;
	
	public ChartAnimationTask(GraphView graphView, int mode) {
		
		this.mode = mode;
		this.view = graphView;
	}
	
	@Override
	public final void run() {
		
		if(mode == 0) {
			
			GraphView view = this.view;
			
			if(view.animationStep == 0) for(int i = 0; i < 12; i++) view.chart.startAnimation2(i, 80, 0);		// mode 0 animates from the previous level to the current level.
			view.invalidate();
			
			// The check runs before the increment, so a post happens on ticks 0 to 8 and the tenth
			// run posts nothing.
			if(view.animationStep <= 8) {
				view.handler.postDelayed(view.animationTask, 10);
			}
			view.animationStep++;
		} else {
			
			GraphView view = this.view;
			
			int val = view.animationStep / 2;
			
			if((view.animationStep % 2) == 0 && val < 12) view.chart.startAnimation2(val, 1000, 1);		// mode 1 animates from level 0 to the current level.
			view.invalidate();
			
			if(view.animationStep <= 160) {
				view.handler.postDelayed(view.animationTask, 10);
			}
			view.animationStep++;
		}
	}
}
