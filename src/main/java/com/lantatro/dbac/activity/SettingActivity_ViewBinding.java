/*
 * Connects SettingActivity to its layout. The constructor looks up each required view by id, casts
 * it and stores it in the activity's field, and gives the currency button, video title and confirm
 * button click listeners that forward to onViewClicked. Those three views are also kept here so
 * unbind can detach their listeners. unbind clears every field the constructor set and works only
 * once, because it nulls target and throws on a second call.
 */
package com.lantatro.dbac.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantatro.dbac.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Views that received click listeners, held so unbind can remove them.
   */
  private View viewCurrency;

  private View viewVideoTitle;

  private View viewConfirm;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.rbGameMode1 = Utils.findRequiredViewAsType(source, R.id.rb_game_mode_1, "field 'rbGameMode1'", RadioButton.class);
    target.rbGameMode2 = Utils.findRequiredViewAsType(source, R.id.rb_game_mode_2, "field 'rbGameMode2'", RadioButton.class);
    target.rbLogicMode1 = Utils.findRequiredViewAsType(source, R.id.rb_logic_mode_1, "field 'rbLogicMode1'", RadioButton.class);
    target.rbLogicMode2 = Utils.findRequiredViewAsType(source, R.id.rb_logic_mode_2, "field 'rbLogicMode2'", RadioButton.class);
    target.rbLogicMode3 = Utils.findRequiredViewAsType(source, R.id.rb_logic_mode_3, "field 'rbLogicMode3'", RadioButton.class);
    target.rbLogicMode4 = Utils.findRequiredViewAsType(source, R.id.rb_logic_mode_4, "field 'rbLogicMode4'", RadioButton.class);
    target.rbLogicMode5 = Utils.findRequiredViewAsType(source, R.id.rb_logic_mode_5, "field 'rbLogicMode5'", RadioButton.class);
    target.rbLogicMode6 = Utils.findRequiredViewAsType(source, R.id.rb_logic_mode_6, "field 'rbLogicMode6'", RadioButton.class);
    target.rbLogicMode7 = Utils.findRequiredViewAsType(source, R.id.rb_logic_mode_7, "field 'rbLogicMode7'", RadioButton.class);
    target.rbLogicMode8 = Utils.findRequiredViewAsType(source, R.id.rb_logic_mode_8, "field 'rbLogicMode8'", RadioButton.class);
    target.rbLogicMode9 = Utils.findRequiredViewAsType(source, R.id.rb_logic_mode_9, "field 'rbLogicMode9'", RadioButton.class);
    target.rgLogicMode = Utils.findRequiredViewAsType(source, R.id.rg_logic_mode, "field 'rgLogicMode'", RadioGroup.class);
    target.rbBetMode1 = Utils.findRequiredViewAsType(source, R.id.rb_bet_mode_1, "field 'rbBetMode1'", RadioButton.class);
    target.rbBetMode2 = Utils.findRequiredViewAsType(source, R.id.rb_bet_mode_2, "field 'rbBetMode2'", RadioButton.class);
    target.rbBetMode3 = Utils.findRequiredViewAsType(source, R.id.rb_bet_mode_3, "field 'rbBetMode3'", RadioButton.class);
    target.rbBetMode4 = Utils.findRequiredViewAsType(source, R.id.rb_bet_mode_4, "field 'rbBetMode4'", RadioButton.class);
    target.rbBetMode5 = Utils.findRequiredViewAsType(source, R.id.rb_bet_mode_5, "field 'rbBetMode5'", RadioButton.class);
    target.rbBetMode6 = Utils.findRequiredViewAsType(source, R.id.rb_bet_mode_6, "field 'rbBetMode6'", RadioButton.class);
    target.rbBetMode7 = Utils.findRequiredViewAsType(source, R.id.rb_bet_mode_7, "field 'rbBetMode7'", RadioButton.class);
    target.rbBetMode8 = Utils.findRequiredViewAsType(source, R.id.rb_bet_mode_8, "field 'rbBetMode8'", RadioButton.class);
    target.rgBetMode = Utils.findRequiredViewAsType(source, R.id.rg_bet_mode, "field 'rgBetMode'", RadioGroup.class);
    // The currency button is both a field and a click target, so it is found once, cast for the
    // field, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_currency, "field 'btnCurrency' and method 'onViewClicked'");
    target.btnCurrency = Utils.castView(view, R.id.btn_currency, "field 'btnCurrency'", Button.class);
    viewCurrency = view;
    // A debouncing listener drops clicks that follow too closely on an earlier one before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPointRate = Utils.findRequiredViewAsType(source, R.id.et_point_rate, "field 'etPointRate'", EditText.class);
    target.rbCommissionMode1 = Utils.findRequiredViewAsType(source, R.id.rb_commission_mode_1, "field 'rbCommissionMode1'", RadioButton.class);
    target.rbCommissionMode2 = Utils.findRequiredViewAsType(source, R.id.rb_commission_mode_2, "field 'rbCommissionMode2'", RadioButton.class);
    target.rgGameMode = Utils.findRequiredViewAsType(source, R.id.rg_game_mode, "field 'rgGameMode'", RadioGroup.class);
    target.rgCommissionMode = Utils.findRequiredViewAsType(source, R.id.rg_commission_mode, "field 'rgCommissionMode'", RadioGroup.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", NestedScrollView.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.video_title, "field 'videoTitle' and method 'onViewClicked'");
    target.videoTitle = Utils.castView(view, R.id.video_title, "field 'videoTitle'", TextView.class);
    viewVideoTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm button has no field in the activity, only a click target.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * target is read and then nulled first, so a repeated call hits the null check and throws
   * instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds references to the layout's views.
    target.rbGameMode1 = null;
    target.rbGameMode2 = null;
    target.rbLogicMode1 = null;
    target.rbLogicMode2 = null;
    target.rbLogicMode3 = null;
    target.rbLogicMode4 = null;
    target.rbLogicMode5 = null;
    target.rbLogicMode6 = null;
    target.rbLogicMode7 = null;
    target.rbLogicMode8 = null;
    target.rbLogicMode9 = null;
    target.rgLogicMode = null;
    target.rbBetMode1 = null;
    target.rbBetMode2 = null;
    target.rbBetMode3 = null;
    target.rbBetMode4 = null;
    target.rbBetMode5 = null;
    target.rbBetMode6 = null;
    target.rbBetMode7 = null;
    target.rbBetMode8 = null;
    target.rgBetMode = null;
    target.btnCurrency = null;
    target.etPointRate = null;
    target.rbCommissionMode1 = null;
    target.rbCommissionMode2 = null;
    target.rgGameMode = null;
    target.rgCommissionMode = null;
    target.layout = null;
    target.flVideo = null;
    target.videoTitle = null;

    // Listeners are removed from the stored views so later clicks no longer reach the activity.
    viewCurrency.setOnClickListener(null);
    viewCurrency = null;
    viewVideoTitle.setOnClickListener(null);
    viewVideoTitle = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
