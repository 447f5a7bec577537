/*
 * Hosts a settings screen that pages through three fragments (BASE, LOGIC① and LOGIC②) inside one
 * FrameLayout. onCreate creates the three fragments once, and every page change reuses them.
 * pageIndex records which page is showing. The left and right arrow clicks step that index down or
 * up, swap the container content with a replace transaction and relabel tvBase to match. The
 * activity also publishes the display width in a public static field.
 */
package com.lantatro.dbac.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantatro.dbac.R;
import com.lantatro.dbac.fragment.SettingBaseFragment;
import com.lantatro.dbac.fragment.SettingLogic1Fragment;
import com.lantatro.dbac.fragment.SettingLogic2Fragment;

public class SettingBaseActivity extends BaseActivity {

    @BindView(R.id.iv_left_setting)
    ImageView ivLeftSetting;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_base)
    TextView tvBase;
    @BindView(R.id.iv_right_setting)
    ImageView ivRightSetting;
    @BindView(R.id.fl_setting_base)
    FrameLayout flSettingBase;

    /**
     * Created once in onCreate and reused on every page change, so each page shows the same
     * fragment instance each time it returns.
     */
    private SettingBaseFragment baseFragment;
    private SettingLogic1Fragment logic1Fragment;
    private SettingLogic2Fragment logic2Fragment;
    // 0 = BASE, 1 = LOGIC①, 2 = LOGIC②
    private int pageIndex = 0;

    /**
     * Display width in pixels, rewritten on every onCreate; it stays 0 until this activity has
     * been created at least once.
     */
    public static int screenWidth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_setting_base);
        ButterKnife.bind(this);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        SettingBaseActivity.screenWidth = dm.widthPixels;

        baseFragment = new SettingBaseFragment();
        logic1Fragment = new SettingLogic1Fragment();
        logic2Fragment = new SettingLogic2Fragment();

        // Opens on the BASE page, which matches the initial pageIndex of 0.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_setting_base, baseFragment).commit();
    }

    @OnClick({R.id.iv_left_setting, R.id.iv_right_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Left steps back one page: 2 goes to 1 and 1 goes to 0. On page 0 the activity
            // finishes instead.
            case R.id.iv_left_setting:
                switch (pageIndex) {
                    case 0:
                        this.finish();
                        break;
                    case 2:
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_setting_base, logic1Fragment).commit();
                        // pageIndex and the label must change together with the fragment just
                        // committed, or the next arrow click steps from the wrong page.
                        pageIndex = 1;
                        tvBase.setText("【LOGIC①】");
                        break;
                    case 1:
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_setting_base, baseFragment).commit();
                        pageIndex = 0;
                        tvBase.setText("【BASE】");
                        break;
                    default:
                        break;
                }
                break;
            // Right steps forward one page: 0 goes to 1 and 1 goes to 2. On page 2 nothing
            // happens, so LOGIC② is the last page.
            case R.id.iv_right_setting:
                switch (pageIndex) {
                    case 0:
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_setting_base, logic1Fragment).commit();
                        pageIndex = 1;
                        tvBase.setText("【LOGIC①】");
                        break;
                    case 1:
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_setting_base, logic2Fragment).commit();
                        pageIndex = 2;
                        tvBase.setText("【LOGIC②】");
                        break;
                    case 2:
                        break;
                }
                break;
            default:
                break;
        }
    }
}
