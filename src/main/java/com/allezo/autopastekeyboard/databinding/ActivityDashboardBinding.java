// View binding for res/layout/activity_dashboard.xml, in the form that view binding generates.
package com.allezo.autopastekeyboard.databinding;

import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.allezo.autopastekeyboard.R;

/**
 * Gives callers typed fields for the dashboard's views, so each is looked up once, when the
 * binding is built, rather than on every use.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final RecyclerView rvDefaultCategory;

  @NonNull
  public final TextView btnShowMoreCategory;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView adContainer;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView btnKeyboardSetting;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnRateUs;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnOtherApp;

  /**
   * Each remaining field comes from findViewById on the drawer, which searches the drawer and all
   * views inside it; an id absent from activity_dashboard leaves its field null.
   */
  private ActivityDashboardBinding(@NonNull DrawerLayout rootView) {
    this.rootView = rootView;
    // The root is itself the drawer, so drawerLayout and getRoot() return the same object and no
    // lookup is needed for it.
    this.drawerLayout = rootView;
    this.btnMenu = rootView.findViewById(R.id.btn_menu);
    this.rvDefaultCategory = rootView.findViewById(R.id.rv_default_category);
    this.btnShowMoreCategory = rootView.findViewById(R.id.btn_show_more_category);
    this.bottomView = rootView.findViewById(R.id.bottom_view);
    this.adContainer = rootView.findViewById(R.id.ad_container);
    this.tvAppVersion = rootView.findViewById(R.id.tv_app_version);
    this.btnKeyboardSetting = rootView.findViewById(R.id.btn_keyboard_setting);
    this.btnShare = rootView.findViewById(R.id.btn_share);
    this.btnRateUs = rootView.findViewById(R.id.btn_rate_us);
    this.btnPrivacy = rootView.findViewById(R.id.btn_privacy);
    this.btnOtherApp = rootView.findViewById(R.id.btn_other_app);
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout's root must be a DrawerLayout for this cast to succeed; with no parent given, the
    // returned tree stays detached until the caller sets it as the activity's content.
    return new ActivityDashboardBinding((DrawerLayout) inflater.inflate(R.layout.activity_dashboard, null, false));
  }
}
