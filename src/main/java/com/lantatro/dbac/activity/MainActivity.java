/*
 * Runs the home screen a signed-in user lands on. It plays one randomly chosen clip, fills three
 * article lists by category and shows the account's game settings. It also offers language
 * switching, logout, resets of server-side logic or wallet, and clearing of locally stored game
 * records. onCreate binds views, sizes and wires them in initViews, then fires the video and
 * article requests; onResume refetches settings on every return. Every network call goes through
 * OkGo with a StringCallback that parses JSON, and errcode 1002 is treated as an expired session
 * that sends the user to LoginActivity. The "ticket" preference is the shared session state:
 * signed requests send it, and logout or a 1002 from settings clears it.
 */
package com.lantatro.dbac.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.lantatro.dbac.R;
import com.lantatro.dbac.adapter.CoverListAdapter;
import com.lantatro.dbac.bean.ArticalListBean;
import com.lantatro.dbac.bean.GameBean;
import com.lantatro.dbac.bean.LogicSettingBean;
import com.lantatro.dbac.bean.VideoListBean;
import com.lantatro.dbac.bean.VideoModel;
import com.lantatro.dbac.bean.WinBean;
import com.lantatro.dbac.global.App;
import com.lantatro.dbac.login.LoginActivity;
import com.lantatro.dbac.util.DensityUtil;
import com.lantatro.dbac.util.SignUtil;
import com.lantatro.dbac.view.SampleVideo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;

import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * Implements the RadioGroup listener itself so the language group reports selections straight to
 * onCheckedChanged.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.video_player)
    SampleVideo videoPlayer;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_title_video)
    TextView tvTitleVideo;
    @BindView(R.id.tv_logic)
    TextView tvLogic;
    @BindView(R.id.tv_bet_mode)
    TextView tvBetMode;
    @BindView(R.id.tv_bet)
    TextView tvBet;
    @BindView(R.id.tv_commision)
    TextView tvCommision;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    @BindView(R.id.rb_language_jp)
    RadioButton rbLanguageJp;
    @BindView(R.id.rb_language_ko)
    RadioButton rbLanguageKo;
    @BindView(R.id.rb_language_tw)
    RadioButton rbLanguageTw;
    @BindView(R.id.rb_language_cn)
    RadioButton rbLanguageCn;
    @BindView(R.id.rb_language_en)
    RadioButton rbLanguageEn;
    @BindView(R.id.rg_language)
    RadioGroup rgLanguage;
    @BindView(R.id.rv_1)
    RecyclerView rv1;
    @BindView(R.id.rv_2)
    RecyclerView rv2;
    @BindView(R.id.rv_3)
    RecyclerView rv3;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    /**
     * Stays null until loadVideo succeeds with a non-empty list; the title click handler relies on
     * this to ignore taps before a video is known.
     */
    String videoUrl = null;
    /**
     * One adapter per article category, each paired with its own RecyclerView in initViews and
     * filled only by the matching loadArticlesCate method.
     */
    private CoverListAdapter articleAdapter1;
    private CoverListAdapter articleAdapter2;
    private CoverListAdapter articleAdapter3;
    /**
     * Each divider is hidden together with its section header when that category comes back empty.
     */
    @BindView(R.id.devider1)
    View devider1;
    @BindView(R.id.devider2)
    View devider2;
    @BindView(R.id.devider3)
    View devider3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Binding must come before initViews, which reads the bound fields, and the loads come
        // after so their callbacks find the adapters already attached.
        ButterKnife.bind(this);
        initViews();
        loadVideo();
        loadArticlesCate1();
        loadArticlesCate2();
        loadArticlesCate3();
        // The menu image is a local drawable loaded as a bitmap so the target below can wrap it in
        // a rounded drawable; placeholder and error share one image.
        BitmapTypeRequest<Integer> requestBuilder = Glide.with(this).load(R.drawable.app_ic_bg).asBitmap();
        requestBuilder.placeholder(R.drawable.menu_placeholder);
        requestBuilder.error(R.drawable.menu_placeholder);
        requestBuilder.centerCrop();
        requestBuilder.into(new BitmapImageViewTarget(ivMenu) {
            @Override
            protected void setResource(Bitmap resource) {
                // The super call shows the plain bitmap first, then it is replaced by a rounded
                // copy whose 5dp corner radius is converted to pixels for the current density.
                super.setResource(resource);
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                circularBitmapDrawable.setCornerRadius(DensityUtil.dp2px(MainActivity.this, 5f));
                ivMenu.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by the video library so playback does not continue after the
        // screen is gone.
        GSYVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The media player is null until a video has been set up, and pausing it in some states
        // throws IllegalStateException, which is only logged here.
        try {
            if (GSYVideoManager.instance().getMediaPlayer() != null)
                GSYVideoManager.instance().getMediaPlayer().pause();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settings are reloaded on every resume, not just at creation, so values changed in
        // SettingActivity show up when the user comes back.
        loadSettings();
    }

    private void initViews() {

        // Sizes the video frame to screen width minus 30dp at a 16:9 ratio; for a 1080px screen at
        // density 3 the width is 990 and the height is 990 / 16 = 61 (integer division), times 9 =
        // 549.
        int width = this.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams lp = flVideo.getLayoutParams();
        lp.width = width - DensityUtil.dp2px(this, 30f);
        lp.height = (width - DensityUtil.dp2px(this, 30f)) / 16 * 9;
        flVideo.setLayoutParams(lp);


        videoPlayer.setIsTouchWiget(false);
        // Only styles the button matching the saved code (default "JP") and does not check it, so
        // no checked-change event fires; an unknown stored code leaves every button unstyled.
        String language = App.preferences.getString("language", "JP");
        switch (language) {
            case "JP":
                rbLanguageJp.setTextColor(getResources().getColor(R.color.white));
                rbLanguageJp.setTextSize(18);
                break;
            case "KO":
                rbLanguageKo.setTextColor(getResources().getColor(R.color.white));
                rbLanguageKo.setTextSize(18);
                break;
            case "TW":
                rbLanguageTw.setTextColor(getResources().getColor(R.color.white));
                rbLanguageTw.setTextSize(18);
                break;
            case "CN":
                rbLanguageCn.setTextColor(getResources().getColor(R.color.white));
                rbLanguageCn.setTextSize(18);
                break;
            case "US":
                rbLanguageEn.setTextColor(getResources().getColor(R.color.white));
                rbLanguageEn.setTextSize(18);
                break;
        }
        // The listener is attached after the styling above, so restoring the saved language never
        // triggers a restart.
        rgLanguage.setOnCheckedChangeListener(this);
        articleAdapter1 = new CoverListAdapter(this);
        rv1.setLayoutManager(new LinearLayoutManager(this));
        rv1.setAdapter(articleAdapter1);
        articleAdapter2 = new CoverListAdapter(this);
        rv2.setLayoutManager(new LinearLayoutManager(this));
        rv2.setAdapter(articleAdapter2);
        articleAdapter3 = new CoverListAdapter(this);
        rv3.setLayoutManager(new LinearLayoutManager(this));
        rv3.setAdapter(articleAdapter3);
    }

    /**
     * Single handler for all the bound clickable views, dispatched by view id.
     */
    @OnClick({R.id.artical_list, R.id.start, R.id.logout, R.id.btn_set, R.id.tv_title_video, R.id.tv_reset_logic,
            R.id.tv_reset_wallet, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.artical_list:
                startActivity(new Intent(this, ArticalListActivity.class));
                break;
            case R.id.start:
                startActivity(new Intent(this, GameActivity.class));
                break;
            case R.id.logout:
                // Clearing the ticket before opening login means later signed requests send an
                // empty ticket; finish keeps Back from returning to this screen.
                App.preferences.edit().putString("ticket", "").apply();
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.btn_set:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.tv_title_video: {
                // Taps on the title do nothing until loadVideo has stored a link.
                if (videoUrl == null) break;
                Intent intent = new Intent(this, AdActivity.class);
                intent.putExtra("url", videoUrl);
                startActivity(intent);
                break;
            }
            case R.id.tv_reset_logic: {
                resetLogic();
                break;
            }
            case R.id.tv_reset_wallet: {
                resetWallet();
                break;
            }
            case R.id.tv_clear: {
                clearGameData();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Opens MenuListActivity; this method is not among the ids bound by onViewClicked.
     */
    public void start(View v) {
        startActivity(new Intent(this, MenuListActivity.class));
    }

    /**
     * Each setting arrives as a string and is parsed with Integer.parseInt, so a non-numeric value
     * throws NumberFormatException; a null bean leaves every field as it was.
     */
    private void showSettings(LogicSettingBean.SettingsBean bean) {
        if (bean != null) {
            int logic = Integer.parseInt(bean.getLogicSetting());
            int[] ids = {R.string.iss_zz9a, R.string.iss_zz9ma, R.string.iss_zaa, R.string.iss_zs, R.string.iss_z_z_p,
                    R.string.iss_z4d, R.string.iss_c4d, R.string.iss_c3d, R.string.iss_aoe};
            // Logic codes 3 to 11 map onto the nine entries, so 3 shows iss_zz9a and 11 shows
            // iss_aoe; any other code throws ArrayIndexOutOfBoundsException.
            tvLogic.setText(getString(ids[logic - 3]));
            int mode = Integer.parseInt(bean.getBetSetting());
            int[] modeIds = {R.string.iss_ps, R.string.iss_ea, R.string.iss_oaoe, R.string.iss_f1f2, R.string
                    .iss_f1f3,
                    R.string.iss_f0, R.string.iss_t2,
                    R.string.iss_t3};
            // Bet-mode codes start at 1, so mode 1 shows iss_ps and mode 8 shows iss_t3.
            tvBetMode.setText(getString(modeIds[mode - 1]));
            int bet = Integer.parseInt(bean.getGameSetting());
            // Only codes 1 and 2 change the text; any other value leaves the previous label in
            // place.
            switch (bet) {
                case 1:
                    tvBet.setText(R.string.iss_gm_1);
                    break;
                case 2:
                    tvBet.setText(R.string.alibaba2018);
                    break;
            }
            int commission = Integer.parseInt(bean.getCommission());
            // Code 1 means with commission and 2 without; other values keep the old label.
            switch (commission) {
                case 1:
                    tvCommision.setText(R.string.with_commission);
                    break;
                case 2:
                    tvCommision.setText(R.string.without_commission);
                    break;
            }
            int pointRate = Integer.parseInt(bean.getPointRate());
            // Parsing and re-printing normalises the number, so "05" is shown as 5.
            tvRate.setText(pointRate + "");
            tvCurrency.setText(bean.getCurrency());
        }
    }

    /**
     * Requests category 1, first page, with a page size of 100 so the whole list comes back in one
     * call.
     */
    private void loadArticlesCate1() {
        BaseRequest request = OkGo.post("http://api.service.example/article");
        request.params("cateId", 1);
        request.params("page", 1);
        request.params("pageSize", 100);
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                // Each of the concurrent requests started in onCreate shows the loading indicator
                // before sending and dismisses it in onAfter, which runs after the request
                // completes.
                showLoading2();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                // errcode 0 fills the list; a null list leaves the section untouched, while an
                // empty one hides its header and divider.
                ArticalListBean result = gson.fromJson(s, ArticalListBean.class);
                int status = result.getErrcode();
                switch (status) {
                    case 0: {
                        List<ArticalListBean.ListBean> list = result.getList();
                        if (list == null) break;
                        if (list.size() > 0) {
                            articleAdapter1.setArticals(list);
                        } else {
                            devider1.setVisibility(View.GONE);
                            tv1.setVisibility(View.GONE);
                        }
                        break;
                    }
                    // 1002 goes back to login but, unlike loadSettings, leaves the stored ticket
                    // as it is; other codes are ignored.
                    case 1002: {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        finish();
                        break;
                    }
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
                dismissLoading();
            }
        });
    }

    /**
     * Same flow as loadArticlesCate1 for category 2, driving the second adapter, header and
     * divider.
     */
    private void loadArticlesCate2() {
        BaseRequest request = OkGo.post("http://api.service.example/article");
        request.params("cateId", 2);
        request.params("page", 1);
        request.params("pageSize", 100);
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                showLoading2();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                ArticalListBean result = gson.fromJson(s, ArticalListBean.class);
                int status = result.getErrcode();
                switch (status) {
                    case 0: {
                        List<ArticalListBean.ListBean> list = result.getList();
                        if (list == null) break;
                        if (list.size() > 0) {
                            articleAdapter2.setArticals(list);
                        } else {
                            devider2.setVisibility(View.GONE);
                            tv2.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case 1002: {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        finish();
                        break;
                    }
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
                dismissLoading();
            }
        });

    }

    /**
     * Same flow for category 3, driving the third adapter, header and divider.
     */
    private void loadArticlesCate3() {
        BaseRequest request = OkGo.post("http://api.service.example/article");
        request.params("cateId", 3);
        request.params("page", 1);
        request.params("pageSize", 100);
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                showLoading2();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                ArticalListBean result = gson.fromJson(s, ArticalListBean.class);
                int status = result.getErrcode();
                switch (status) {
                    case 0: {
                        List<ArticalListBean.ListBean> list = result.getList();
                        if (list == null) break;
                        if (list.size() > 0) {
                            articleAdapter3.setArticals(list);
                        } else {
                            devider3.setVisibility(View.GONE);
                            tv3.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case 1002: {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        finish();
                        break;
                    }
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
                dismissLoading();
            }
        });
    }

    private void loadVideo() {
        // Sends no parameters and shows no loading indicator; only errcode 0 is handled, so
        // failures leave the player empty and videoUrl null.
        OkGo.post("http://api.service.example/video").execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                VideoListBean result = gson.fromJson(s, VideoListBean.class);
                int status = result.getErrcode();
                switch (status) {
                    case 0: {
                        List<VideoModel> list = result.getList();
                        if (list == null || list.isEmpty()) break;
                        // Pick a random video from the list
                        int sub = (int) (Math.random() * list.size());
                        // Math.random is below 1, so the index always lies in 0 to size minus 1;
                        // with 4 videos and a draw of 0.73 it is (int) 2.92 = 2.
                        String url = list.get(sub).getVideo();
                        videoPlayer.setUp(url, false, "");
                        // A fresh ImageView is built to serve as the player's thumbnail, and Glide
                        // fills it with the chosen video's cover asynchronously.
                        ImageView imageView = new ImageView(MainActivity.this);
                        DrawableTypeRequest<String> coverRequest = Glide.with(MainActivity.this).load(list.get(sub).getCover());
                        coverRequest.centerCrop();
                        coverRequest.into(imageView);
                        videoPlayer.setThumbImageView(imageView);
                        tvTitleVideo.setText(list.get(sub).getTitle());
                        // The stream fed to the player comes from getVideo, while this separate
                        // link is what the title opens in AdActivity.
                        videoUrl = list.get(sub).getUrl();
                        break;
                    }
                }
            }
        });
    }

    // Signature over the ticket and the shared key
    private String createSettingSign() {
        // Uses an empty ticket when none is stored; the string "ticket=<value>&key=<key>" is
        // hashed with SignUtil.md5.
        String ticket = "ticket=" + App.preferences.getString("ticket", "");
        return SignUtil.md5(ticket + "&key=SIGN_KEY_PLACEHOLDER");
    }

    private void loadSettings() {
        // The ticket is sent both as its own parameter and inside the signature, so both must come
        // from the same stored value.
        BaseRequest request = OkGo.post("https://api.service.example/setting");
        request.params("ticket", App.preferences.getString("ticket", ""));
        request.params("sign", createSettingSign());
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                showLoading2();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                LogicSettingBean result = gson.fromJson(s, LogicSettingBean.class);
                int status = result.getErrcode();
                switch (status) {
                    case 0: {
                        LogicSettingBean.SettingsBean settingsBean = result.getSettings();
                        showSettings(settingsBean);
                        break;
                    }
                    // Unlike the article loads, a 1002 here also clears the stored ticket before
                    // going to login.
                    case 1002: {
                        App.preferences.edit().putString("ticket", "").apply();
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        finish();
                        break;
                    }
                    default:
                        // Any other code shows the server's msg text and leaves the displayed
                        // settings unchanged.
                        showToast(result.getMsg());
                        break;

                }
            }

            @Override
            public void onAfter(String s, Exception e) {
                dismissLoading();
            }
        });
    }

    // Signature over the joined request parameters
    private String createGameSign() {
        // Builds its hash input through SignUtil.joinParams over the single ticket pair, so the
        // game endpoints get a different signature input than the settings endpoint.
        String ticket = "ticket=" + App.preferences.getString("ticket", "");
        return SignUtil.md5(SignUtil.joinParams(new String[]{ticket}));
    }

    /**
     * Asks the server to reset the game logic, authenticated by the ticket and createGameSign.
     */
    private void resetLogic() {
        BaseRequest request = OkGo.post("https://api.service.example/game/resetLogic");
        request.params("ticket", App.preferences.getString("ticket", ""));
        request.params("sign", createGameSign());
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                showLoading2();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jb = new JSONObject(s);
                    int errorCode = jb.getInt("errcode");
                    // Any code other than 1002, success included, just shows the server message; a
                    // reply that is not valid JSON is only logged.
                    if (errorCode != 1002) {
                        showToast(jb.getString("msg"));
                    } else {

                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
                dismissLoading();
            }
        });
    }

    /**
     * Asks the server to reset the wallet, authenticated by the ticket and createGameSign.
     */
    private void resetWallet() {
        BaseRequest request = OkGo.post("https://api.service.example/game/resetWallet");
        request.params("ticket", App.preferences.getString("ticket", ""));
        request.params("sign", createGameSign());
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                showLoading2();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jb = new JSONObject(s);
                    // On 1002 login is opened and this screen finishes, yet the message toast
                    // below still runs, so every parsed reply shows its msg.
                    if (jb.getInt("errcode") != 0) {
                        if (jb.getInt("errcode") == 1002) {

                            startActivity(new Intent(MainActivity.this, LoginActivity.class));
                            finish();
                        }
                    }
                    showToast(jb.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
                dismissLoading();
            }
        });
    }

    private void clearGameData() {
        // Deletes all locally stored win and game records through LitePal with no server call,
        // then confirms with a fixed toast.
        DataSupport.deleteAll(WinBean.class);
        DataSupport.deleteAll(GameBean.class);
        showToast("success");
    }

    /**
     * Replaces the locale in the app resources' configuration, then starts a new instance of this
     * activity so every view is re-inflated with strings for that locale.
     */
    private void changeLanguage(Locale locale) {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, dm);

        Intent mIntent = new Intent();
        mIntent.setClass(MainActivity.this, MainActivity.class);
        startActivity(mIntent);
        // finish removes the old instance from the stack, and the transition override applies the
        // fade and zoom animations to the switch.
        finish();
        overridePendingTransition(R.anim.fade_back, R.anim.zoom_back);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // changeLanguage starts the new instance before the code is saved, but its onCreate runs
        // only after this handler returns, so initViews there reads the new code.
        switch (checkedId) {
            case R.id.rb_language_jp:
                changeLanguage(Locale.JAPAN);
                App.preferences.edit().putString("language", "JP").apply();
                break;
            case R.id.rb_language_ko:
                changeLanguage(Locale.KOREA);
                App.preferences.edit().putString("language", "KO").apply();
                break;
            case R.id.rb_language_tw:
                changeLanguage(Locale.TAIWAN);
                App.preferences.edit().putString("language", "TW").apply();
                break;
            case R.id.rb_language_cn:
                changeLanguage(Locale.SIMPLIFIED_CHINESE);
                App.preferences.edit().putString("language", "CN").apply();
                break;
            case R.id.rb_language_en:
                changeLanguage(Locale.US);
                App.preferences.edit().putString("language", "US").apply();
                break;
        }
    }
}
