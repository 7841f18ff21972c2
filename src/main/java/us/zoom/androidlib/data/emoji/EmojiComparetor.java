/*
 * Orders CommonEmoji objects by ascending getOrder(); the parse handler uses it to sort search
 * results and category lists.
 */
package us.zoom.androidlib.data.emoji;

import androidx.annotation.NonNull;

import java.util.Comparator;

class EmojiComparetor implements Comparator<CommonEmoji> {
    EmojiComparetor() {
    }

    @Override
    public int compare(@NonNull CommonEmoji first, @NonNull CommonEmoji second) {
        return first.getOrder() - second.getOrder();
    }
}
