// View binding for res/layout/activity_splash.xml, in the form that view binding generates.
package com.allezo.autopastekeyboard.databinding;

import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.allezo.autopastekeyboard.R;

/**
 * Exposes only the root view; no child is looked up, so nothing else in activity_splash can be
 * reached through this binding.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivitySplashBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // The cast requires a FrameLayout root, and the tree comes back detached for the caller to set
    // as content.
    return new ActivitySplashBinding((FrameLayout) inflater.inflate(R.layout.activity_splash, null, false));
  }
}
