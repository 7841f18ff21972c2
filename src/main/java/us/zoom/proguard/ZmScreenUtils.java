package us.zoom.proguard;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

/**
 * Screen measures from the context's display metrics.
 */
public class ZmScreenUtils {

    /**
     * The screen's area in pixels, width times height.
     */
    public static int getScreenArea(@NonNull Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // int product; for example 1080 by 2400 gives 2592000.
        return metrics.widthPixels * metrics.heightPixels;
    }

    /**
     * A length in dp converted to pixels at the screen's density, rounded to the nearest pixel.
     */
    public static int dip2px(@NonNull Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values; for example 3dp at density 1.5 is
        // 4.5, plus 0.5 gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
