// Stand-in for the vendor voice-assistant SDK's response callback (the bixby2 SDK's action
// ResponseCallback, shrunk and renamed inside the app; not served by any registry): the assistant
// hands one to the app with each capsule action, and the app answers the action through it with a
// JSON string. Only the member the app calls.
package callback;

/** Takes the app's answer to one assistant action. */
public interface ResponseSender {

    /** Sends the JSON answer of the action back to the assistant. */
    void send(String result);
}
