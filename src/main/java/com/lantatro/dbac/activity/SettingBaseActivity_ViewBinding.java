/*
 * Connects a SettingBaseActivity to its layout. The constructor looks up each required view by id,
 * stores it in the matching activity field, and attaches debounced click listeners to the two
 * arrow images that forward to onViewClicked. The two clickable views are kept here so unbind can
 * detach their listeners. unbind also nulls every view field, and it may run only once: a second
 * call finds target cleared and throws.
 */
package com.lantatro.dbac.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantatro.dbac.R;

public class SettingBaseActivity_ViewBinding implements Unbinder {
  private SettingBaseActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View leftSettingView;

  private View rightSettingView;

  @UiThread
  public SettingBaseActivity_ViewBinding(final SettingBaseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source; the description string names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.iv_left_setting, "field 'ivLeftSetting' and method 'onViewClicked'");
    target.ivLeftSetting = Utils.castView(view, R.id.iv_left_setting, "field 'ivLeftSetting'", ImageView.class);
    leftSettingView = view;
    // The debouncing base class passes the click to doClick. Both arrows share onViewClicked,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvBase = Utils.findRequiredViewAsType(source, R.id.tv_base, "field 'tvBase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_setting, "field 'ivRightSetting' and method 'onViewClicked'");
    target.ivRightSetting = Utils.castView(view, R.id.iv_right_setting, "field 'ivRightSetting'", ImageView.class);
    rightSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flSettingBase = Utils.findRequiredViewAsType(source, R.id.fl_setting_base, "field 'flSettingBase'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind call fails at the check above.
    this.target = null;

    target.ivLeftSetting = null;
    target.tvSetting = null;
    target.tvBase = null;
    target.ivRightSetting = null;
    target.flSettingBase = null;

    leftSettingView.setOnClickListener(null);
    leftSettingView = null;
    rightSettingView.setOnClickListener(null);
    rightSettingView = null;
  }
}
