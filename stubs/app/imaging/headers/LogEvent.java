// Stand-in for the analytics SDK's queued log: its payload (the log's fields), when it was made
// and its type.
package app.imaging.headers;

public class LogEvent {
    public Object payload;
    public long time;
    public String type;

    public LogEvent(Object payload, long time, String type) {
        this.payload = payload;
        this.time = time;
        this.type = type;
    }
}
