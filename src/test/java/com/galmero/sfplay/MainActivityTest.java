/*
 * Robolectric tests of the launcher's first-run consent flow. They cover the privacy dialog's
 * buttons and links, and whether a later launch shows it again or goes straight to the game.
 */
package com.galmero.sfplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.text.Selection;
import android.text.Spannable;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with a fresh launch and the
     * dialog that launch showed.
     */
    private final MainActivity activity = launch();
    private final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void tap(int button) {
        dialog.getButton(button).performClick();
        // Runs the work queued on the main thread so the click's effects, such as starting an
        // activity, can be checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertStartsGame() {
        // The first call takes the queued start. The second proves nothing else was started.
        assertEquals("com.cocos.game.AppActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private String open(String link) {
        TextView message = dialog.findViewById(android.R.id.message);
        int at = message.getText().toString().indexOf(link);
        // Each link text is six characters long. The selection must cover the span so Enter clicks
        // it.
        Selection.setSelection((Spannable) message.getText(), at, at + 6);
        message.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void disagreeQuitsAndAsksAgain() {
        assertEquals("隐私条款提示", shadowOf(dialog).getTitle());
        assertEquals("同意", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        // Back must leave the dialog open, so the user cannot pass it without choosing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        tap(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        launch();
        // Declining stores no consent, so the next launch shows a new dialog.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void agreeStartsGameAndLaterLaunchesSkipDialog() {
        tap(AlertDialog.BUTTON_POSITIVE);
        assertStartsGame();
        launch();
        assertStartsGame();
        // The relaunch skipped the dialog, so the latest dialog is still the first one.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void linksOpenTheirPages() {
        assertEquals("https://example.com/privacy", open("《隐私政策》"));
        assertEquals("https://example.com/agreement", open("《用户协议》"));
    }
}
