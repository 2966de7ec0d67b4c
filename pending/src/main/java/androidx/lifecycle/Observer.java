/*
 * Single-method callback that receives a value through onChanged.
 */
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
