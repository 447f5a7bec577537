/*
 * Binds the main screen's views into MainActivity's fields and routes clicks on eight views to its
 * single onViewClicked handler, then undoes both in unbind. The constructor must run on an
 * inflated layout, because every lookup searches the given source view and fails if an id is
 * absent. Each click listener captures the activity, so the binding and the activity stay linked
 * until unbind detaches the listeners and nulls the fields. unbind may run only once; the cleared
 * target field records that it already ran.
 */
package com.lantatro.dbac.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantatro.dbac.R;
import com.lantatro.dbac.view.SampleVideo;

public class MainActivity_ViewBinding implements Unbinder
{
	/**
	 * The only reference back to the activity; setting it to null is what makes a second unbind
	 * fail.
	 */
	private MainActivity target;

	/**
	 * These views are kept so unbind can detach their listeners. The seven that only take clicks have
	 * no matching field on the activity.
	 */
	private View viewTvTitleVideo, viewArticalList, viewStart, viewLogout, viewBtnSet, viewTvResetLogic, viewTvResetWallet, viewTvClear;

	/**
	 * Must be called on the main thread, since it reads views and installs click listeners on
	 * them.
	 */
	@UiThread
	public MainActivity_ViewBinding(final MainActivity target, View source)
	{
		this.target = target;

		View view;
		// Each required lookup fails with an error naming the quoted field when the id is missing
		// from source or the view is not of the given class, so a layout change surfaces here at
		// bind time rather than as a later null.
		target.rbLanguageJp = Utils.findRequiredViewAsType(source, R.id.rb_language_jp, "field 'rbLanguageJp'", RadioButton.class);
		target.rbLanguageEn = Utils.findRequiredViewAsType(source, R.id.rb_language_en, "field 'rbLanguageEn'", RadioButton.class);
		target.rbLanguageCn = Utils.findRequiredViewAsType(source, R.id.rb_language_cn, "field 'rbLanguageCn'", RadioButton.class);
		target.rbLanguageTw = Utils.findRequiredViewAsType(source, R.id.rb_language_tw, "field 'rbLanguageTw'", RadioButton.class);
		target.rbLanguageKo = Utils.findRequiredViewAsType(source, R.id.rb_language_ko, "field 'rbLanguageKo'", RadioButton.class);
		target.rgLanguage = Utils.findRequiredViewAsType(source, R.id.rg_language, "field 'rgLanguage'", RadioGroup.class);
		target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SampleVideo.class);
		target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
		// The title view is both a field and a click target, so it is found once as a plain View,
		// then cast for the field while the uncast reference is kept for unbind.
		view =  Utils.findRequiredView(source, R.id.tv_title_video, "field 'tvTitleVideo' and method 'onViewClicked'");
    	target.tvTitleVideo = Utils.castView(view, R.id.tv_title_video, "field 'tvTitleVideo'", TextView.class);
		viewTvTitleVideo = view;
		// DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap reaches
		// onViewClicked once; the handler itself has to tell the views apart by id.
		view.setOnClickListener(	new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View source)
				{
					target.onViewClicked(source);
				}
			}
		);
		target.tvBet = Utils.findRequiredViewAsType(source, R.id.tv_bet, "field 'tvBet'", TextView.class);
		target.tvLogic = Utils.findRequiredViewAsType(source, R.id.tv_logic, "field 'tvLogic'", TextView.class);
		target.tvBetMode = Utils.findRequiredViewAsType(source, R.id.tv_bet_mode, "field 'tvBetMode'", TextView.class);
		target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
		target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
		target.tvCommision = Utils.findRequiredViewAsType(source, R.id.tv_commision, "field 'tvCommision'", TextView.class);
		target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv1'", RecyclerView.class);
		target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'rv2'", RecyclerView.class);
		target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv_3, "field 'rv3'", RecyclerView.class);
		target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
		// The three dividers are taken as plain View with no type check, so any view class under
		// these ids satisfies the binding.
		target.devider1 = Utils.findRequiredView(source, R.id.devider1, "field 'devider1'");
		target.devider2 = Utils.findRequiredView(source, R.id.devider2, "field 'devider2'");
		target.devider3 = Utils.findRequiredView(source, R.id.devider3, "field 'devider3'");
		target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
		target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
		target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);

		// These seven views get only a listener; every one calls the same onViewClicked and passes
		// the clicked view as source.
		viewArticalList = Utils.findRequiredView(source, R.id.artical_list, "method 'onViewClicked'");
		viewArticalList.setOnClickListener(	new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View source)
				{
					target.onViewClicked(source);
				}
			}
		);
		viewStart = Utils.findRequiredView(source, R.id.start, "method 'onViewClicked'");
		viewStart.setOnClickListener(	new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View source)
				{
					target.onViewClicked(source);
				}
			}
		);
		viewLogout = Utils.findRequiredView(source, R.id.logout, "method 'onViewClicked'");
		viewLogout.setOnClickListener(	new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View source)
				{
					target.onViewClicked(source);
				}
			}
		);
		viewBtnSet = Utils.findRequiredView(source, R.id.btn_set, "method 'onViewClicked'");
		viewBtnSet.setOnClickListener(	new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View source)
				{
					target.onViewClicked(source);
				}
			}
		);
		viewTvResetLogic = Utils.findRequiredView(source, R.id.tv_reset_logic, "method 'onViewClicked'");
		viewTvResetLogic.setOnClickListener(	new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View source)
				{
					target.onViewClicked(source);
				}
			}
		);
		viewTvResetWallet = Utils.findRequiredView(source, R.id.tv_reset_wallet, "method 'onViewClicked'");
		viewTvResetWallet.setOnClickListener(	new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View source)
				{
					target.onViewClicked(source);
				}
			}
		);
		viewTvClear = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
		viewTvClear.setOnClickListener(	new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View source)
				{
					target.onViewClicked(source);
				}
			}
		);
	}

	/**
	 * CallSuper means a subclass overriding unbind has to call this version, or the fields and
	 * listeners set above stay in place.
	 */
	@Override
	@CallSuper
	public void unbind()
	{
		MainActivity target = this.target;
		// A second call finds target already null and throws instead of silently doing nothing.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields stops the activity from holding these views after unbinding.
		target.rbLanguageJp = null;
		target.rbLanguageEn = null;
		target.rbLanguageCn = null;
		target.rbLanguageTw = null;
		target.rbLanguageKo = null;
		target.rgLanguage = null;
		target.videoPlayer = null;
		target.flVideo = null;
		target.tvTitleVideo = null;
		target.tvBet = null;
		target.tvLogic = null;
		target.tvBetMode = null;
		target.tvRate = null;
		target.tvCurrency = null;
		target.tvCommision = null;
		target.rv1 = null;
		target.rv2 = null;
		target.rv3 = null;
		target.ivMenu = null;
		target.devider1 = null;
		target.devider2 = null;
		target.devider3 = null;
		target.tv1 = null;
		target.tv2 = null;
		target.tv3 = null;

		// Removing each listener also drops the anonymous class's captured reference to the
		// activity, which nulling the activity's fields alone would not do.
		viewTvTitleVideo.setOnClickListener(null);
		viewTvTitleVideo = null;
		viewArticalList.setOnClickListener(null);
		viewArticalList = null;
		viewStart.setOnClickListener(null);
		viewStart = null;
		viewLogout.setOnClickListener(null);
		viewLogout = null;
		viewBtnSet.setOnClickListener(null);
		viewBtnSet = null;
		viewTvResetLogic.setOnClickListener(null);
		viewTvResetLogic = null;
		viewTvResetWallet.setOnClickListener(null);
		viewTvResetWallet = null;
		viewTvClear.setOnClickListener(null);
		viewTvClear = null;
	}
}
