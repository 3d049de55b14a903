/*
 * Robolectric checks of the hint and contact screens. The hint test walks the language spinner and
 * compares each text field with the screen's own array entry for that index, then copies an edited
 * field. The contact test uses contactFrom to see whether a click started a mail intent, both
 * before and after a mail app can resolve it.
 */
package com.lorrevex.besanu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.lorrevex.besanu.UI.HintFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTestBase {
    @Test
    public void hintsFillEachLanguageAndCopyTheEditedField() {
        HintFragment hints = Robolectric.buildActivity(HintFragment.class).setup().get();
        // Indices 2, 1 and 0 are visited, so each of the six arrays must hold at least three
        // entries; counting down ends on 0 after a change, rather than selecting 0 first.
        for (int language = 2; language >= 0; language--) {
            hints.languageSpinner.setSelection(language);
            idle();
            assertEquals(hints.titleTexts[language], hints.titleInput.getText().toString());
            assertEquals(hints.descTexts[language], hints.descInput.getText().toString());
            assertEquals(hints.prarthnaSabhaTexts[language], hints.prarthnaSabhaInput.getText().toString());
            assertEquals(hints.placeTexts[language], hints.placeInput.getText().toString());
            assertEquals(hints.personNames[language], hints.personNameInput.getText().toString());
            assertEquals(hints.writerTexts[language], hints.writerInput.getText().toString());
        }
        // Editing the field first shows that the button copies what the field holds when it is
        // clicked.
        hints.placeInput.setText("Community hall, 10 am");
        hints.placeCopyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Community hall, 10 am", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The clip's label must be the app's message string, and the toast text is compared
        // exactly, two dots included.
        assertEquals(app.getString(R.string.message), clipboard.getPrimaryClip().getDescription().getLabel().toString());
        assertEquals("Copied..", ShadowToast.getTextOfLatestToast());
    }

    private static String contactFrom(Class<? extends Activity> screen, int buttonId) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.findViewById(buttonId).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : started.getAction() + " " + started.getData();
    }

    @Test
    public void contactButtonsOpenAMailAppOnlyWhenOneIsInstalled() {
        // With nothing registered to handle the mail intent, neither screen starts an activity, so
        // both clicks give null.
        assertNull(contactFrom(AboutKActivity.class, R.id.btn_contact));
        assertNull(contactFrom(BugReport.class, R.id.btn_contact_report_bug));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "com.example.mail.Compose";
        // Registering a resolver for exactly this SENDTO mailto intent makes the same two clicks
        // start it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:contact@mail.example")), mailApp);
        assertEquals("android.intent.action.SENDTO mailto:contact@mail.example", contactFrom(AboutKActivity.class, R.id.btn_contact));
        assertEquals("android.intent.action.SENDTO mailto:contact@mail.example", contactFrom(BugReport.class, R.id.btn_contact_report_bug));
    }
}
