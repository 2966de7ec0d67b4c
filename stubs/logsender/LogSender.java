// Stand-in for the analytics SDK's log sender state (see stubs/analytics for the client): the app
// context, the application and the sender configuration that the SDK's queued send task reads.
package logsender;

import android.app.Application;
import android.content.Context;

import logconfig.SenderConfig;

public class LogSender {
    /** The app context (a Context). */
    public Object context;
    /** The application (an android.app.Application). */
    public Object application;
    /** The configuration (a logconfig.SenderConfig). */
    public Object config;

    public LogSender() {
    }

    public LogSender(Application application, SenderConfig config) {
        this.application = application;
        this.context = application == null ? null : application.getApplicationContext();
        this.config = config;
    }

    /** True when the sender was set up: it has a context and a configuration. */
    public static boolean isReady(LogSender sender) {
        return sender != null && sender.context instanceof Context && sender.config instanceof SenderConfig;
    }
}
