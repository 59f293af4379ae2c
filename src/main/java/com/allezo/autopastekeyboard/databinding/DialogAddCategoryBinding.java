// View binding for res/layout/dialog_add_category.xml, in the form that view binding generates.
package com.allezo.autopastekeyboard.databinding;

import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allezo.autopastekeyboard.R;

/**
 * Binds the name field and the two buttons of dialog_add_category, each looked up once when the
 * binding is built.
 */
public final class DialogAddCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCatName;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnCancel;

  /**
   * An id absent from dialog_add_category leaves its field null, so the layout must keep all three
   * ids.
   */
  private DialogAddCategoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.etCatName = rootView.findViewById(R.id.et_cat_name);
    this.btnSave = rootView.findViewById(R.id.btn_save);
    this.btnCancel = rootView.findViewById(R.id.btn_cancel);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, the root is detached and must be handed to the dialog as its
    // content; the cast needs a LinearLayout root.
    return new DialogAddCategoryBinding((LinearLayout) inflater.inflate(R.layout.dialog_add_category, null, false));
  }
}
