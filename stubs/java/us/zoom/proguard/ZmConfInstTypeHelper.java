// Stand-in for the conference core's current conference instance type (the engine is not rebuilt
// here).
package us.zoom.proguard;

/**
 * The type of the conference instance the meeting is in now (4 is the green room).
 */
public class ZmConfInstTypeHelper {

    private static int sConfInstType;

    public static void setConfInstType(int confInstType) {
        sConfInstType = confInstType;
    }

    public static int getConfInstType() {
        return sConfInstType;
    }
}
