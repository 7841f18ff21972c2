/*
 * Integer codes for a three-state playable-video option: unknown, enabled or disabled.
 */
package com.belrozo.videobox.ptapp;

public interface PlayableVideoOption {
    int PlayableVideoOption_Unkown = 0;
    int PlayableVideoOption_Enabled = 1;
    int PlayableVideoOption_Disable = 2;
}
