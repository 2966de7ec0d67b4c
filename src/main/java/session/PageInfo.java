package session;

/**
 * A screen's page: the title shown in its app bar. The statics hold the analytics session of the
 * process (id -1 and no key while none is open).
 */
public class PageInfo {
    public static long sessionId = -1;
    public static String sessionKey;

    private final CharSequence title;

    public PageInfo(CharSequence title) {
        this.title = title;
    }

    public CharSequence title() {
        return title;
    }
}
