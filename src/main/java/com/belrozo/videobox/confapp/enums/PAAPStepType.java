/*
 * Integer codes for the kind of step a user took, such as a screen shown, a button or message
 * tapped, a gesture or a click, with 0 as unknown and no gaps up to 7.
 */
package com.belrozo.videobox.confapp.enums;

public interface PAAPStepType {
    public static final int PAAPStepType_Unknown = 0;
    public static final int PAAPStepType_ScreenDisplayed = 1;
    public static final int PAAPStepType_ButtonTapped = 2;
    public static final int PAAPStepType_MessageTapped = 3;
    public static final int PAAPStepType_UserInteraction = 4;
    public static final int PAAPStepType_gesture = 5;
    public static final int PAAPStepType_touchpad_tapped = 6;
    public static final int PAAPStepType_clicked = 7;
}
