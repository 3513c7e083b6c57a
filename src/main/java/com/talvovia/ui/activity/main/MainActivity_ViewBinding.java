/*
 * Connects MainActivity's layout to its fields. The constructor looks up each required view by id
 * and assigns it. The menu, go-offline button, navigation view, GPS icon, navigation image and
 * instant button also get debounced click listeners that call back into the activity. Five of them
 * pass the clicked view to onViewClicked(View), while the instant button calls a separate
 * no-argument onViewClicked(). unbind nulls all the activity's fields, detaches those six
 * listeners, and throws if run a second time.
 */
package com.talvovia.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovia.driver.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a binding that has already been cleared.
   */
  private MainActivity target;

  /**
   * Each of the six clickable views is kept in a field like this so unbind can remove its listener
   * after the activity's own field has been nulled.
   */
  private View menuView;

  private View btnGoOfflineView;

  private View navView;

  private View gpsView;

  private View navigationImgView;

  private View btnInstantView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * first or the required lookups throw.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class throws IllegalStateException with the quoted
   * description. So the layout must contain all fourteen bound views, with these types.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'onViewClicked'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", ImageView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.lnrLocationHeader = Utils.findRequiredViewAsType(source, R.id.lnrLocationHeader, "field 'lnrLocationHeader'", LinearLayout.class);
    target.lnrNoInternet = Utils.findRequiredViewAsType(source, R.id.lnrNoInternet, "field 'lnrNoInternet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnGoOffline, "field 'btnGoOffline' and method 'onViewClicked'");
    target.btnGoOffline = Utils.castView(view, R.id.btnGoOffline, "field 'btnGoOffline'", Button.class);
    btnGoOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lblLocationType = Utils.findRequiredViewAsType(source, R.id.lblLocationType, "field 'lblLocationType'", TextView.class);
    target.lblLocationName = Utils.findRequiredViewAsType(source, R.id.lblLocationName, "field 'lblLocationName'", TextView.class);
    target.offlineContainer = Utils.findRequiredViewAsType(source, R.id.offline_container, "field 'offlineContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.nav_view, "field 'navView' and method 'onViewClicked'");
    target.navView = Utils.castView(view, R.id.nav_view, "field 'navView'", NavigationView.class);
    navView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gps, "field 'gps' and method 'onViewClicked'");
    target.gps = Utils.castView(view, R.id.gps, "field 'gps'", ImageView.class);
    gpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_img, "field 'navigationImg' and method 'onViewClicked'");
    target.navigationImg = Utils.castView(view, R.id.navigation_img, "field 'navigationImg'", ImageView.class);
    navigationImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInstant, "field 'btnInstant' and method 'onViewClicked'");
    target.btnInstant = Utils.castView(view, R.id.btnInstant, "field 'btnInstant'", Button.class);
    btnInstantView = view;
    // Unlike the other five, this listener drops the clicked view and calls the no-argument
    // onViewClicked(), so that overload handles only the instant button. Changing its signature
    // means changing this call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target up front makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.menu = null;
    target.drawerLayout = null;
    target.topLayout = null;
    target.lnrLocationHeader = null;
    target.lnrNoInternet = null;
    target.btnGoOffline = null;
    target.lblLocationType = null;
    target.lblLocationName = null;
    target.offlineContainer = null;
    target.navView = null;
    target.gps = null;
    target.navigationImg = null;
    target.btnInstant = null;

    // Listeners are removed so the views no longer hold the anonymous classes that capture the
    // activity.
    menuView.setOnClickListener(null);
    menuView = null;
    btnGoOfflineView.setOnClickListener(null);
    btnGoOfflineView = null;
    navView.setOnClickListener(null);
    navView = null;
    gpsView.setOnClickListener(null);
    gpsView = null;
    navigationImgView.setOnClickListener(null);
    navigationImgView = null;
    btnInstantView.setOnClickListener(null);
    btnInstantView = null;
  }
}
