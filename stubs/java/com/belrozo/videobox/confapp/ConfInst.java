// Stand-in for a conference instance of the conference core (the engine is not rebuilt here).
package com.belrozo.videobox.confapp;

import androidx.annotation.NonNull;

/**
 * One conference instance and the managers it owns.
 */
public class ConfInst {

    @NonNull
    private final SignInterpretationMgr mSignInterpretationMgr = new SignInterpretationMgr();

    @NonNull
    public SignInterpretationMgr getSignInterpretationObj() {
        return mSignInterpretationMgr;
    }
}
