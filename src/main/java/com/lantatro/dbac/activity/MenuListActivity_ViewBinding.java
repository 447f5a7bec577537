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
	 * Kept only so unbind can detach the listeners. The activity has no fields for these views.
	 */
	private View viewClick1, viewClick2, viewClick3;

	@UiThread
	public MenuListActivity_ViewBinding(final MenuListActivity target, View source)
	{
		this.target = target;

		View view;
		// Throws if the layout lacks this id, so all three ids must be present.
		view =  Utils.findRequiredView(source, R.id.menu_artical_1, "method 'onViewClicked'");
		viewClick1 = view;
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
		viewClick2 = view;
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
		viewClick3 = view;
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

	/**
	 * May be called once. A second call throws because target is already null.
	 */
	@Override
	@CallSuper
	public void unbind()
	{
		MenuListActivity target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		viewClick1.setOnClickListener(null);
		viewClick1 = null;
		viewClick2.setOnClickListener(null);
		viewClick2 = null;
		viewClick3.setOnClickListener(null);
		viewClick3 = null;
	}
}
