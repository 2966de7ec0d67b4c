/*
 * The one BlockedType meaning a session may start, with reason "not blocked".
 */
package blocking;

/** Nothing blocks the session. */
public final class NotBlocked extends BlockedType {

    public static final NotBlocked INSTANCE = new NotBlocked();

    private NotBlocked() {
        super("not blocked");
    }
}
