/*
 * Binds RegisterActivity's ten annotated views and sends clicks on the area, age and register
 * views to its onViewClicked, then reverses both in unbind. Each clickable view is looked up once,
 * cast into its field and kept here so unbind can remove its listener. unbind may run only once,
 * since it clears target first.
 */
package com.lantatro.dbac.activity;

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

public class RegisterActivity_ViewBinding implements Unbinder
{
	private RegisterActivity target;

	private View viewTvArea, viewTvAge, viewBtnReg;

	@UiThread
	public RegisterActivity_ViewBinding(final RegisterActivity target, View source)
	{
		this.target = target;

		View view;
		// A missing id or wrong view class fails here with the quoted field named in the error, so
		// the layout must contain every one of these ids.
		target.etEmailReg = Utils.findRequiredViewAsType(source, R.id.et_email_reg, "field 'etEmailReg'", EditText.class);
		view =  Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    	target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
		viewTvArea = view;
		// The debounced listener calls onViewClicked with the tapped view, whose id the activity
		// switches on to open a picker or submit.
		view.setOnClickListener(	new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View source)
				{
					target.onViewClicked(source);
				}
			}
		);
		view =  Utils.findRequiredView(source, R.id.tv_age, "field 'tvAge' and method 'onViewClicked'");
    	target.tvAge = Utils.castView(view, R.id.tv_age, "field 'tvAge'", TextView.class);
		viewTvAge = view;
		view.setOnClickListener(	new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View source)
				{
					target.onViewClicked(source);
				}
			}
		);
		view =  Utils.findRequiredView(source, R.id.btn_reg, "field 'btnReg' and method 'onViewClicked'");
    	target.btnReg = Utils.castView(view, R.id.btn_reg, "field 'btnReg'", Button.class);
		viewBtnReg = view;
		view.setOnClickListener(	new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View source)
				{
					target.onViewClicked(source);
				}
			}
		);

		// The radio buttons only get fields here; their check changes reach the activity through
		// the listener it sets on rgLanguage in onCreate.
		target.rbLanguageJp = Utils.findRequiredViewAsType(source, R.id.rb_language_jp, "field 'rbLanguageJp'", RadioButton.class);
		target.rbLanguageEn = Utils.findRequiredViewAsType(source, R.id.rb_language_en, "field 'rbLanguageEn'", RadioButton.class);
		target.rbLanguageCn = Utils.findRequiredViewAsType(source, R.id.rb_language_cn, "field 'rbLanguageCn'", RadioButton.class);
		target.rbLanguageTw = Utils.findRequiredViewAsType(source, R.id.rb_language_tw, "field 'rbLanguageTw'", RadioButton.class);
		target.rbLanguageKo = Utils.findRequiredViewAsType(source, R.id.rb_language_ko, "field 'rbLanguageKo'", RadioButton.class);
		target.rgLanguage = Utils.findRequiredViewAsType(source, R.id.rg_language, "field 'rgLanguage'", RadioGroup.class);
	
	}

	@Override
	@CallSuper
	public void unbind()
	{
		RegisterActivity target = this.target;
		// A second unbind finds target null and throws.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etEmailReg = null;
		target.tvArea = null;
		target.tvAge = null;
		target.btnReg = null;
		target.rbLanguageJp = null;
		target.rbLanguageEn = null;
		target.rbLanguageCn = null;
		target.rbLanguageTw = null;
		target.rbLanguageKo = null;
		target.rgLanguage = null;
		
		// Removing the listeners drops their captured reference to the activity, along with the
		// views kept above.
		viewTvArea.setOnClickListener(null);
		viewTvArea = null;
		viewTvAge.setOnClickListener(null);
		viewTvAge = null;
		viewBtnReg.setOnClickListener(null);
		viewBtnReg = null;

	}
}
