/*
 * Value holding one payload plus a fixed DEFAULT priority that appears in its hash and text.
 * Equality and hash vary only with the payload, because every instance has the same priority.
 */
package transport;

import payload.Payload;

public final class Event {
    public final Object payload;

    public Event(Payload payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Event)) {
            return false;
        }
        Event that = (Event) o;
        // A null payload makes equals and hashCode throw NullPointerException here and below.
        if (!this.payload.equals(that.payload)) {
            return false;
        }
        if (!Priority.DEFAULT.equals(Priority.DEFAULT)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (1000003 * 1000003) ^ this.payload.hashCode();
        return (hash * 1000003) ^ Priority.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "Event{code=" + null + ", payload=" + this.payload + ", priority=" + Priority.DEFAULT + '}';
    }
}
