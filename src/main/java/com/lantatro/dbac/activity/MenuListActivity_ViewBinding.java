/*
 * Attaches MenuListActivity.onViewClicked to the three menu entries and removes those listeners in
 * unbind. The activity has no bound view fields, so the views are kept here only so they can be
 * detached later.
 */
package com.lantatro.dbac.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantatro.dbac.R;

public class MenuListActivity_ViewBinding implements Unbinder
{
	private MenuListActivity target;

	/**
	 * Set by the constructor and read by unbind, which assumes all three are non-null.
	 */
	private View viewMenuArtical1, viewMenuArtical2, viewMenuArtical3;

	@UiThread
	public MenuListActivity_ViewBinding(final MenuListActivity target, View source)
	{
		this.target = target;

		View view;
		view =  Utils.findRequiredView(source, R.id.menu_artical_1, "method 'onViewClicked'");
		viewMenuArtical1 = view;
		// Debounced so a quick double tap opens the article list once; the view passed to
		// onViewClicked carries the id the handler switches on.
		view.setOnClickListener(	new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View source)
				{
					target.onViewClicked(source);
				}
			}
		);
		view =  Utils.findRequiredView(source, R.id.menu_artical_2, "method 'onViewClicked'");
		viewMenuArtical2 = view;
		view.setOnClickListener(	new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View source)
				{
					target.onViewClicked(source);
				}
			}
		);
		view =  Utils.findRequiredView(source, R.id.menu_artical_3, "method 'onViewClicked'");
		viewMenuArtical3 = view;
		view.setOnClickListener(	new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View source)
				{
					target.onViewClicked(source);
				}
			}
		);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		MenuListActivity target = this.target;
		// Fails on a second call, since the first one already cleared target.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Detaching the listeners drops their captured reference to the activity.
		viewMenuArtical1.setOnClickListener(null);
		viewMenuArtical1 = null;
		viewMenuArtical2.setOnClickListener(null);
		viewMenuArtical2 = null;
		viewMenuArtical3.setOnClickListener(null);
		viewMenuArtical3 = null;
	}
}
