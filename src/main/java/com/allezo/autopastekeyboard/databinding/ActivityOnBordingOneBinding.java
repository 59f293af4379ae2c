// View binding for res/layout/activity_on_bording_one.xml, in the form that view binding generates.
package com.allezo.autopastekeyboard.databinding;

import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import com.allezo.autopastekeyboard.R;

/**
 * Binds btnNext, the bottom view and its image, each looked up a single time as the binding is
 * built.
 */
public final class ActivityOnBordingOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView adContainer;

  /**
   * Each lookup spans the root and all its descendants; an id missing from activity_on_bording_one
   * leaves that field null.
   */
  private ActivityOnBordingOneBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    this.btnNext = rootView.findViewById(R.id.btn_next);
    this.bottomView = rootView.findViewById(R.id.bottom_view);
    this.adContainer = rootView.findViewById(R.id.ad_container);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBordingOneBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout's root must be a RelativeLayout for the cast; inflating with no parent returns it
    // unattached, for the caller to set as content.
    return new ActivityOnBordingOneBinding((RelativeLayout) inflater.inflate(R.layout.activity_on_bording_one, null, false));
  }
}
