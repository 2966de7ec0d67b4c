/*
 * Gives the instance ID token as a task. When instanceId.f() already returns a token, it is
 * wrapped in a finished task; otherwise the task from instanceId.e is chained with
 * RegistrarFactory.TWO, which maps its InstanceIdToken result to the string.
 */
package app.instanceid;

import app.core.s_2;

import app.util5.TaskViewHelper;

import com.google.firebase.iid.FirebaseInstanceId;

import i6.g_2;

import x5.i_2;
import x5.o_2;

public final class TokenTaskProvider implements u6.a_2 {
    public final FirebaseInstanceId instanceId;

    public TokenTaskProvider(final FirebaseInstanceId instanceId) {
        this.instanceId = instanceId;
    }

    public final o_2 getToken() {
        final FirebaseInstanceId instanceId = this.instanceId;
        final String token = instanceId.f();
        // A non-null token skips the asynchronous path entirely.
        if (token != null) {
            return TaskViewHelper.forResult(token);
        }
        final g_2 firebaseApp = instanceId.b;
        FirebaseInstanceId.c(firebaseApp);
        final o_2 task = instanceId.e(s_2.c(firebaseApp));
        final RegistrarFactory continuation = RegistrarFactory.TWO;
        // Chaining TWO means callers receive the token string, not the InstanceIdToken wrapper.
        return task.c(i_2.a, continuation);
    }
}
