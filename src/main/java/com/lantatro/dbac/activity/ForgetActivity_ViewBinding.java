/*
 * Fills ForgetActivity's view fields from a root view and routes clicks on the resend button to
 * onViewClicked. The constructor looks up each id and fails through Utils if a view is missing or
 * has the wrong type. unbind nulls every field and removes the click listener, and it may be
 * called only once.
 */
package com.lantatro.dbac.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantatro.dbac.R;

public class ForgetActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as cleared.
     */
    private ForgetActivity target;

    /**
     * Kept so unbind can detach the click listener it set here.
     */
    private View btnResendPwdView;

    @UiThread
    public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
        this.target = target;

        View view;
        target.etEmailForget = Utils.findRequiredViewAsType(source, R.id.et_email_forget, "field 'etEmailForget'", EditText.class);
        // A single lookup serves both the field and the click handler, so the description names
        // both for the error message.
        view = Utils.findRequiredView(source, R.id.btn_resend_pwd, "field 'btnResendPwd' and method 'onViewClicked'");
        target.btnResendPwd = Utils.castView(view, R.id.btn_resend_pwd, "field 'btnResendPwd'", Button.class);
        btnResendPwdView = view;
        // The debouncing listener drops rapid repeated taps, so one quick double tap does not send
        // two reset requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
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
        ForgetActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etEmailForget = null;
        target.btnResendPwd = null;
        target.rbLanguageJp = null;
        target.rbLanguageEn = null;
        target.rbLanguageCn = null;
        target.rbLanguageTw = null;
        target.rbLanguageKo = null;
        target.rgLanguage = null;

        // Removing the listener breaks the button's reference to the activity through the
        // anonymous handler.
        btnResendPwdView.setOnClickListener(null);
        btnResendPwdView = null;
    }
}
