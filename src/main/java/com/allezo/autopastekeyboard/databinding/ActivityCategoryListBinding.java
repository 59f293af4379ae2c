// View binding for res/layout/activity_category_list.xml, in the form that view binding generates.
package com.allezo.autopastekeyboard.databinding;

import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.allezo.autopastekeyboard.R;

/**
 * Each public field is a view found once in the inflated tree, so a caller reads it directly
 * instead of searching again; an instance stays tied to the one tree it was built from.
 */
public final class ActivityCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainTool;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout toolSelection;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView tvSelectionCount;

  @NonNull
  public final ImageView btnSelectAll;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final Button btnAddCategory;

  @NonNull
  public final ImageView ctnNoCategory;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView adContainer;

  /**
   * findViewById searches the root and all its descendants and returns null for an id the tree
   * lacks, so every field depends on activity_category_list holding each of these ids with a view
   * of the declared type.
   */
  private ActivityCategoryListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.mainTool = rootView.findViewById(R.id.main_tool);
    this.btnBack = rootView.findViewById(R.id.btn_back);
    this.toolSelection = rootView.findViewById(R.id.tool_selection);
    this.btnCancel = rootView.findViewById(R.id.btn_cancel);
    this.tvSelectionCount = rootView.findViewById(R.id.tv_selection_count);
    this.btnSelectAll = rootView.findViewById(R.id.btn_select_all);
    this.btnDelete = rootView.findViewById(R.id.btn_delete);
    this.btnAddCategory = rootView.findViewById(R.id.btn_add_category);
    this.ctnNoCategory = rootView.findViewById(R.id.ctn_no_category);
    this.rvCategory = rootView.findViewById(R.id.rv_category);
    this.bottomView = rootView.findViewById(R.id.bottom_view);
    this.adContainer = rootView.findViewById(R.id.ad_container);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the layout's own root, detached,
    // so the caller must set it as content or add it to a parent; the cast requires that root
    // element to be a LinearLayout.
    return new ActivityCategoryListBinding((LinearLayout) inflater.inflate(R.layout.activity_category_list, null, false));
  }
}
