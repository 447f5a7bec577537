/*
 * Wires the three settings rows of a SettingListActivity to its onViewClicked method through
 * debounced click listeners, without storing any view in the activity. Each row view is remembered
 * here only so unbind can detach its listener. unbind clears target first and throws on a second
 * call.
 */
package com.lantatro.dbac.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantatro.dbac.R;

public class SettingListActivity_ViewBinding implements Unbinder {
  private SettingListActivity target;

  private View generalView;

  private View logicView;

  private View hotKeyView;

  @UiThread
  public SettingListActivity_ViewBinding(final SettingListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if llcGeneral is absent from the layout; the same holds for the two rows below.
    view = Utils.findRequiredView(source, R.id.llcGeneral, "method 'onViewClicked'");
    generalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llcLogic, "method 'onViewClicked'");
    logicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llcHotKey, "method 'onViewClicked'");
    hotKeyView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the target reference is dropped, because the activity holds no bound view fields to
    // clear.
    target = null;

    generalView.setOnClickListener(null);
    generalView = null;
    logicView.setOnClickListener(null);
    logicView = null;
    hotKeyView.setOnClickListener(null);
    hotKeyView = null;
  }
}
