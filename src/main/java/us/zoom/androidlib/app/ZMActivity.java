package us.zoom.androidlib.app;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.androidlib.app.model.ZmActivityLifecycleMgr;

/**
 * Base activity of the app: remembers the activity in front and forwards user interaction to
 * ZmActivityLifecycleMgr.
 */
public class ZMActivity extends FragmentActivity {

    /**
     * Static, so it outlives a single activity; onDestroy clears it so no destroyed activity stays
     * reachable here.
     */
    @Nullable
    private static ZMActivity sFrontActivity;

    private boolean mIsActive = false;

    /**
     * The activity resumed most recently and not destroyed since.
     */
    @Nullable
    public static ZMActivity getFrontActivity() {
        return sFrontActivity;
    }

    /**
     * Whether this activity is resumed.
     */
    public boolean isActive() {
        return mIsActive;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsActive = true;
        // The last resumed activity wins; onPause does not clear it, so it may name a paused
        // activity.
        sFrontActivity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsActive = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while this is still the front one, so a newer activity is kept.
        if (sFrontActivity == this) {
            sFrontActivity = null;
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        ZmActivityLifecycleMgr.getInstance().onUserInteraction();
    }
}
