/*
 * Shows the article menu layout and opens ArticalListActivity when any of its three entries is
 * tapped.
 */
package com.lantatro.dbac.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantatro.dbac.R;

public class MenuListActivity extends BaseActivity
{
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu_list);
		// Binding comes after setContentView because the click targets are looked up in the
		// inflated layout.
		ButterKnife.bind(this);
	}

	@OnClick({ R.id.menu_artical_1, R.id.menu_artical_2, R.id.menu_artical_3 })
	public void onViewClicked(View view)
	{
		switch (view.getId())
		{
		// Every branch starts the same activity with no extras, so which entry was tapped is not
		// passed on.
		case R.id.menu_artical_1:
			startActivity(new Intent(this, ArticalListActivity.class));
			break;
		case R.id.menu_artical_2:
			startActivity(new Intent(this, ArticalListActivity.class));
			break;
		case R.id.menu_artical_3:
			startActivity(new Intent(this, ArticalListActivity.class));
			break;
		}
	}
}
