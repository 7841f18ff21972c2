// Stand-in for the conference core's instance manager (the engine is not rebuilt here).
package us.zoom.proguard;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.ConfInst;

import java.util.HashMap;

/**
 * Holds one conference instance per instance type; getCurrentConfInst() gives the one of the
 * current type, ZmConfInstTypeHelper.getConfInstType().
 */
public class ZmConfInstMgr {

    private static final ZmConfInstMgr sInstance = new ZmConfInstMgr();

    @NonNull
    private final HashMap<Integer, ConfInst> mInstances = new HashMap<>();

    @NonNull
    public static ZmConfInstMgr getInstance() {
        return sInstance;
    }

    @NonNull
    public synchronized ConfInst getCurrentConfInst() {
        ConfInst inst = mInstances.get(ZmConfInstTypeHelper.getConfInstType());
        if (inst == null) {
            inst = new ConfInst();
            mInstances.put(ZmConfInstTypeHelper.getConfInstType(), inst);
        }
        return inst;
    }
}
