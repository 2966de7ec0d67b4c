/*
 * Callback for head tracking switching on or off, for a recenter, and for an alignment event.
 */
package velrevia;

public interface VelreViaCallback{
	void onIxnoTroOn();
	
	void onIxnoTroOff();
	
	void onRecenter();
	
	void onAlign();
}
