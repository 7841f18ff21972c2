// Stand-in for the feature switches that the product's native core reads from the account's
// policy (the engine is not rebuilt here): holds the switches that callers set, all off at first.
package us.zoom.proguard;

/**
 * Feature switches of the signed-in account.
 */
public class ZoomFeatureUtils {

    private static boolean sContactsFeatureEnabled;
    private static boolean sEditMessageEnabled;
    private static boolean sMp4Enabled;

    public static boolean isContactsFeatureEnabled() {
        return sContactsFeatureEnabled;
    }

    public static void setContactsFeatureEnabled(boolean enabled) {
        sContactsFeatureEnabled = enabled;
    }

    public static boolean isEditMessageEnabled() {
        return sEditMessageEnabled;
    }

    public static void setEditMessageEnabled(boolean enabled) {
        sEditMessageEnabled = enabled;
    }

    public static boolean isMp4Enabled() {
        return sMp4Enabled;
    }

    public static void setMp4Enabled(boolean enabled) {
        sMp4Enabled = enabled;
    }
}
