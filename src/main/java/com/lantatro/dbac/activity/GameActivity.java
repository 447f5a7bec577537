/*
 * Drives a betting game screen. On create it sizes the video and chart areas, fetches settings
 * from the server, then fetches a video list and plays a random entry. Settings decide the mode
 * and whether the WIN6 button shows. In mode "2" the user picks player or banker, stored in
 * bankerSelected. Result buttons add to a local running total with recordWin and send a signed bet
 * through placeBet, whose reply fills the bet and wallet text views and is saved locally. A radio
 * group switches between the video panel and two chart fragments.
 */
package com.lantatro.dbac.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lantatro.dbac.R;
import com.lantatro.dbac.bean.GameBean;
import com.lantatro.dbac.bean.LogicSettingBean;
import com.lantatro.dbac.bean.VideoListBean;
import com.lantatro.dbac.bean.VideoModel;
import com.lantatro.dbac.bean.WinBean;
import com.lantatro.dbac.fragment.GameChartFragment;
import com.lantatro.dbac.fragment.WinChartFragment;
import com.lantatro.dbac.global.App;
import com.lantatro.dbac.login.LoginActivity;
import com.lantatro.dbac.model.IntHolder;
import com.lantatro.dbac.util.DensityUtil;
import com.lantatro.dbac.util.SignUtil;
import com.lantatro.dbac.view.SampleVideo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class GameActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_player)
    TextView tvPlayer;
    @BindView(R.id.tv_banker)
    TextView tvBanker;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_win_6)
    TextView tvWin6;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    @BindView(R.id.video_player)
    SampleVideo videoPlayer;
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.tv_title_video)
    TextView tvTitleVideo;
    @BindView(R.id.rg_top_options)
    RadioGroup rgTopOptions;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.layout_cm)
    LinearLayout layoutCM;
    @BindView(R.id.layout_top)
    FrameLayout layoutTop;

    /**
     * Both chart fragments live in layout_top and are only shown or hidden by onCheckedChanged,
     * never added again.
     */
    private GameChartFragment graphFragment;
    private WinChartFragment statsFragment;

    /**
     * Video list from the last successful loadRandomVideo; it is null until then, so the shuffle
     * button does nothing before the list arrives.
     */
    private List<VideoModel> videos;

    /**
     * Link of the current video, opened in AdActivity when the title is tapped; null means no
     * video has loaded yet and the tap is ignored.
     */
    private String videoUrl;

    @BindView(R.id.tv_player_currency)
    TextView tvPlayerCurrency;
    @BindView(R.id.rl_bg_player)
    RelativeLayout rlBgPlayer;
    @BindView(R.id.tv_banner_currency)
    TextView tvBannerCurrency;
    @BindView(R.id.rl_bg_banker)
    RelativeLayout rlBgBanker;
    @BindView(R.id.tv_wallet_currency)
    TextView tvWalletCurrency;

    private LogicSettingBean.SettingsBean settings;
    /**
     * Raw game mode from the server: "2" enables side selection and adds bet_selection to bets,
     * "1" shows both sides' amounts from the bet reply.
     */
    private String gameSetting;
    /**
     * Commission flag: "1" hides the WIN6 button, and only "2" lets a WIN6 tap send a bet.
     */
    private String commission;

    /**
     * False selects player, true selects banker; placeBet reads it only when gameSetting is "2".
     */
    private boolean bankerSelected;
    /**
     * Set once applySettings sees gameSetting "2"; until then the player and banker taps are
     * ignored.
     */
    private boolean gameModeEnabled;

    /**
     * Last parsed bet reply, assigned even when its errcode is non-zero; the side buttons use it
     * to show the betting amount again when the side changes.
     */
    private GameBean game;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // view注解绑定
        ButterKnife.bind(this);

        graphFragment = new GameChartFragment();
        statsFragment = new WinChartFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_top, graphFragment, "fragment1")
                .add(R.id.layout_top, statsFragment, "fragment2")
                .hide(graphFragment)
                .hide(statsFragment)
                .commit();

        // Sizes are set before either request so the player and chart frames already have their
        // final dimensions; the settings and video requests are asynchronous and may finish in
        // either order.
        setupLayoutSizes();
        requestSettings();
        loadRandomVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the video library's players when the screen goes away.
        GSYVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The media player may be in a state where pause is not allowed; that
        // IllegalStateException is caught and logged so leaving the screen does not crash.
        try {
            if (GSYVideoManager.instance().getMediaPlayer() != null) {
                GSYVideoManager.instance().getMediaPlayer().pause();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_title_video, R.id.rl_bg_win, R.id.tv_win_6, R.id.rl_bg_tie, R.id.rl_bg_lose, R.id.rl_bg_player, R.id.rl_bg_banker, R.id.rb_cm_option})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_video:
                if (videoUrl == null) {
                    return;
                }
                Intent intent = new Intent(this, AdActivity.class);
                intent.putExtra("url", videoUrl);
                startActivity(intent);
                break;
            // A WIN6 tap always adds 1 to the running total, but sends a bet only when commission
            // is "2"; with commission "1" the button is hidden.
            case R.id.tv_win_6:
                recordWin(1);
                if ("2".equals(commission)) {
                    placeBet("WIN6");
                }
                break;
            // Win, tie and lose add +1, 0 or -1 to the local running total before the bet request
            // is sent, so the total changes even if the request later fails.
            case R.id.rl_bg_win:
                recordWin(1);
                placeBet("WIN");
                break;
            case R.id.rl_bg_tie:
                recordWin(0);
                placeBet("TIE");
                break;
            case R.id.rl_bg_lose:
                recordWin(-1);
                placeBet("LOSE");
                break;
            case R.id.rl_bg_player:
                // Side switching works only in mode "2". It swaps the highlighted backgrounds,
                // zeroes the other side's text and shows the last reply's betting amount on the
                // chosen side, truncated to an int (250.75 shows 250).
                if (gameModeEnabled) {
                    bankerSelected = false;

                    rlBgPlayer.setBackgroundResource(R.drawable.ys_playerv);
                    rlBgBanker.setBackgroundResource(R.drawable.ys_zhuang);

                    tvBanker.setText("0");
                    if (game != null) {
                        tvPlayer.setText("" + (int) game.getBetting());
                    } else {
                        tvPlayer.setText("0");
                    }
                }
                break;
            case R.id.rl_bg_banker:
                if (gameModeEnabled) {
                    bankerSelected = true;

                    rlBgPlayer.setBackgroundResource(R.drawable.ys_player);
                    rlBgBanker.setBackgroundResource(R.drawable.ys_zhuangv);

                    tvPlayer.setText("0");
                    if (game != null) {
                        tvBanker.setText("" + (int) game.getBetting());
                    } else {
                        tvBanker.setText("0");
                    }
                }
                break;
            case R.id.rb_cm_option:
                // Math.random() is in [0,1), so the index is 0..size-1; with 5 videos and 0.93 it
                // is (int) 4.65 = 4. The old thumbnail is cleared before the new cover is set.
                if (videos != null && videos.size() > 0) {
                    int index = (int) (Math.random() * videos.size());
                    String source1 = videos.get(index).getVideo();
                    videoPlayer.setUp(source1, false, "");

                    ImageView imageView = new ImageView(this);
                    DrawableTypeRequest<String> coverRequest = Glide.with(this).load(videos.get(index).getCover());
                    coverRequest.centerCrop();
                    coverRequest.into(imageView);
                    videoPlayer.clearThumbImageView();
                    videoPlayer.setThumbImageView(imageView);
                    tvTitleVideo.setText(videos.get(index).getTitle());
                    videoUrl = videos.get(index).getUrl();
                }
                break;
        }
    }

    /**
     * Fetches game settings with the stored ticket (empty string if none) and its signature. The
     * main layout is hidden behind a loader during the call and restored in onAfter whatever the
     * outcome.
     */
    private void requestSettings() {
        BaseRequest request = OkGo.post("https://api.example/setting");
        request.params("ticket", App.preferences.getString("ticket", ""));
        request.params("sign", buildSettingSign());
        request.execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        layout.setVisibility(View.GONE);
                        showLoading2();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogicSettingBean logicSettingBean = new Gson().fromJson(s, LogicSettingBean.class);
                        if (logicSettingBean.getErrcode() == 0) {
                            settings = logicSettingBean.getSettings();
                            // After the settings apply, a first WIN round runs 500 ms later,
                            // recording +1 and sending a bet that uses the gameSetting just read;
                            // Handler() posts to the looper of the thread running this callback.
                            applySettings(settings);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    recordWin(1);
                                    placeBet("WIN");
                                }
                            }, 500L);
                        } else if (logicSettingBean.getErrcode() == 1002) {
                            // Error code 1002 blanks the stored ticket, then opens LoginActivity
                            // and closes this screen.
                            App.preferences.edit().putString("ticket", "").apply();
                            startActivity(new Intent(GameActivity.this, LoginActivity.class));
                            GameActivity.this.finish();
                        } else {
                            showToast(logicSettingBean.getMsg());
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        layout.setVisibility(View.VISIBLE);
                        dismissLoading();
                    }
                });
    }

    /**
     * The signature is the MD5 of "ticket=<ticket>&key=<key>", so it changes whenever the stored
     * ticket changes.
     */
    private String buildSettingSign() {
        String s = "ticket=" + App.preferences.getString("ticket", "") + "&key=YOUR_SIGN_KEY";
        return SignUtil.md5(s);
    }

    /**
     * Loads the video list without parameters and, if it is non-empty, sets up a random entry the
     * same way as the shuffle button. A null or empty list leaves the player untouched.
     */
    private void loadRandomVideo() {
        OkGo.post("http://api.example/video").execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                VideoListBean videoListBean = new Gson().fromJson(s, VideoListBean.class);
                if (videoListBean.getErrcode() == 0) {
                    videos = videoListBean.getList();
                    if (videos == null || videos.isEmpty()) {
                        return;
                    }
                    int index = (int) (Math.random() * videos.size());
                    String source1 = videos.get(index).getVideo();
                    videoPlayer.setUp(source1, false, "");

                    ImageView imageView = new ImageView(GameActivity.this);
                    DrawableTypeRequest<String> coverRequest = Glide.with(GameActivity.this).load(videos.get(index).getCover());
                    coverRequest.centerCrop();
                    coverRequest.into(imageView);
                    videoPlayer.setThumbImageView(imageView);
                    tvTitleVideo.setText(videos.get(index).getTitle());
                    videoUrl = videos.get(index).getUrl();
                }
            }
        });
    }

    /**
     * Fits the video frame to the screen width minus 30 dp at 16:9. The division runs before the
     * multiply, so a 1050 px width gives 1050 / 16 = 65, times 9 = 585 px. The chart frame gets
     * the same width and 30 dp more height.
     */
    private void setupLayoutSizes() {
        // Touch gestures on the player are turned off.
        videoPlayer.setIsTouchWiget(false);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        ViewGroup.LayoutParams flParams = flVideo.getLayoutParams();
        flParams.width = w - DensityUtil.dp2px(this, 30.0F);
        flParams.height = flParams.width / 16 * 9;
        flVideo.setLayoutParams(flParams);

        ViewGroup.LayoutParams ftParams = layoutTop.getLayoutParams();
        ftParams.width = w - DensityUtil.dp2px(this, 30.0F);
        ftParams.height = ftParams.width / 16 * 9 + DensityUtil.dp2px(this, 30.0F);
        layoutTop.setLayoutParams(ftParams);

        // Registered here, so tab changes take effect only after the views are bound and sized.
        rgTopOptions.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // The video tab hides both charts and shows the video panel. Each chart tab hides the
        // panel, pauses playback if a player exists, and shows its own fragment while hiding the
        // other.
        switch (checkedId) {
            case R.id.rb_cm_option:
                getSupportFragmentManager().beginTransaction()
                        .hide(graphFragment)
                        .hide(statsFragment)
                        .commit();
                layoutCM.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_game_winchart:
                layoutCM.setVisibility(View.GONE);
                try {
                    if (GSYVideoManager.instance() != null && GSYVideoManager.instance().getMediaPlayer() != null) {
                        GSYVideoManager.instance().getMediaPlayer().pause();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                getSupportFragmentManager().beginTransaction()
                        .hide(statsFragment)
                        .show(graphFragment)
                        .commit();
                break;
            case R.id.rb_game_stats:
                layoutCM.setVisibility(View.GONE);
                try {
                    if (GSYVideoManager.instance().getMediaPlayer() != null) {
                        GSYVideoManager.instance().getMediaPlayer().pause();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                getSupportFragmentManager().beginTransaction()
                        .hide(graphFragment)
                        .show(statsFragment)
                        .commit();
                break;
        }
    }

    /**
     * Sends one bet with GL set to the given result code and with the stored ticket; in mode "2",
     * bet_selection is P or B according to bankerSelected. The sign is the MD5 of exactly the
     * fields sent, joined in the order GL, bet_selection, ticket, so any parameter added to the
     * request must also go into the signed array.
     */
    private void placeBet(String gl) {
        HttpParams params = new HttpParams();
        params.put("GL", gl);
        params.put("ticket", App.preferences.getString("ticket", ""));
        String sign;
        if ("2".equals(gameSetting)) {
            if (!bankerSelected) {
                params.put("bet_selection", "P");
                sign = SignUtil.md5(SignUtil.joinParams(new String[]{"GL=" + gl, "bet_selection=P",
                        "ticket=" + App.preferences.getString("ticket", "")}));
            } else {
                params.put("bet_selection", "B");
                sign = SignUtil.md5(SignUtil.joinParams(new String[]{"GL=" + gl, "bet_selection=B",
                        "ticket=" + App.preferences.getString("ticket", "")}));
            }
        } else {
            sign = SignUtil.md5(SignUtil.joinParams(new String[]{"GL=" + gl,
                    "ticket=" + App.preferences.getString("ticket", "")}));
        }
        params.put("sign", sign);

        BaseRequest request = OkGo.post("https://api.example/game");
        request.params(params);
        request.execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        showLoading2();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // game is replaced before the errcode check, so a failed reply also
                        // becomes the value the side buttons read later.
                        game = new Gson().fromJson(s, GameBean.class);
                        if (game.getErrcode() == 0) {
                            // A successful reply is persisted locally with LitePal's save before
                            // the views update.
                            game.save();
                            if ("1".equals(gameSetting)) {
                                // Mode "1" shows both sides' amounts with English grouping, so
                                // 12345.5 becomes "12,345.5"; other modes show only the chosen
                                // side's betting as a truncated int.
                                tvPlayer.setText(NumberFormat.getNumberInstance(Locale.ENGLISH).format(game.getPlayerBet()));
                                tvBanker.setText(NumberFormat.getNumberInstance(Locale.ENGLISH).format(game.getBunkerBet()));
                            } else {
                                if (!bankerSelected) {
                                    tvPlayer.setText("" + (int) game.getBetting());
                                } else {
                                    tvBanker.setText("" + (int) game.getBetting());
                                }
                            }
                            tvWallet.setText(NumberFormat.getNumberInstance(Locale.ENGLISH).format(game.getDispWallet()));
                            // IntHolder(100) goes to EventBus subscribers; onAfter posts the same
                            // event as well, so listeners also hear of failed requests.
                            EventBus.getDefault().post(new IntHolder(100));
                        } else if (game.getErrcode() == 1002) {
                            // Unlike the settings request, error 1002 here opens LoginActivity
                            // without clearing the stored ticket.
                            startActivity(new Intent(GameActivity.this, LoginActivity.class));
                            GameActivity.this.finish();
                        } else {
                            showToast(game.getMsg());
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        dismissLoading();
                        EventBus.getDefault().post(new IntHolder(100));
                    }
                });
    }

    /**
     * Mode "2" enables side selection and highlights player, which matches bankerSelected's
     * default of false. The currency label is copied to all three amount views.
     */
    private void applySettings(LogicSettingBean.SettingsBean logicSetting) {
        gameSetting = logicSetting.getGameSetting();
        if ("2".equals(gameSetting)) {
            gameModeEnabled = true;
            rlBgPlayer.setBackgroundResource(R.drawable.ys_playerv);
        }
        tvPlayerCurrency.setText(logicSetting.getCurrency());
        tvBannerCurrency.setText(logicSetting.getCurrency());
        tvWalletCurrency.setText(logicSetting.getCurrency());
        commission = logicSetting.getCommission();
        if ("1".equals(commission)) {
            tvWin6.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps a running total in the WinBean table. Each call reads the last row (0 if the table is
     * empty), adds win and saves a new row, so a last total of 3 followed by a lose (-1) saves 2.
     * Earlier rows stay as the history of totals.
     */
    private void recordWin(int win) {
        WinBean lastWin = DataSupport.findLast(WinBean.class);
        int totalWin = 0;
        if (lastWin != null) {
            totalWin = lastWin.getWin();
        }
        totalWin = win + totalWin;
        WinBean winBean = new WinBean();
        winBean.setWin(totalWin);
        winBean.save();
    }
}
