/*
 * Connects LoginActivity's annotated fields to views in its layout, and routes clicks on the login
 * button and the two text links to onViewClicked. The constructor runs once when the activity
 * binds. unbind() then clears each field and removes the three click listeners, and a second
 * unbind throws because target is already null. The radio group's change listener is not set here;
 * the activity sets it itself.
 */
package com.lantatro.dbac.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantatro.dbac.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners after the target's fields are
   * nulled.
   */
  private View viewBtnLogin;

  private View viewTvRegLogin;

  private View viewTvForgetPwd;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field when the id is missing from the
    // layout, so a layout that drops an id breaks at bind time instead of later.
    target.etUserLogin = Utils.findRequiredViewAsType(source, R.id.et_user_login, "field 'etUserLogin'", EditText.class);
    target.etPwdLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_login, "field 'etPwdLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reg_login, "field 'tvRegLogin' and method 'onViewClicked'");
    target.tvRegLogin = Utils.castView(view, R.id.tv_reg_login, "field 'tvRegLogin'", TextView.class);
    viewTvRegLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    viewTvForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbLanguageJp = Utils.findRequiredViewAsType(source, R.id.rb_language_jp, "field 'rbLanguageJp'", RadioButton.class);
    target.rbLanguageEn = Utils.findRequiredViewAsType(source, R.id.rb_language_en, "field 'rbLanguageEn'", RadioButton.class);
    target.rbLanguageCn = Utils.findRequiredViewAsType(source, R.id.rb_language_cn, "field 'rbLanguageCn'", RadioButton.class);
    target.rbLanguageTw = Utils.findRequiredViewAsType(source, R.id.rb_language_tw, "field 'rbLanguageTw'", RadioButton.class);
    target.rbLanguageKo = Utils.findRequiredViewAsType(source, R.id.rb_language_ko, "field 'rbLanguageKo'", RadioButton.class);
    target.rgLanguage = Utils.findRequiredViewAsType(source, R.id.rg_language, "field 'rgLanguage'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind; the target reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserLogin = null;
    target.etPwdLogin = null;
    target.btnLogin = null;
    target.tvRegLogin = null;
    target.tvForgetPwd = null;
    target.rbLanguageJp = null;
    target.rbLanguageEn = null;
    target.rbLanguageCn = null;
    target.rbLanguageTw = null;
    target.rbLanguageKo = null;
    target.rgLanguage = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // classes that capture target.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvRegLogin.setOnClickListener(null);
    viewTvRegLogin = null;
    viewTvForgetPwd.setOnClickListener(null);
    viewTvForgetPwd = null;
  }
}
