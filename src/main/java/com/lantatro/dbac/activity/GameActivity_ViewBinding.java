/*
 * Wires GameActivity's views. The constructor looks up each required view in the source view,
 * casts it into the activity's field, and gives the eight clickable views a debouncing click
 * listener that routes to onViewClicked. unbind undoes this by clearing the activity's fields and
 * the listeners, and may be called only once.
 */
package com.lantatro.dbac.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantatro.dbac.R;
import com.lantatro.dbac.view.SampleVideo;

public class GameActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and throws.
   */
  private GameActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * are cleared. rl_bg_win, rl_bg_tie, rl_bg_lose and rb_cm_option have no activity field, so
   * these are their only references.
   */
  private View viewTvWin6;

  private View viewTvTitleVideo;

  private View viewRlBgPlayer;

  private View viewRlBgBanker;

  private View viewRlBgWin;

  private View viewRlBgTie;

  private View viewRlBgLose;

  private View viewRbCmOption;

  /**
   * Must run on the UI thread. Each lookup throws when the id is missing or the view has the wrong
   * type, and the quoted description names the field and method in the message.
   */
  @UiThread
  public GameActivity_ViewBinding(final GameActivity target, View source) {
    this.target = target;

    View view;
    target.tvPlayer = Utils.findRequiredViewAsType(source, R.id.tv_player, "field 'tvPlayer'", TextView.class);
    target.tvBanker = Utils.findRequiredViewAsType(source, R.id.tv_banker, "field 'tvBanker'", TextView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    // tv_win_6 needs both a field and a click handler, so it is found once, then cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_win_6, "field 'tvWin6' and method 'onViewClicked'");
    target.tvWin6 = Utils.castView(view, R.id.tv_win_6, "field 'tvWin6'", TextView.class);
    viewTvWin6 = view;
    // The debouncing listener drops clicks that arrive before an earlier click has been handled,
    // so rapid repeated taps are not all passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SampleVideo.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_video, "field 'tvTitleVideo' and method 'onViewClicked'");
    target.tvTitleVideo = Utils.castView(view, R.id.tv_title_video, "field 'tvTitleVideo'", TextView.class);
    viewTvTitleVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rgTopOptions = Utils.findRequiredViewAsType(source, R.id.rg_top_options, "field 'rgTopOptions'", RadioGroup.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.layoutCM = Utils.findRequiredViewAsType(source, R.id.layout_cm, "field 'layoutCM'", LinearLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
    target.tvPlayerCurrency = Utils.findRequiredViewAsType(source, R.id.tv_player_currency, "field 'tvPlayerCurrency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bg_player, "field 'rlBgPlayer' and method 'onViewClicked'");
    target.rlBgPlayer = Utils.castView(view, R.id.rl_bg_player, "field 'rlBgPlayer'", RelativeLayout.class);
    viewRlBgPlayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBannerCurrency = Utils.findRequiredViewAsType(source, R.id.tv_banner_currency, "field 'tvBannerCurrency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bg_banker, "field 'rlBgBanker' and method 'onViewClicked'");
    target.rlBgBanker = Utils.castView(view, R.id.rl_bg_banker, "field 'rlBgBanker'", RelativeLayout.class);
    viewRlBgBanker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWalletCurrency = Utils.findRequiredViewAsType(source, R.id.tv_wallet_currency, "field 'tvWalletCurrency'", TextView.class);
    // Views with only a click handler are looked up without a cast and are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.rl_bg_win, "method 'onViewClicked'");
    viewRlBgWin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bg_tie, "method 'onViewClicked'");
    viewRlBgTie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bg_lose, "method 'onViewClicked'");
    viewRlBgLose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rb_cm_option is also handled in onCheckedChanged through the radio group, so a tap on it can
    // fire both handlers.
    view = Utils.findRequiredView(source, R.id.rb_cm_option, "method 'onViewClicked'");
    viewRbCmOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a repeat call fails at once instead of touching fields that
    // were already nulled.
    GameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled so the activity stops referencing the views; code that reads them
    // after unbind gets null.
    target.tvPlayer = null;
    target.tvBanker = null;
    target.tvWallet = null;
    target.tvWin6 = null;
    target.llLayout = null;
    target.videoPlayer = null;
    target.flVideo = null;
    target.tvTitleVideo = null;
    target.rgTopOptions = null;
    target.layout = null;
    target.layoutCM = null;
    target.layoutTop = null;
    target.tvPlayerCurrency = null;
    target.rlBgPlayer = null;
    target.tvBannerCurrency = null;
    target.rlBgBanker = null;
    target.tvWalletCurrency = null;

    // Listeners are removed from the stored views so they no longer call into the activity.
    viewTvWin6.setOnClickListener(null);
    viewTvWin6 = null;
    viewTvTitleVideo.setOnClickListener(null);
    viewTvTitleVideo = null;
    viewRlBgPlayer.setOnClickListener(null);
    viewRlBgPlayer = null;
    viewRlBgBanker.setOnClickListener(null);
    viewRlBgBanker = null;
    viewRlBgWin.setOnClickListener(null);
    viewRlBgWin = null;
    viewRlBgTie.setOnClickListener(null);
    viewRlBgTie = null;
    viewRlBgLose.setOnClickListener(null);
    viewRlBgLose = null;
    viewRbCmOption.setOnClickListener(null);
    viewRbCmOption = null;
  }
}
