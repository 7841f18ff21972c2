// Stand-in (Robolectric shadow) for SignInterpretationSinkUI's native nativeInit/nativeUninit in
// the conference core, which is not rebuilt here.
package com.belrozo.videobox.confapp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashSet;

/**
 * Hands out a new non-zero handle on each nativeInit and releases it on nativeUninit.
 */
@Implements(SignInterpretationSinkUI.class)
public class ShadowSignInterpretationSinkUI {

    private static final HashSet<Long> sLiveHandles = new HashSet<>();

    private static long sLastHandle;

    @Implementation
    protected long nativeInit() {
        synchronized (sLiveHandles) {
            long handle = ++sLastHandle;
            sLiveHandles.add(handle);
            return handle;
        }
    }

    @Implementation
    protected void nativeUninit(long handle) {
        synchronized (sLiveHandles) {
            sLiveHandles.remove(handle);
        }
    }
}
