// View binding for res/layout/dialog_message_preview.xml, in the form that view binding generates.
package com.allezo.autopastekeyboard.databinding;

import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.allezo.autopastekeyboard.R;

/**
 * Binds the preview text and the close button of dialog_message_preview, each found once when the
 * binding is built.
 */
public final class DialogMessagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button btnClose;

  /**
   * Each of these lookups returns null if the layout lacks tv_message or btn_close.
   */
  private DialogMessagePreviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvMessage = rootView.findViewById(R.id.tv_message);
    this.btnClose = rootView.findViewById(R.id.btn_close);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, the root stays detached until it is given to a dialog; the cast
    // requires a LinearLayout root.
    return new DialogMessagePreviewBinding((LinearLayout) inflater.inflate(R.layout.dialog_message_preview, null, false));
  }
}
