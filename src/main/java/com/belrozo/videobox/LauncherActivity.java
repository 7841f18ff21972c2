package com.belrozo.videobox;

import us.zoom.androidlib.app.ZMActivity;

/**
 * The launcher activity, the one that ZmNotificationUtils names for the launcher badge.
 */
public class LauncherActivity extends ZMActivity {
}
