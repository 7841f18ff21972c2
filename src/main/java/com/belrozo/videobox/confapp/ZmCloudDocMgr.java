/*
 * Holds one shared set of cloud document helpers: a document manager, a page manager, a popup
 * manager, a font style manager and, per activity, a view model. Every helper registered in
 * mIAnnoModules is released by unInitialize, which also drops the references so later getters
 * create fresh objects where they can. isInitialized becomes true only in getCloudDocumentMgr, so
 * addObserve and removeObserve do nothing until that getter has run since construction or since
 * the last unInitialize.
 */
package com.belrozo.videobox.confapp;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belrozo.annotate.CloudDocPageMgr;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.data.CloudDocViewModel;
import com.belrozo.annotate.popup.CloudDocPopManager;
import com.belrozo.annotate.richtext.CloudDocFontStyleMgr;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.s91;
import us.zoom.uicommon.activity.ZMActivity;

public class ZmCloudDocMgr {
    private static final String TAG = "ZmCloudDocMgr";
    @Nullable
    private static ZmCloudDocMgr sInstance;

    @Nullable
    private CmmCloudDocumentMgr mCloudDocumentMgr;
    @Nullable
    private CloudDocPopManager mPopManager;
    @NonNull
    private final CloudDocPageMgr mCloudWbPagemgr = new CloudDocPageMgr();
    @Nullable
    private CloudDocViewModel mCloudDocViewModel;
    @Nullable
    private CloudDocFontStyleMgr mAnnoFontStyleMgr = new CloudDocFontStyleMgr();
    @NonNull
    private final List<ZmAnnotationInstance.IAnnoModule> mIAnnoModules = new ArrayList<>();

    private boolean isInitialized = false;

    private ZmCloudDocMgr() {}

    /**
     * Created on the first call; unInitialize empties its contents but keeps this same instance.
     */
    public static ZmCloudDocMgr getInstance() {
        if (sInstance == null) {
            sInstance = new ZmCloudDocMgr();
        }
        return sInstance;
    }

    /**
     * Each call appends the modules again, so calling it twice before unInitialize makes release
     * run twice on each one.
     */
    public void initialize() {
        mIAnnoModules.add(mCloudWbPagemgr);
        mPopManager = new CloudDocPopManager();
        mIAnnoModules.add(mPopManager);
        mIAnnoModules.add(mAnnoFontStyleMgr);
    }

    public void addObserve(@NonNull Context context) {
        if (!isInitialized) {
            return;
        }
        if(context instanceof ZMActivity) {
            // The view model is both registered as a module, so unInitialize releases it, and
            // attached as a lifecycle observer of the activity.
            mCloudDocViewModel = s91.a((ViewModelStoreOwner) context);
            mIAnnoModules.add(mCloudDocViewModel);
            ((ZMActivity) context).getLifecycle().addObserver(mCloudDocViewModel);
        }
    }

    public void removeObserve(@NonNull Context context) {
        if (!isInitialized) {
            return;
        }
        if(!(context instanceof ZMActivity)) {
            return;
        }
        if(mCloudDocViewModel != null) {
            ((ZMActivity) context).getLifecycle().removeObserver(mCloudDocViewModel);
        }
        // The view model stays in mIAnnoModules, so it is still released at unInitialize.
        mCloudDocViewModel = null;
    }

    public void unInitialize() {
        for (ZmAnnotationInstance.IAnnoModule module : mIAnnoModules) {
            // Null entries are skipped; one appears when initialize runs after unInitialize
            // without getCloudDocFontStyleMgr being called in between.
            if (module != null)
                module.release();
        }
        mIAnnoModules.clear();
        mCloudDocumentMgr = null;
        mPopManager = null;
        mCloudDocViewModel = null;
        mAnnoFontStyleMgr = null;
        isInitialized = false;
    }

    @NonNull
    public CmmCloudDocumentMgr getCloudDocumentMgr() {
        if (mCloudDocumentMgr == null) {
            mCloudDocumentMgr = new CmmCloudDocumentMgr();
        }
        // This is the only place that sets isInitialized.
        isInitialized = true;
        return mCloudDocumentMgr;
    }

    @NonNull
    public CloudDocFontStyleMgr getCloudDocFontStyleMgr() {
        if (mAnnoFontStyleMgr == null) {
            mAnnoFontStyleMgr = new CloudDocFontStyleMgr();
        }
        return mAnnoFontStyleMgr;
    }

    @NonNull
    public CloudDocPageMgr getCloudWhiteboardPageMgr() {
        return mCloudWbPagemgr;
    }

    @Nullable
    public CloudDocPopManager getPopManager() {
        return mPopManager;
    }

}
