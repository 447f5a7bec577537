/*
 * Shows a list of settings rows: general, logic and hot key. Tapping any of the three starts
 * SettingActivity with an Intent that carries no extras, so every row opens the same screen in the
 * same way.
 */
package com.lantatro.dbac.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantatro.dbac.R;

public class SettingListActivity extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_setting_list);
        // Binding here only wires the three row clicks to onViewClicked; no view fields are bound.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.llcGeneral, R.id.llcLogic, R.id.llcHotKey})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llcGeneral:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.llcLogic:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.llcHotKey:
                startActivity(new Intent(this, SettingActivity.class));
                break;
        }
    }
}
