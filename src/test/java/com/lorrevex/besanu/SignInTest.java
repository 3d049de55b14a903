/*
 * Robolectric checks of sign-in routing, which keeps the signed-in uid under the Paper key
 * "UserAuthId". A stored uid sends the start screen straight to ParentActivity, and answerSignIn
 * replays a sign-in result, so the tests can see a returned account stored and routed, or a
 * missing one rejected.
 */
package com.lorrevex.besanu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import io.paperdb.Paper;

public class SignInTest extends AppTestBase {
    @Test
    public void startWithStoredUserOpensMainScreen() {
        Paper.book().write("UserAuthId", "uid-1");
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(ParentActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    /**
     * Clicks sign-in, checks that progress shows and that the request uses code 9001, then answers
     * it with RESULT_OK and the given intent. It calls idle() before returning, so the caller
     * checks state after the result is handled.
     */
    private SignInActivity answerSignIn(Intent answer) {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.findViewById(R.id.sign_in_button).performClick();
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9001, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer);
        idle();
        return activity;
    }

    @Test
    public void answerWithAccountStoresUidAndOpensMainScreen() {
        SignInActivity activity = answerSignIn(new Intent().putExtra("accountId", "uid-7"));
        assertEquals("uid-7", Paper.book().read("UserAuthId"));
        assertEquals(ParentActivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void answerWithoutAccountStaysAndHidesProgress() {
        // An answer without the accountId extra counts as a failed sign-in, even though its result
        // code is RESULT_OK.
        SignInActivity activity = answerSignIn(new Intent());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals("Sign-in failed.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Paper.book().read("UserAuthId"));
        assertFalse(activity.isFinishing());
    }
}
