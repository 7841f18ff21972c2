/*
 * Base for render units that place bitmaps on a video render instance. Subclasses supply the
 * session manager of type T and implement adding, moving and removing a picture identified by a
 * render instance handle and one of the PIC_ ids below.
 */
package com.belrozo.videobox.confapp;

import android.graphics.Bitmap;

import us.zoom.proguard.jo;

public abstract class ZmBaseRenderUnitOld<T> implements jo {
    /**
     * Each id names one picture slot per render instance; ZmWaterMarkRenderUnit, for example,
     * adds, moves and removes its bitmap under PIC_WATER_MARK_NEW.
     */
    protected static final int PIC_AVATAR = 0;

    protected static final int PIC_USERNAME = 1;
    protected static final int PIC_BORDER = 2;
    protected static final int PIC_AUDIO_OFF = 3;
    protected static final int PIC_WATER_MARK = 4;
    protected static final int PIC_NETWORK_STATUS = 5;
    protected static final int PIC_BORDER_LEFT = 6;
    protected static final int PIC_BORDER_TOP = 7;
    protected static final int PIC_BORDER_RIGHT = 8;
    protected static final int PIC_BORDER_BOTTOM = 9;
    protected static final int PIC_CORNER_BORDER_LEFT_TOP = 10;
    protected static final int PIC_CORNER_BORDER_RIGHT_TOP = 11;
    protected static final int PIC_CORNER_BORDER_LEFT_BOTTOM = 12;
    protected static final int PIC_CORNER_BORDER_RIGHT_BOTTOM = 13;
    protected static final int PIC_MEETING_REACTION = 14;
    protected static final int PIC_AUDIO_CONNECT_STATUS = 15;
    protected static final int PIC_WEBINAR_NAME_TAG = 16;
    protected static final int PIC_WATER_MARK_NEW = 17;
    protected static final int PIC_RENDER_ANIMATION = 18;

    /**
     * Subclasses check this before drawing; ZmWaterMarkRenderUnit returns without touching
     * pictures when it is set.
     */
    protected boolean mIsDestroyed;

    /**
     * Returns a handle for the added picture; ZmWaterMarkRenderUnit treats 0 as failure.
     */
    protected abstract long addPic(T sessionMgr, long instance, int picId, Bitmap bmp, int alpha, int x, int y,
                                   int align, int w, int h);

    protected abstract T getSessionMgr();

    protected abstract boolean movePic2(T sessionMgr, long instance, int picId, int x, int y, int w, int h);

    protected abstract boolean removePic(T sessionMgr, long instance, int picId);
}
