/*
 * Groups the decoded match strings that start with one character, each mapped to its emoji, and
 * tracks the longest one's length; BaseEmojiParseHandler fills it through package-private fields.
 */
package us.zoom.androidlib.data.emoji;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class MatchEmojiBean {
    @NonNull
    Map<String, CommonEmoji> emojis = new HashMap();
    int emojiMaxLength = 0;

    public MatchEmojiBean() {
    }

    @NonNull
    public Map<String, CommonEmoji> getEmojis() {
        return this.emojis;
    }

    public int getEmojiMaxLength() {
        return this.emojiMaxLength;
    }
}
