package app.util;

/**
 * State shared by the widget template code. logPrefix goes in front of every widget log line; the
 * widget content sets it to the last part of the widget's package name in brackets (for
 * "a.b.c" it is "[c]"), and it stays empty until then.
 */
public final class TemplateUtil {
    public static String logPrefix = "";

    private TemplateUtil() {
    }
}
