package us.zoom.proguard;

import androidx.annotation.NonNull;

/**
 * String concatenation for log lines.
 */
public class ZmLogStringUtils {

    @NonNull
    public static String concat(String s1, int i1, String s2, int i2) {
        // A null string shows as "null"; for example concat("w=", 3, " h=", 4) gives "w=3 h=4".
        return s1 + i1 + s2 + i2;
    }
}
