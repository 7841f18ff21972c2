/*
 * Callback for a click on either a CommonEmoji or an EmojiIndex entry, with one method for each
 * kind.
 */
package us.zoom.androidlib.data.emoji;

public interface ICommonEmojiClickListener {
    void onCommonEmojiClick(CommonEmoji emoji);

    void onZoomEmojiClick(EmojiIndex emojiIndex);
}
