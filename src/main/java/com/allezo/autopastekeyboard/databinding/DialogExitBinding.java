// View binding for res/layout/dialog_exit.xml, in the form that view binding generates.
package com.allezo.autopastekeyboard.databinding;

import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.allezo.autopastekeyboard.R;

/**
 * nativeAdCtn, ivStatic and tvLoadingAd have the FrameLayout, ImageView and TextView types that
 * NativeHelper.loadAd takes for its container, static image and loading text.
 */
public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout nativeAdCtn;

  @NonNull
  public final ImageView ivStatic;

  @NonNull
  public final TextView tvLoadingAd;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final Button btnNo;

  /**
   * Every field comes from findViewById over the whole tree; an id missing from dialog_exit leaves
   * that field null.
   */
  private DialogExitBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.nativeAdCtn = rootView.findViewById(R.id.native_ad_ctn);
    this.ivStatic = rootView.findViewById(R.id.iv_static);
    this.tvLoadingAd = rootView.findViewById(R.id.tv_loading_ad);
    this.btnYes = rootView.findViewById(R.id.btn_yes);
    this.btnNo = rootView.findViewById(R.id.btn_no);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // The root must be a LinearLayout for the cast, and it comes back unattached for the dialog to
    // use as content.
    return new DialogExitBinding((LinearLayout) inflater.inflate(R.layout.dialog_exit, null, false));
  }
}
