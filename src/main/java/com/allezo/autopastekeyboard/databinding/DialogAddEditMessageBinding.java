// View binding for res/layout/dialog_add_edit_message.xml, in the form that view binding generates.
package com.allezo.autopastekeyboard.databinding;

import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.allezo.autopastekeyboard.R;

/**
 * Binds the title text, the message field and the two buttons of dialog_add_edit_message, each
 * found once at construction.
 */
public final class DialogAddEditMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnCancel;

  /**
   * findViewById covers the root and all its descendants; if any of these four ids is missing from
   * the layout, its field is left null.
   */
  private DialogAddEditMessageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.etMessage = rootView.findViewById(R.id.et_message);
    this.btnSave = rootView.findViewById(R.id.btn_save);
    this.btnCancel = rootView.findViewById(R.id.btn_cancel);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddEditMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent's layout params are applied and the root comes back
    // unattached; the cast requires a LinearLayout root.
    return new DialogAddEditMessageBinding((LinearLayout) inflater.inflate(R.layout.dialog_add_edit_message, null, false));
  }
}
