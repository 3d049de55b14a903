package com.lorrevex.besanu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The app's start under Robolectric, as a device would run it: the launcher activity comes from the
 * manifest's MAIN/LAUNCHER filter, the splash runs its 2 s, and the screen that opened is printed.
 * AppTestBase starts the content providers first, as a device does, and stores nothing.
 */
public class AppStart extends AppTestBase {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> launcherClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent opened = shadowOf(splash).getNextStartedActivity();
        System.out.println("Started " + launcherClass.getSimpleName() + "; opened " + opened.getComponent().getShortClassName());
        assertEquals(SignInActivity.class.getName(), opened.getComponent().getClassName());
    }
}
