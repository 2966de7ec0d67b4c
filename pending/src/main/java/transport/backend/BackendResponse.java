/*
 * Immutable value pairing a nonzero status code with a wait time in milliseconds, compared and
 * hashed by both fields.
 */
package transport.backend;

import app.provider.DebugLog;
import compose.ComposeRecomposeScope;

public final class BackendResponse {

  public final int status;
  public final long nextRequestWaitMillis;

  public BackendResponse(long nextRequestWaitMillis, int status) {
    // Zero is rejected as if it were a missing value, so every constructed response carries a
    // nonzero status.
    if (status == 0) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BackendResponse) {
      BackendResponse that = (BackendResponse) o;
      int newStatus = that.status;
      return ComposeRecomposeScope.areEqual(this.status, newStatus)
              && this.nextRequestWaitMillis == that.nextRequestWaitMillis;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= ComposeRecomposeScope.hashOf(this.status);
    h$ *= 1000003;
    // Folds the long into the hash by xoring its high and low halves; the compound assignment then
    // narrows to int, so a wait of 1000 ms has a high half of 0 and contributes 1000.
    h$ ^= (nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis;
    return h$;
  }

  @Override
  public String toString() {
    return "BackendResponse{"
            + "status=" + DebugLog.statusName(status) + ", "
            + "nextRequestWaitMillis=" + nextRequestWaitMillis
            + "}";
  }

}
