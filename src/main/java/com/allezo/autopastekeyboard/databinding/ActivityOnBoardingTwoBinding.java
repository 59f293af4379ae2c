// View binding for res/layout/activity_on_boarding_two.xml, in the form that view binding generates.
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
 * Binds the three views of activity_on_boarding_two that this code reads, each found once when the
 * binding is built.
 */
public final class ActivityOnBoardingTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetStart;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView adContainer;

  /**
   * An id missing from the layout leaves its field null, since findViewById returns null for it.
   */
  private ActivityOnBoardingTwoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    this.btnGetStart = rootView.findViewById(R.id.btn_get_start);
    this.bottomView = rootView.findViewById(R.id.bottom_view);
    this.adContainer = rootView.findViewById(R.id.ad_container);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // The cast requires a RelativeLayout root; with no parent, the tree stays detached until it is
    // set as content.
    return new ActivityOnBoardingTwoBinding((RelativeLayout) inflater.inflate(R.layout.activity_on_boarding_two, null, false));
  }
}
