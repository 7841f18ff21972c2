/*
 * Shows an emoji reaction image over a user's video tile and adds the reaction's text to the
 * tile's accessibility description. A successful subscribe registers this unit with the video
 * emoji controller and asks it to check for a reaction to show. Unsubscribing unregisters the unit
 * and, on removal, takes the image down. mIsEmojiSet records whether an image sits in the fixed
 * slot, so removal does nothing when none is shown.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.meeting.reaction.IVideoEmojiContainer;
import com.belrozo.videobox.confapp.meeting.reaction.ZmEmojiReactionMgr;
import com.belrozo.videobox.confapp.meeting.reaction.ZmVideoEmojiController;
import com.belrozo.videobox.confapp.meeting.reaction.ZmVideoEmojiParam;
import com.belrozo.videobox.confapp.meeting.scene.ZmRenderUnitArea;
import com.belrozo.videobox.utils.b.h;

public class ZmEmojiUserVideoRenderUnit extends ZmUserVideoRenderUnit implements IVideoEmojiContainer {
    private final static String TAG = "ZmEmojiUserVideoRenderU";
    /**
     * Slot index for the emoji image; adding and removing must use the same value to address the
     * same picture.
     */
    private final static int INDEX_EMOJI = 10;
    /**
     * Set only when adding the image returned nonzero, and cleared only after a successful
     * removal.
     */
    private boolean mIsEmojiSet;
    @NonNull
    private String mEmojiAccText = "";

    public ZmEmojiUserVideoRenderUnit(int groupIndex, int renderType, int unitIndex) {
        super(groupIndex, renderType, unitIndex);
    }

    public ZmEmojiUserVideoRenderUnit(int groupIndex, int renderType, int unitIndex, int scene) {
        super(groupIndex, renderType, unitIndex, scene);
    }

    @Override
    protected boolean subscribe(long userId) {
        // Registration happens only after the base subscription succeeds, so a failed subscribe
        // leaves the controller unaware of this unit.
        if (!super.subscribe(userId)) {
            return false;
        }
        ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().registerContainer(this);
        // Checking right after registering lets a reaction that already applies to this user
        // appear without waiting for the next event.
        ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().checkShowVideoEmojiReaction(this);
        return true;
    }

    @Override
    protected boolean unsubscribe(boolean isRemove) {
        if (!super.unsubscribe(isRemove)) {
            return false;
        }
        // Without isRemove the image stays on screen, even though the unit is unregistered below.
        if (isRemove) {
            removeVideoEmojiReaction();
        }
        ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().unregisterContainer(this);
        return true;
    }

    @Override
    public long getEmojiUserId() {
        return getUserId();
    }

    @Override
    public boolean showVideoEmojiReaction(@NonNull ZmVideoEmojiParam videoEmojiParam) {
        // The text is stored before the bitmap is fetched, so it remains even when no bitmap is
        // returned and the method returns false.
        mEmojiAccText = videoEmojiParam.getAccText();
        ZmVideoEmojiController videoEmojiController = ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl();
        Bitmap emojiImage = videoEmojiController.getVideoEmojiReactionBitmap(
                videoEmojiParam, mRenderUnitArea.getWidth(), mRenderUnitArea.getHeight(), false);
        if (emojiImage == null) {
            return false;
        }
        // The position is derived from the unit area's size and the bitmap's size.
        Rect emojiPosition = h.a(
                mRenderUnitArea.getWidth(), mRenderUnitArea.getHeight(),
                emojiImage.getWidth(), emojiImage.getHeight(),
                65537);
        mIsEmojiSet = addRenderImage(emojiImage, emojiPosition, INDEX_EMOJI) != 0;
        return mIsEmojiSet;
    }

    @Override
    public boolean removeVideoEmojiReaction() {
        // With nothing shown, removal counts as a success.
        if (!mIsEmojiSet) {
            return true;
        }
        boolean ret = removeRenderImage(INDEX_EMOJI);
        // On failure the flag and text are kept, so a later call retries the removal.
        if (ret) {
            mEmojiAccText = "";
            mIsEmojiSet = false;
            return true;
        }
        return false;
    }

    @Override
    public void updateRenderInfo(@NonNull ZmRenderUnitArea unitArea) {
        super.updateRenderInfo(unitArea);
        // The emoji bitmap and its position depend on the area's width and height, so the
        // controller re-checks after the area changes.
        ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().checkShowVideoEmojiReaction(this);
    }

    @NonNull
    @Override
    public String getAccessibilityDescription() {
        StringBuilder sb = new StringBuilder(super.getAccessibilityDescription());
        // The separator is appended even when no reaction text is set, so the description then
        // ends with ", ".
        sb.append(", ");
        sb.append(mEmojiAccText);
        return sb.toString();
    }
}
