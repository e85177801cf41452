/*
 * Builds an alert dialog with a title, a message and agree/decline buttons, and forwards each
 * button tap to the ClickInterface set through setClickListener. The message may hold clickable
 * spans, and they are made tappable once the dialog is shown.
 */
package com.sfplay.lib_commons;

import android.app.AlertDialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class PrivacyDialog extends AlertDialog {
    private ClickInterface clickListener;

    public interface ClickInterface {
        void doCofirm();
        void doCancel();
    }

    public PrivacyDialog(Context context, String title, CharSequence message, String confirm, CharSequence cancel) {
        super(context);
        setTitle(title);
        setMessage(message);
        // Both button handlers go through clickListener, so setClickListener must be called before
        // the user taps a button.
        setButton(BUTTON_POSITIVE, confirm, (dialog, which) -> clickListener.doCofirm());
        setButton(BUTTON_NEGATIVE, cancel, (dialog, which) -> clickListener.doCancel());
        // The message view is looked up only once the dialog shows. Giving it LinkMovementMethod
        // lets ClickableSpans in the message react to touches and to Enter on a selection.
        setOnShowListener(dialog -> ((TextView) findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance()));
    }

    public void setClickListener(ClickInterface clickListener) {
        this.clickListener = clickListener;
    }
}
