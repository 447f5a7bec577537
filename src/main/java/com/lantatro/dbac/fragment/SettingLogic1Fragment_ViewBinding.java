/*
 * Links SettingLogic1Fragment's flVideoSettingLogic1 field to the FrameLayout with id
 * fl_video_setting_logic_1 when ButterKnife.bind builds this object, and sets the field back to
 * null in unbind.
 */
package com.lantatro.dbac.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantatro.dbac.R;

public class SettingLogic1Fragment_ViewBinding implements Unbinder {
  private SettingLogic1Fragment target;

  @UiThread
  public SettingLogic1Fragment_ViewBinding(SettingLogic1Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks this view or it has another type, so the
    // problem appears when binding rather than at first use.
    target.flVideoSettingLogic1 = Utils.findRequiredViewAsType(source, R.id.fl_video_setting_logic_1, "field 'flVideoSettingLogic1'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingLogic1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind reaches the null check above and throws.
    this.target = null;

    target.flVideoSettingLogic1 = null;
  }
}
