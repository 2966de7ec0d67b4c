package blocking;

/** Why a session may not start now; NotBlocked means it may. */
public class BlockedType {

    public final String reason;

    public BlockedType(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
