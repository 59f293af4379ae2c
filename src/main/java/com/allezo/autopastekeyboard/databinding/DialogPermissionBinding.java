// View binding for res/layout/dialog_permission.xml, in the form that view binding generates.
package com.allezo.autopastekeyboard.databinding;

import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allezo.autopastekeyboard.R;

/**
 * Binds a single button from dialog_permission, found once at construction, together with the
 * root.
 */
public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button settingButton;

  private DialogPermissionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // findViewById returns null when setting_button is absent, which would leave this field null.
    this.settingButton = rootView.findViewById(R.id.setting_button);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root must be a LinearLayout for this cast; it comes back unattached for the caller to
    // show.
    return new DialogPermissionBinding((LinearLayout) inflater.inflate(R.layout.dialog_permission, null, false));
  }
}
