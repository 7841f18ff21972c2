package us.zoom.proguard;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Builds argument bundles from key and value pairs.
 */
public class BundleUtils {

    /**
     * @param keysAndValues a key, then its value, for each entry; a value may be null.
     */
    @NonNull
    public static Bundle bundleOf(@NonNull String... keysAndValues) {
        Bundle bundle = new Bundle();
        // Read two at a time, so the count must be even: an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }
}
