// View binding for res/layout/activity_keyboard_setting.xml, in the form that view binding generates.
package com.allezo.autopastekeyboard.databinding;

import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.allezo.autopastekeyboard.R;

/**
 * Typed handles for the keyboard settings views, found once when the binding is built rather than
 * on every access; an instance stays tied to the one tree it came from, so a new inflate needs a
 * new binding.
 */
public final class ActivityKeyboardSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnAllow;

  @NonNull
  public final Button btnSetup;

  @NonNull
  public final SwitchCompat swSound;

  @NonNull
  public final SwitchCompat swAutoPate;

  @NonNull
  public final SeekBar seekbarSpeed;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView adContainer;

  /**
   * Each lookup returns null if activity_keyboard_setting lacks that id, so the layout must keep
   * every id read here, including sw_auto_pate and seekbar_speed.
   */
  private ActivityKeyboardSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.btnBack = rootView.findViewById(R.id.btn_back);
    this.btnAllow = rootView.findViewById(R.id.btn_allow);
    this.btnSetup = rootView.findViewById(R.id.btn_setup);
    this.swSound = rootView.findViewById(R.id.sw_sound);
    this.swAutoPate = rootView.findViewById(R.id.sw_auto_pate);
    this.seekbarSpeed = rootView.findViewById(R.id.seekbar_speed);
    this.bottomView = rootView.findViewById(R.id.bottom_view);
    this.adContainer = rootView.findViewById(R.id.ad_container);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, the tree is detached until the caller sets it as content; the
    // cast needs a LinearLayout root.
    return new ActivityKeyboardSettingBinding((LinearLayout) inflater.inflate(R.layout.activity_keyboard_setting, null, false));
  }
}
