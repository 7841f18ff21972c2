/*
 * Name tag layout sizes for video units. The pixel values are converted from dp with the
 * application context once, when the class is first loaded, while the text sizes are plain sp
 * numbers.
 */
package com.belrozo.videobox.confapp;

import com.belrozo.videobox.VideoBoxApplication;

import us.zoom.proguard.ZmScreenUtils;

public class VideoUnitConstants {
  /**
   * Computed at class load like the pixel fields below, so it keeps that value if the screen later
   * changes.
   */
  public static final int SCREEN_AREA = ZmScreenUtils.getScreenArea(VideoBoxApplication.getNonNullInstance());

  public static final int NAME_TAG_MARGIN_PX = ZmScreenUtils.dip2px(VideoBoxApplication.getNonNullInstance(), 4f);

  public static final int NAME_TAG_CONTAINER_PADDING_1_PX = ZmScreenUtils.dip2px(VideoBoxApplication.getNonNullInstance(), 8f);

  public static final int NAME_TAG_CONTAINER_PADDING_2_PX = ZmScreenUtils.dip2px(VideoBoxApplication.getNonNullInstance(), 4f);

  public static final int NAME_TAG_BOTTOM_MARGIN_INCLUDING_LABEL =
      ZmScreenUtils.dip2px(VideoBoxApplication.getNonNullInstance(), 20f);

  public static final int NAME_TAG_MAJOR_TEXT_SIZE_1_SP = 14;
  public static final int NAME_TAG_MAJOR_TEXT_SIZE_2_SP = 9;
  public static final int NAME_TAG_MINOR_TEXT_SIZE_1_SP = 13;
  public static final int NAME_TAG_MINOR_TEXT_SIZE_2_SP = 8;
  public static final int NAME_TAG_TEXT_SIZE_CHANGE_FACTOR = 3;

}
