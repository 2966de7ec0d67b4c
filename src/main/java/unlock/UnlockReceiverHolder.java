package unlock;

/** Holds the USER_UNLOCKED receiver while it is registered; null otherwise. */
public final class UnlockReceiverHolder {
    public static final UnlockReceiverHolder INSTANCE = new UnlockReceiverHolder();

    public UnlockReceiver receiver;

    private UnlockReceiverHolder() {
    }
}
