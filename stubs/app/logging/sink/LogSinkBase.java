// Stand-in for the analytics SDK's base log transport. It sends nothing anywhere: every log handed
// to send is kept in memory, so tests can read what would have been sent.
package app.logging.sink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LogSinkBase implements LogSink {

    /** One log that would have been sent. */
    public static final class Sent {
        public final String name;
        public final String payload;
        public final long time;
        public final String type;

        Sent(String name, String payload, long time, String type) {
            this.name = name;
            this.payload = payload;
            this.time = time;
            this.type = type;
        }
    }

    public final List<Sent> sent = Collections.synchronizedList(new ArrayList<>());

    public void send(String name, String payload, long time, String type) {
        sent.add(new Sent(name, payload, time, type));
    }
}
