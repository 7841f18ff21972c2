// Stand-in for the conference core's instance manager (the engine is not rebuilt here).
package us.zoom.proguard;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.ConfInst;

import java.util.HashMap;

/**
 * Holds one conference instance per instance type; h() gives the one of the current type, v0.a().
 */
public class pb1 {

    private static final pb1 sInstance = new pb1();

    @NonNull
    private final HashMap<Integer, ConfInst> mInstances = new HashMap<>();

    @NonNull
    public static pb1 m() {
        return sInstance;
    }

    @NonNull
    public synchronized ConfInst h() {
        ConfInst inst = mInstances.get(v0.a());
        if (inst == null) {
            inst = new ConfInst();
            mInstances.put(v0.a(), inst);
        }
        return inst;
    }
}
