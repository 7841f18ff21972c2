package com.belrozo.videobox;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.androidlib.app.ZMActivity;

/**
 * Hosts the one fragment that it is started for, named by its class, with its arguments, and lets
 * that fragment take the back press first.
 */
public class SimpleActivity extends ZMActivity {

    /**
     * Extra keys; show writes them and onCreate reads them, so both must stay in step.
     */
    private static final String EXTRA_FRAGMENT_CLASS = "fragmentClass";
    private static final String EXTRA_FRAGMENT_ARGS = "fragmentArgs";

    /**
     * A hosted fragment that wants the back press before the activity.
     */
    public interface BackPressedHandler {

        /**
         * @return true when the fragment has dealt with the back press
         */
        boolean handleBackPressed();
    }

    /**
     * Starts the activity hosting the fragment of class className, for a result that comes back
     * to fragment with requestCode.
     */
    public static void show(@NonNull Fragment fragment, @NonNull String className,
            @Nullable Bundle args, int requestCode) {
        Intent intent = new Intent(fragment.requireContext(), SimpleActivity.class);
        intent.putExtra(EXTRA_FRAGMENT_CLASS, className);
        intent.putExtra(EXTRA_FRAGMENT_ARGS, args);
        // Started from the fragment, so the result comes back to that fragment's onActivityResult
        // with requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState != null) {
            return;
        }
        String className = getIntent().getStringExtra(EXTRA_FRAGMENT_CLASS);
        // className must name a Fragment subclass the factory can build; the same name is then the
        // fragment's tag.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), className);
        // The arguments are null when show was given none.
        fragment.setArguments(getIntent().getBundleExtra(EXTRA_FRAGMENT_ARGS));
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, className).commit();
    }

    @Override
    public void onBackPressed() {
        // Only the fragment in the content container is asked; returning true from it consumes the
        // back press.
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof BackPressedHandler
                && ((BackPressedHandler) fragment).handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
