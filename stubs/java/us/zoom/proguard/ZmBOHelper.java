// Stand-in for the conference core's breakout-room state (the engine is not rebuilt here).
package us.zoom.proguard;

/**
 * Breakout-room state of the meeting, as the conference core holds it.
 */
public class ZmBOHelper {

    private static boolean sInNewBOMeeting;

    public static void setInNewBOMeeting(boolean inNewBOMeeting) {
        sInNewBOMeeting = inNewBOMeeting;
    }

    /**
     * Whether the meeting is a new breakout-room meeting.
     */
    public static boolean isInNewBOMeeting() {
        return sInNewBOMeeting;
    }
}
