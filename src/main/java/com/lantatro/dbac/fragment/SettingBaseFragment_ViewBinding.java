/*
 * Connects SettingBaseFragment's flVideoSettingBase field to the FrameLayout with id
 * fl_video_setting_base when ButterKnife.bind creates this object, and clears the field again in
 * unbind.
 */
package com.lantatro.dbac.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantatro.dbac.R;

public class SettingBaseFragment_ViewBinding implements Unbinder {
  private SettingBaseFragment target;

  @UiThread
  public SettingBaseFragment_ViewBinding(SettingBaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the layout has no such view of that type, so a missing id
    // shows up at bind time.
    target.flVideoSettingBase = Utils.findRequiredViewAsType(source, R.id.fl_video_setting_base, "field 'flVideoSettingBase'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the field is cleared, so any second unbind call hits the check above
    // and throws.
    this.target = null;

    target.flVideoSettingBase = null;
  }
}
