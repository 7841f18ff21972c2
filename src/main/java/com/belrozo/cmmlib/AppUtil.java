package com.belrozo.cmmlib;

import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * App-wide helpers.
 */
public class AppUtil {

    /**
     * A new random identifier, for example to tag a request to the messenger.
     */
    @NonNull
    public static String getGUID() {
        // Random (version 4) UUID, so each call gives a new, unrelated identifier.
        return UUID.randomUUID().toString();
    }
}
