package us.zoom.proguard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's fragment screens: whether one may be shown, and closing it.
 */
public class ZmBaseFragment extends Fragment {

    /**
     * Whether the fragment under tag should be shown now: not while the manager restores its
     * fragments from saved state, and not when one under that tag is there already.
     */
    public static boolean shouldShow(@NonNull FragmentManager fm, @NonNull String tag,
            @Nullable Bundle savedInstanceState) {
        // A non-null savedInstanceState means the manager restores its fragments itself, so adding
        // one now would show it twice.
        return savedInstanceState == null && fm.findFragmentByTag(tag) == null;
    }

    /**
     * @param finishActivity true to close the activity that hosts this screen, false to remove
     *         only this fragment
     */
    public void finishFragment(boolean finishActivity) {
        FragmentActivity activity = getActivity();
        if (finishActivity) {
            if (activity != null) {
                activity.finish();
            }
        } else {
            // commit runs the removal on a later pass of the main thread, and throws if the host
            // has already saved its state.
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    /**
     * Closes the hosting activity with resultCode for the screen that started it.
     */
    public void finishFragment(int resultCode) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The result is set before finishing, since a result set after finish is not
            // delivered.
            activity.setResult(resultCode);
        }
        finishFragment(true);
    }
}
