/*
 * Declares loading frequently used emojis, reading their keys (possibly null) and recording a key
 * with a boolean flag.
 */
package us.zoom.androidlib.data.emoji;

import androidx.annotation.Nullable;

import java.util.List;

public interface IEmojiRecentHandler {
    void getFrequentUsedEmoji();

    @Nullable
    List<String> getFrequentUsedEmojiKeys();

    void addFrequentUsedEmoji(@Nullable String key, boolean flag);
}
