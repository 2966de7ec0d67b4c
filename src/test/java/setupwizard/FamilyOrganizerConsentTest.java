/*
 * Signs in a child account that belongs to a family group (signIn's second argument true), and
 * watches the shared Volley RequestQueue for a ParentMessageRequest so that the message can be
 * checked without sending it. After the terms, the test taps the parent step and checks the intent
 * for the family organizer's password confirmation in the account app. It then delivers RESULT_OK
 * for that intent. pump waits for the queued message, whose URL, headers and JSON body are
 * checked, and the test ends on the stored under-14 flag and the DetailPopup.
 */
package setupwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static setupwizard.AgeStep.*;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.osp.app.signin.StandInAccount;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;

import java.util.ArrayList;
import java.util.List;

import accessory.ParentMessageRequest;
import app.params.RequestQueueProvider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A family group's child: the organizer confirms in the account app and the app sends the parent its message. */
@RunWith(RobolectricTestRunner.class)
public class FamilyOrganizerConsentTest {
    @Before
    public void setUp() {
        StandInAccount.reset();
    }

    @Test
    public void theFamilyOrganizerConfirmsAndTheParentGetsTheMessage() throws Exception {
        signIn("20180301", true);
        RequestQueue queue = RequestQueueProvider.getRequestQueue();
        List<Request<?>> queued = new ArrayList<>();
        // The listener is registered before agreeToTerms so that it sees every request the flow
        // queues.
        queue.addRequestEventListener((request, event) -> {
            // Only the queued event of a ParentMessageRequest counts, so the list grows by one for
            // each parent message and ignores other requests and later events.
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED && request instanceof ParentMessageRequest) {
                // Nothing serves the account API here: the request is looked at, not sent.
                request.cancel();
                queued.add(request);
            }
        });
        LaunchActivity launch = agreeToTerms();
        // A family group's child gets the parent screen at once.
        assertTrue(shown(launch) instanceof AskParentFragment);
        askParent(launch);
        ShadowActivity.IntentForResult confirm = shadowOf(launch).getNextStartedActivityForResult();
        assertEquals("com.samsung.android.elsanor.action.FAMILY_ORGANIZER_CONFIRM_PASSWORD", confirm.intent.getAction());
        assertEquals("com.osp.app.signin", confirm.intent.getPackage());
        // LaunchActivity gets the result back under requestCode 1000; receiveResult passes the
        // same intent so that the result is matched to this request.
        assertEquals(1000, confirm.requestCode);

        // The family organizer enters the password in the account app.
        shadowOf(launch).receiveResult(confirm.intent, Activity.RESULT_OK, new Intent());
        // pump returns once the list is non-empty or after 5000 ms, and the size check that
        // follows catches both a missing message and a duplicate one.
        pump(5000, () -> !queued.isEmpty());
        assertEquals(1, queued.size());
        ParentMessageRequest message = (ParentMessageRequest) queued.get(0);
        // The URL and both headers carry StandInAccount's userId and accessToken, which ties the
        // message to the signed-in account.
        assertEquals("https://127.0.0.1:9/v2/profile/user/user/" + StandInAccount.userId + "/parent/message", message.getUrl());
        assertEquals("Bearer " + StandInAccount.accessToken, message.getHeaders().get("authorization"));
        assertEquals(StandInAccount.userId, message.getHeaders().get("x-osp-userid"));
        // getBody returns bytes that are decoded as UTF-8 into JSON; the test needs text and
        // request_id only to be non-empty, not to have set values.
        JSONObject body = new JSONObject(new String(message.getBody(), "UTF-8"));
        assertTrue(body.getString("text").length() > 0);
        assertTrue(body.getString("request_id").length() > 0);

        assertTrue(under14Stored());
        assertTrue(shown(launch) instanceof DetailPopup);
    }
}
