/*
 * Integer codes for face makeup categories: All is 0, Unknow is -1, and the specific categories
 * are numbered 1 to 6.
 */
package com.belrozo.videobox.confapp.enums;

public interface FaceMakeupCategory {
    public static final int Makeup_Category_3DAvatar = 5;
    public static final int Makeup_Category_All = 0;
    public static final int Makeup_Category_Eyebrow = 3;
    public static final int Makeup_Category_Filter = 1;
    public static final int Makeup_Category_Lip = 4;
    public static final int Makeup_Category_LipAvatar = 6;
    public static final int Makeup_Category_Mustache = 2;
    public static final int Makeup_Category_Unknow = -1;
}
