package us.zoom.androidlib.utils;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;

/**
 * Tells which vendor system the device runs, from the device's build properties.
 */
public class ZmRomUtils {

    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_EMUI_VERSION = "ro.build.version.emui";

    /**
     * True when the build properties carry a MIUI version name.
     */
    public static boolean isMIUI(@NonNull Context context) {
        // The context is not read; a missing or empty property means not MIUI.
        return !ZmStringUtils.isEmptyOrNull(getSystemProperty(KEY_MIUI_VERSION_NAME));
    }

    /**
     * True when the build properties carry an EMUI version.
     */
    public static boolean isEMUI(@NonNull Context context) {
        // Same rule as isMIUI, for the EMUI version property.
        return !ZmStringUtils.isEmptyOrNull(getSystemProperty(KEY_EMUI_VERSION));
    }

    public static boolean isSamsung() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Reads a system property through the framework's SystemProperties, which apps reach only by
     * reflection; null when it cannot be read.
     */
    @Nullable
    private static String getSystemProperty(@NonNull String key) {
        try {
            // SystemProperties.get gives an empty string for an unset key, so callers test for
            // empty as well as null.
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
