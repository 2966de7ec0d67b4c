package util.pattern;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of the names and payloads the app sends to the earbuds: UTF-8. */
public final class CharsetHolder {

    public static final Charset charset = StandardCharsets.UTF_8;

    private CharsetHolder() {
    }
}
