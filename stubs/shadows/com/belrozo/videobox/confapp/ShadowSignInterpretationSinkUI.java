// Stand-in (Robolectric shadow) for SignInterpretationSinkUI's native nativeInit/nativeUninit in
// the conference core, which is not rebuilt here.
package com.belrozo.videobox.confapp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Hands out a new non-zero handle on each nativeInit; nativeUninit has nothing to release.
 */
@Implements(SignInterpretationSinkUI.class)
public class ShadowSignInterpretationSinkUI {

    private static long sLastHandle;

    @Implementation
    protected long nativeInit() {
        synchronized (ShadowSignInterpretationSinkUI.class) {
            return ++sLastHandle;
        }
    }

    @Implementation
    protected void nativeUninit(long handle) {
    }
}
