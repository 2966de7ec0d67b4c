/*
 * Stand-in for the device-management (FOTA) client's accessory holder (the client library is not part of this tree):
 * instance is set once the client has bound to the earbuds' accessory service, and controller is
 * that service's controller. The stand-in never binds, so instance stays null until set.
 */
package support;

public class AccessoryHolder {
    public static volatile AccessoryHolder instance;

    public Object controller;
}
