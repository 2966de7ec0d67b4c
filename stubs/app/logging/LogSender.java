// Stand-in for the analytics SDK's log sender as its send task sees it: name is the tracking id
// the logs are sent under.
package app.logging;

public class LogSender {
    public Object name;

    public LogSender() {
    }

    public LogSender(String name) {
        this.name = name;
    }
}
