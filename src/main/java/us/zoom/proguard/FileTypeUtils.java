package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tells file types apart by their names.
 */
public class FileTypeUtils {

    /**
     * Whether name ends with suffix and, when prefix is given, starts with prefix; case is
     * ignored. A null name matches nothing.
     */
    public static boolean matchesSuffix(@Nullable String prefix, @NonNull String suffix,
            @Nullable String name) {
        if (name == null) {
            return false;
        }
        int length = name.length();
        // regionMatches returns false for a negative offset, so a name shorter than suffix never
        // matches. Example: suffix ".mp4" matches "a.MP4".
        return name.regionMatches(true, length - suffix.length(), suffix, 0, suffix.length())
                && (prefix == null || name.regionMatches(true, 0, prefix, 0, prefix.length()));
    }
}
