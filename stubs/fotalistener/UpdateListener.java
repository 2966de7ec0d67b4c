/*
 * Stand-in for the device-management (FOTA) client's update listener (the client library is not part of this tree), which
 * the client registers with the accessory controller.
 */
package fotalistener;

public class UpdateListener {
}
