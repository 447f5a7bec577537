package com.lantatro.dbac.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class MenuListActivity extends BaseActivity
{
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(2131427364);
		ButterKnife.bind(this);
	}

	/**
	 * All three ids open the same ArticalListActivity with no extras, so which one was tapped does
	 * not change the result.
	 */
	@OnClick({ 2131296497, 2131296498, 2131296499 })
	public void onViewClicked(View view)
	{
		switch (view.getId())
		{
		case 2131296497:
			startActivity(new Intent(this, ArticalListActivity.class));
			break;
		case 2131296498:
			startActivity(new Intent(this, ArticalListActivity.class));
			break;
		case 2131296499:
			startActivity(new Intent(this, ArticalListActivity.class));
			break;
		}
	}
}
