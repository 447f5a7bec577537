/*
 * Links SettingLogic2Fragment's flVideoSettingLogic2 field to the FrameLayout with id
 * fl_video_setting_logic_2 when ButterKnife.bind builds this object, and resets the field to null
 * in unbind.
 */
package com.lantatro.dbac.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantatro.dbac.R;

public class SettingLogic2Fragment_ViewBinding implements Unbinder {
  private SettingLogic2Fragment target;

  @UiThread
  public SettingLogic2Fragment_ViewBinding(SettingLogic2Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or of another type, so a wrong layout
    // is reported at bind time.
    target.flVideoSettingLogic2 = Utils.findRequiredViewAsType(source, R.id.fl_video_setting_logic_2, "field 'flVideoSettingLogic2'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingLogic2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the field, calling unbind twice runs into the null check
    // above and throws.
    this.target = null;

    target.flVideoSettingLogic2 = null;
  }
}
