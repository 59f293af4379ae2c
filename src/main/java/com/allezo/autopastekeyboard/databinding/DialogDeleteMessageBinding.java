// View binding for res/layout/dialog_delete_message.xml, in the form that view binding generates.
package com.allezo.autopastekeyboard.databinding;

import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.allezo.autopastekeyboard.R;

/**
 * Binds the message text and the yes and no buttons of dialog_delete_message, each looked up once
 * when the binding is built.
 */
public final class DialogDeleteMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final Button btnNo;

  /**
   * Each of tv_message, btn_yes and btn_no must exist in the layout, or its field is left null.
   */
  private DialogDeleteMessageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvMessage = rootView.findViewById(R.id.tv_message);
    this.btnYes = rootView.findViewById(R.id.btn_yes);
    this.btnNo = rootView.findViewById(R.id.btn_no);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back detached for the caller to place in a dialog; its root must be a
    // LinearLayout for the cast.
    return new DialogDeleteMessageBinding((LinearLayout) inflater.inflate(R.layout.dialog_delete_message, null, false));
  }
}
