/*
 * Empty marker interface that declares no methods.
 */
package app.notification;

public interface NotificationListener2 {
}
