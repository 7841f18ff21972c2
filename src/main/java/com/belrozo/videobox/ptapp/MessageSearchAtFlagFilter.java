/*
 * Integer codes that filter message search by mentions: none, mentions of me, or mentions of all.
 */
package com.belrozo.videobox.ptapp;

public interface MessageSearchAtFlagFilter {
    public static final int MessageSearchAtFlagFilter_None = 0;
    public static final int MessageSearchAtFlagFilter_AtMe = 1;
    public static final int MessageSearchAtFlagFilter_AtAll = 2;
}
