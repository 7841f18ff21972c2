/*
 * Process-wide singleton that forwards annotation toolbar events (color, line width, tool choice,
 * save) to whichever listeners are registered. It also holds the conference instance type that the
 * other annotation classes pass when looking up their AnnotationSession. A forwarding call does
 * nothing when its listener is absent, and saveAnnotation then returns false.
 */
package com.belrozo.annotate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.share.a;
import com.belrozo.videobox.share.b;

public class AnnoUIDelegate {
    @Nullable
    private static AnnoUIDelegate sInstance;
    @Nullable
    private b mDrawingViewListener;
    @Nullable
    private a mColorChangedListener;

    /**
     * Stays 1 until setConfInstType changes it.
     */
    private int mConfInstType = 1;

    @NonNull
    public static AnnoUIDelegate getInstance() {
        if (sInstance == null) {
            sInstance = new AnnoUIDelegate();
        }
        return sInstance;
    }

    private AnnoUIDelegate() {
    }

    /**
     * Only one listener of each kind is held; registering replaces the previous one.
     */
    public void registDrawingViewListener(@Nullable b listener) {
        mDrawingViewListener = listener;
    }

    public void registColorChangedListener(@Nullable a listener) {
        mColorChangedListener = listener;
    }

    public void unregistDrawingViewListener() {
        mDrawingViewListener = null;
    }

    public void unregistColorChangedListener() {
        mColorChangedListener = null;
    }

    public void onColorPicked(int color) {
        if (mColorChangedListener != null) {
            mColorChangedListener.onColorPicked(color);
        }
    }

    public void onAnnoLineWidthChanged(int width) {
        if (mDrawingViewListener != null) {
            mDrawingViewListener.onAnnoWidthChanged(width);
        }
    }

    public void onToolSelected(AnnoToolType toolType) {
        if (mDrawingViewListener != null) {
            mDrawingViewListener.onToolSelected(toolType);
        }
    }

    public boolean saveAnnotation() {
        if (mDrawingViewListener != null) {
            return mDrawingViewListener.saveAnnotation();
        }
        return false;
    }

    public int getConfInstType() {
        return mConfInstType;
    }

    public void setConfInstType(int mConfInstType) {
        this.mConfInstType = mConfInstType;
    }

    /**
     * Drops the singleton only in SDK mode. The next getInstance then builds a fresh one with no
     * listeners and the type back at 1.
     */
    public static void clearInstance() {
        if (VideoBoxApplication.isSDKMode()) {
            sInstance = null;
        }
    }
}
