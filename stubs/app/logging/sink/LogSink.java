// Stand-in for the analytics SDK's log transport (the interface its senders write to).
package app.logging.sink;

public interface LogSink {
}
