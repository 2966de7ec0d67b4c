package conversion;

/** Turns the body of an HTTP response into the object the caller asked for. */
public interface BodyConverter {

    Object parseJsonBody(Object body) throws java.io.IOException;
}
