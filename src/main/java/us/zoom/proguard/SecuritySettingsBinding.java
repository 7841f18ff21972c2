/*
 * View binding for the in-meeting security settings layout. inflate builds the view tree and
 * passes it to bind. bind looks up each of the six required child views in turn and either returns
 * a binding holding all of them or throws, naming the first one missing. The root is kept
 * privately and returned by getRootLayout and getRoot, while the child views are public final
 * fields.
 */
package us.zoom.proguard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class SecuritySettingsBinding implements ViewBinding {
  /**
   * Returned as a LinearLayout by getRootLayout and as a plain View by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ZMSettingsCategory panelRemove;

  @NonNull
  public final ZMSettingsCategory panelSuspend;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMCommonTextView txtTitle;

  @NonNull
  public final View viewRight;

  private SecuritySettingsBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull ZMSettingsCategory panelRemove, @NonNull ZMSettingsCategory panelSuspend,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMCommonTextView txtTitle,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.panelRemove = panelRemove;
    this.panelSuspend = panelSuspend;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static SecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned root is the layout itself and not the
    // parent, and then adds it by hand. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_fragment_in_meeting_settings_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecuritySettingsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the exception below. Later lookups
    // are skipped, so only the first missing view is reported.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.panelRemove;
      ZMSettingsCategory panelRemove = ViewBindings.findChildViewById(rootView, id);
      if (panelRemove == null) {
        break missingId;
      }

      id = R.id.panelSuspend;
      ZMSettingsCategory panelSuspend = ViewBindings.findChildViewById(rootView, id);
      if (panelSuspend == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new SecuritySettingsBinding((LinearLayout) rootView, btnBack, panelRemove,
          panelSuspend, panelTitleBar, txtTitle, viewRight);
    }
    // getResourceName gives the full name, ending in the entry name, for example ending
    // "id/panelSuspend" when that panel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
