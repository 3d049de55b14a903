/*
 * Shared setup for the app's Robolectric tests, run on a 360 by 640 dp xhdpi screen. resetApp runs
 * before each test: it sets up Paper and destroys its book, signs out, resets the database and
 * starts the content providers, so no stored state carries from one test to the next.
 * startMainScreen then opens the main screen as a given user, idle runs two seconds of queued
 * main-looper work, and nextStarted reports the class of the next activity started.
 */
package com.lorrevex.besanu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReset;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.paperdb.Paper;
import stubs.MediaStoreProvider;

import java.time.Duration;

/** Each test starts signed out, with an empty database and an empty media store. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    /**
     * Set again before every test in resetApp.
     */
    protected Application app;

    @Before
    public void resetApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Paper is initialised with the application before its book is destroyed.
        Paper.init(app);
        Paper.book().destroy();
        FirebaseAuth.getInstance().signOut();
        DatabaseReset.reset();
        startProviders(app);
    }

    /**
     * A device creates the manifest's content providers when the process starts, Robolectric only on
     * first use (Picasso needs its provider first); the media store is the device's, a stand-in here.
     */
    public static void startProviders(Application app) throws PackageManager.NameNotFoundException {
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            // Acquiring and closing a client for each declared authority makes Robolectric create
            // that provider now.
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        // The media store provider is registered under the "media" authority that MediaStore URIs
        // use.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    protected static void idle() {
        // idleFor advances the clock by 2 s and runs every task due by then, including delayed
        // posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    protected ParentActivity startMainScreen(String uid) {
        // The uid is written to Paper before the activity is built, so it is in place when setup
        // runs onCreate.
        Paper.book().write("UserAuthId", uid);
        // setup takes the activity through create, start and resume.
        ParentActivity activity = Robolectric.buildActivity(ParentActivity.class).setup().get();
        idle();
        return activity;
    }

    protected static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when no activity was started since the last read.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
