// Stand-in for the analytics SDK's user-agreement callback: the app hands the SDK an object that
// says whether the user agreed to send diagnostic logs. The SDK sends nothing without it.
package consent;

public interface ConsentProvider {
    boolean hasUserAgreed();
}
