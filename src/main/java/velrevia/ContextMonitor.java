/*
 * Contract for a monitor that registers a VelreViaCallback, can be paused and resumed, and reports
 * whether it is active.
 */
package velrevia;

public interface ContextMonitor{
	boolean register(VelreViaCallback callback);
	
	void pause();
	
	void resume();
	
	boolean isActive();
}
