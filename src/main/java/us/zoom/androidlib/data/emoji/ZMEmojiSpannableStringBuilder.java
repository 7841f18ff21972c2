/*
 * A SpannableStringBuilder subtype whose only addition is a constructor that hands the initial
 * text to the superclass.
 */
package us.zoom.androidlib.data.emoji;

import android.text.SpannableStringBuilder;

public class ZMEmojiSpannableStringBuilder extends SpannableStringBuilder {
    public ZMEmojiSpannableStringBuilder(CharSequence text) {
        super(text);
    }
}
