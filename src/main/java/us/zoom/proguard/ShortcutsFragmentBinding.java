/*
 * Binds the compose shortcuts layout to typed fields. inflate inflates the layout without
 * attaching it, adds it to parent only when asked, and hands the root to bind. bind looks up each
 * required child by id in turn and either builds the binding or throws, naming the first id it did
 * not find.
 */
package us.zoom.proguard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * View binding for the compose shortcuts screen; every field is a required child of a
 * LinearLayout root.
 */
public final class ShortcutsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button moreOptionsBtn;

  @NonNull
  public final RecyclerView shortcutsRV;

  private ShortcutsFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button moreOptionsBtn, @NonNull RecyclerView shortcutsRV) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.moreOptionsBtn = moreOptionsBtn;
    this.shortcutsRV = shortcutsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortcutsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards gives bind the layout's own root
    // rather than parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_customize_compose_shortcuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortcutsFragmentBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break out of the labeled block it names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.moreOptionsBtn;
      Button moreOptionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsBtn == null) {
        break missingId;
      }

      id = R.id.shortcutsRV;
      RecyclerView shortcutsRV = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsRV == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ShortcutsFragmentBinding((LinearLayout) rootView, btnBack, moreOptionsBtn,
          shortcutsRV);
    }
    // getResourceName turns the int id into its resource name for the message, e.g. one ending in
    // id/shortcutsRV when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
