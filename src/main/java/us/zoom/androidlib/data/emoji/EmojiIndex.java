/*
 * Holds one emoji entry: start and end positions, a drawable resource id, a type, an index, and
 * the strings shortCut and repstr. All of these are fixed at construction because the class has no
 * setters. It is the value passed to ICommonEmojiClickListener.onZoomEmojiClick.
 */
package us.zoom.androidlib.data.emoji;

import androidx.annotation.NonNull;

public class EmojiIndex {
    private int start;
    private int end;
    private int drawResource;
    private int type;
    private int index;
    @NonNull
    private final String shortCut;
    @NonNull
    private final String repstr;

    public EmojiIndex(int start, int end, int drawResource, int type, int index, @NonNull String shortCut, @NonNull String repstr) {
        this.start = start;
        this.end = end;
        this.drawResource = drawResource;
        this.type = type;
        this.index = index;
        this.shortCut = shortCut;
        this.repstr = repstr;
    }

    /**
     * start and end stay 0 here, so getStart and getEnd return 0.
     */
    public EmojiIndex(int drawResource, int type, int index, @NonNull String shortCut, @NonNull String repstr) {
        this.drawResource = drawResource;
        this.type = type;
        this.index = index;
        this.shortCut = shortCut;
        this.repstr = repstr;
    }

    @NonNull
    public String getShortCut() {
        return this.shortCut;
    }

    @NonNull
    public String getRepstr() {
        return this.repstr;
    }

    public int getStart() {
        return this.start;
    }

    public int getEnd() {
        return this.end;
    }

    public int getDrawResource() {
        return this.drawResource;
    }

    public int getIndex() {
        return this.index;
    }

    public int getType() {
        return this.type;
    }
}
