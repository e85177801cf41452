/*
 * Span that opens its url in a viewer when the linked text is clicked.
 */
package com.sfplay.lib_commons;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

public class TextClick extends ClickableSpan {
    /**
     * Static and shared by every span, so it must be set before any click or onClick will fail.
     */
    public static Activity activity;
    /**
     * Package-visible so subclasses can replace the target page.
     */
    String url = "https://example.com/privacy";

    @Override
    public void onClick(View widget) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
