/*
 * Stand-in for the device-management (FOTA) client's accessory controller (the client library is not part of this tree):
 * keeps the listeners that are told about the earbuds' update state.
 */
package accessory;

import java.util.concurrent.CopyOnWriteArrayList;

public class AccessoryController {
    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void registerListener(Object listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
