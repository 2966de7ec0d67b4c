/*
 * Stand-in for the device-management (FOTA) client's UI event queue (the client library is not part of this tree). The
 * stand-in has no UI thread reading it, so it only keeps the events posted.
 */
package uievents;

import java.util.concurrent.ConcurrentLinkedQueue;

import uievent.UiEvent;

public final class UiEventBus {
    public static final UiEventBus INSTANCE = new UiEventBus();

    private final ConcurrentLinkedQueue<UiEvent> events = new ConcurrentLinkedQueue<>();

    private UiEventBus() {
    }

    public void post(UiEvent event) {
        events.add(event);
    }
}
