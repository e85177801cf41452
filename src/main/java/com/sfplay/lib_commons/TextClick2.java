/*
 * Same span as TextClick, but aimed at the agreement page.
 */
package com.sfplay.lib_commons;

public class TextClick2 extends TextClick {
    public TextClick2() {
        url = "https://example.com/agreement";
    }
}
