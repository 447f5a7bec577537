/*
 * Lets the user view and edit game, logic, bet and commission modes, a currency and a point rate,
 * and plays one video picked at random from a server list. onCreate binds the views, registers the
 * four radio groups with onCheckedChanged, then starts loadSettings and loadVideo. loadSettings
 * fills the mode fields and radio buttons through applySettings, and radio taps update the same
 * fields through onCheckedChanged. saveSettings posts those fields with a signature from
 * buildSettingSign. Every request sends the stored ticket, and errcode 1002 from either settings
 * request opens LoginActivity.
 */
package com.lantatro.dbac.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lantatro.dbac.R;
import com.lantatro.dbac.bean.LogicSettingBean;
import com.lantatro.dbac.bean.VideoListBean;
import com.lantatro.dbac.bean.VideoModel;
import com.lantatro.dbac.fragment.VideoFragment;
import com.lantatro.dbac.global.App;
import com.lantatro.dbac.login.LoginActivity;
import com.lantatro.dbac.util.DensityUtil;
import com.lantatro.dbac.util.SignUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rb_game_mode_1)
    RadioButton rbGameMode1;
    @BindView(R.id.rb_game_mode_2)
    RadioButton rbGameMode2;
    @BindView(R.id.rb_logic_mode_1)
    RadioButton rbLogicMode1;
    @BindView(R.id.rb_logic_mode_2)
    RadioButton rbLogicMode2;
    @BindView(R.id.rb_logic_mode_3)
    RadioButton rbLogicMode3;
    @BindView(R.id.rb_logic_mode_4)
    RadioButton rbLogicMode4;
    @BindView(R.id.rb_logic_mode_5)
    RadioButton rbLogicMode5;
    @BindView(R.id.rb_logic_mode_6)
    RadioButton rbLogicMode6;
    @BindView(R.id.rb_logic_mode_7)
    RadioButton rbLogicMode7;
    @BindView(R.id.rb_logic_mode_8)
    RadioButton rbLogicMode8;
    @BindView(R.id.rb_logic_mode_9)
    RadioButton rbLogicMode9;
    @BindView(R.id.rg_logic_mode)
    RadioGroup rgLogicMode;
    @BindView(R.id.rb_bet_mode_1)
    RadioButton rbBetMode1;
    @BindView(R.id.rb_bet_mode_2)
    RadioButton rbBetMode2;
    @BindView(R.id.rb_bet_mode_3)
    RadioButton rbBetMode3;
    @BindView(R.id.rb_bet_mode_4)
    RadioButton rbBetMode4;
    @BindView(R.id.rb_bet_mode_5)
    RadioButton rbBetMode5;
    @BindView(R.id.rb_bet_mode_6)
    RadioButton rbBetMode6;
    @BindView(R.id.rb_bet_mode_7)
    RadioButton rbBetMode7;
    @BindView(R.id.rb_bet_mode_8)
    RadioButton rbBetMode8;
    @BindView(R.id.rg_bet_mode)
    RadioGroup rgBetMode;
    @BindView(R.id.btn_currency)
    Button btnCurrency;
    @BindView(R.id.et_point_rate)
    EditText etPointRate;
    @BindView(R.id.rb_commission_mode_1)
    RadioButton rbCommissionMode1;
    @BindView(R.id.rb_commission_mode_2)
    RadioButton rbCommissionMode2;
    @BindView(R.id.rg_game_mode)
    RadioGroup rgGameMode;
    @BindView(R.id.rg_commission_mode)
    RadioGroup rgCommissionMode;
    /**
     * The selections as numeric codes sent to the server; they stay 0 until applySettings or a
     * radio tap sets them.
     */
    private int gameMode;
    private int logicMode;
    private int betMode;
    private int pointRate;
    private int commissionMode;
    /**
     * Position used in both the currency and currency_text arrays, so the two arrays must keep the
     * same order and length.
     */
    private int currencyIndex;

    /**
     * Signs the same values saveSettings posts: name=value strings in a fixed order (BetSetting,
     * Commission, Currency, gameSetting, LogicSetting, PointRate, ticket) are passed to
     * SignUtil.joinParams, and the joined string is hashed with MD5. A value changed here but not
     * in the posted params, or the other way round, makes the signature cover different values
     * than the ones sent.
     */
    private String buildSettingSign() {
        List<String> paramList = new ArrayList<>();
        paramList.add("BetSetting=" + betMode);
        paramList.add("Commission=" + commissionMode);
        paramList.add("Currency=" + getResources().getStringArray(R.array.currency)[currencyIndex]);
        paramList.add("gameSetting=" + gameMode);
        paramList.add("LogicSetting=" + logicMode);
        paramList.add("PointRate=" + pointRate);
        paramList.add("ticket=" + App.preferences.getString("ticket", ""));
        String paramString = SignUtil.joinParams(paramList.toArray(new String[0]));
        return SignUtil.md5(paramString);
    }

    /**
     * Handles three views: the currency button opens a single-choice dialog, the confirm button
     * saves, and the video title opens AdActivity with the link set by loadVideo.
     */
    @OnClick({R.id.btn_currency, R.id.btn_confirm, R.id.video_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_currency:
                new AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setSingleChoiceItems(getResources().getStringArray(R.array.currency_text), currencyIndex, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Picking an item closes the dialog and stores its position, so
                                // the next save and signature use the currency code at that index;
                                // Cancel leaves currencyIndex unchanged.
                                dialog.dismiss();
                                currencyIndex = which;
                                btnCurrency.setText(getResources().getStringArray(R.array.currency_text)[which]);
                            }
                        }).setNegativeButton(R.string.cancel, null)
                        .show();
                break;
            case R.id.btn_confirm:
                saveSettings();
                break;
            case R.id.video_title:
                // videoUrl stays null until loadVideo succeeds with a non-empty list, so taps
                // before then do nothing.
                if (videoUrl == null) return;
                Intent i = new Intent(this, AdActivity.class);
                i.putExtra("url", videoUrl);
                startActivity(i);
                break;
        }
    }

    /**
     * Requires a point rate, then posts every current selection with the ticket and signature.
     * pointRate is assigned before the request is built because both the params and
     * buildSettingSign read the field; the other codes come from fields already kept current by
     * onCheckedChanged and applySettings.
     */
    private void saveSettings() {
        if (TextUtils.isEmpty(etPointRate.getText().toString().trim())) {
            showToast(getResources().getString(R.string.please_enter_point_rate));
            return;
        }
        pointRate = Integer.parseInt(etPointRate.getText().toString().trim());
        PostRequest request = OkGo.post("https://api.app.example/setting/save")
                .params("LogicSetting", logicMode)
                .params("BetSetting", betMode)
                .params("gameSetting", gameMode)
                .params("Commission", commissionMode)
                .params("Currency", getResources().getStringArray(R.array.currency)[currencyIndex])
                .params("PointRate", pointRate)
                .params("ticket", App.preferences.getString("ticket", ""))
                .params("sign", buildSettingSign());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject object = new JSONObject(s);
                    // errcode 0 closes the screen, 1002 opens LoginActivity and closes this one,
                    // and any other code shows the server's msg. A reply that is not JSON or lacks
                    // errcode is only logged, and the screen stays open.
                    if (object.getInt("errcode") == 0) {
                        finish();
                    } else if (object.getInt("errcode") == 1002) {
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        finish();
                    } else {
                        showToast(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Maps the checked button id to the code sent to the server. One listener serves all four
     * groups, so the case alone decides which field changes. Logic buttons 1 to 9 map to codes 3
     * to 11 (rb_logic_mode_4 gives 6), while game, bet and commission buttons map to their own
     * position. It also runs when applySettings calls setChecked, because setupViews registers it
     * before loadSettings starts.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        switch (i) {
            case R.id.rb_game_mode_1:
                gameMode = 1;
                break;
            case R.id.rb_game_mode_2:
                gameMode = 2;
                break;
            case R.id.rb_logic_mode_1:
                logicMode = 3;
                break;
            case R.id.rb_logic_mode_2:
                logicMode = 4;
                break;
            case R.id.rb_logic_mode_3:
                logicMode = 5;
                break;
            case R.id.rb_logic_mode_4:
                logicMode = 6;
                break;
            case R.id.rb_logic_mode_5:
                logicMode = 7;
                break;
            case R.id.rb_logic_mode_6:
                logicMode = 8;
                break;
            case R.id.rb_logic_mode_7:
                logicMode = 9;
                break;
            case R.id.rb_logic_mode_8:
                logicMode = 10;
                break;
            case R.id.rb_logic_mode_9:
                logicMode = 11;
                break;
            case R.id.rb_bet_mode_1:
                betMode = 1;
                break;
            case R.id.rb_bet_mode_2:
                betMode = 2;
                break;
            case R.id.rb_bet_mode_3:
                betMode = 3;
                break;
            case R.id.rb_bet_mode_4:
                betMode = 4;
                break;
            case R.id.rb_bet_mode_5:
                betMode = 5;
                break;
            case R.id.rb_bet_mode_6:
                betMode = 6;
                break;
            case R.id.rb_bet_mode_7:
                betMode = 7;
                break;
            case R.id.rb_bet_mode_8:
                betMode = 8;
                break;
            case R.id.rb_commission_mode_1:
                commissionMode = 1;
                break;
            case R.id.rb_commission_mode_2:
                commissionMode = 2;
                break;
        }
    }

    /**
     * Fetches the saved settings, sending the ticket and a signature from buildTicketSign.
     * onBefore hides the scroll content and onAfter shows it again after success or failure, so
     * the form can't be edited before values arrive.
     */
    private void loadSettings() {
        PostRequest request = OkGo.post("https://api.app.example/setting")
                .params("ticket", App.preferences.getString("ticket", ""))
                .params("sign", buildTicketSign());
        request.execute(new StringCallback() {
            // before the request: hide the content and show loading
            @Override
            public void onBefore(BaseRequest baseRequest) {
                layout.setVisibility(View.GONE);
                showLoading2();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogicSettingBean bean = new Gson().fromJson(s, LogicSettingBean.class);
                if (bean.getErrcode() == 0) {
                    LogicSettingBean.SettingsBean settings = bean.getSettings();
                    applySettings(settings);
                } else if (bean.getErrcode() == 1002) {
                    // On 1002 the stored ticket is blanked before login opens, so later requests
                    // do not reuse it.
                    App.preferences.edit().putString("ticket", "").apply();
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                    finish();
                } else {
                    showToast(bean.getMsg());
                }
            }

            // after the request has finished
            @Override
            public void onAfter(String s, Exception e) {
                layout.setVisibility(View.VISIBLE);
                dismissLoading();
            }
        });
    }

    /**
     * Copies server settings into the fields and checks the matching radio buttons. Each value
     * arrives as a string and goes through Integer.parseInt, so a non-numeric value throws. A code
     * outside the known range checks a default button (logic 1, bet 1, game 1, commission 2). When
     * that changes a group's checked button, onCheckedChanged sets the field to the default's
     * code, so an unknown logic value such as 0 becomes 3.
     */
    private void applySettings(LogicSettingBean.SettingsBean settings) {
        logicMode = Integer.parseInt(settings.getLogicSetting());
        switch (logicMode) {
            case 3:
                rbLogicMode1.setChecked(true);
                break;
            case 4:
                rbLogicMode2.setChecked(true);
                break;
            case 5:
                rbLogicMode3.setChecked(true);
                break;
            case 6:
                rbLogicMode4.setChecked(true);
                break;
            case 7:
                rbLogicMode5.setChecked(true);
                break;
            case 8:
                rbLogicMode6.setChecked(true);
                break;
            case 9:
                rbLogicMode7.setChecked(true);
                break;
            case 10:
                rbLogicMode8.setChecked(true);
                break;
            case 11:
                rbLogicMode9.setChecked(true);
                break;
            default:
                rbLogicMode1.setChecked(true);
                break;
        }
        betMode = Integer.parseInt(settings.getBetSetting());
        switch (betMode) {
            case 1:
                rbBetMode1.setChecked(true);
                break;
            case 2:
                rbBetMode2.setChecked(true);
                break;
            case 3:
                rbBetMode3.setChecked(true);
                break;
            case 4:
                rbBetMode4.setChecked(true);
                break;
            case 5:
                rbBetMode5.setChecked(true);
                break;
            case 6:
                rbBetMode6.setChecked(true);
                break;
            case 7:
                rbBetMode7.setChecked(true);
                break;
            case 8:
                rbBetMode8.setChecked(true);
                break;
            default:
                rbBetMode1.setChecked(true);
                break;
        }
        gameMode = Integer.parseInt(settings.getGameSetting());
        switch (gameMode) {
            case 1:
                rbGameMode1.setChecked(true);
                break;
            case 2:
                rbGameMode2.setChecked(true);
                break;
            default:
                rbGameMode1.setChecked(true);
        }
        commissionMode = Integer.parseInt(settings.getCommission());
        switch (commissionMode) {
            case 1:
                rbCommissionMode1.setChecked(true);
                break;
            case 2:
                rbCommissionMode2.setChecked(true);
                break;
            default:
                rbCommissionMode2.setChecked(true);
                break;
        }

        pointRate = Integer.parseInt(settings.getPointRate());
        // The text field gets the raw string, while pointRate holds its parsed number.
        etPointRate.setText(settings.getPointRate());

        // Finds the server's currency code in the currency array and shows the label at the same
        // position in currency_text. If no code matches, the button text and currencyIndex keep
        // their previous values.
        String[] currencyText = getResources().getStringArray(R.array.currency_text);
        String currency = settings.getCurrency();
        for (int i = 0; i < currencyText.length; i++) {
            if (currency.equals(getResources().getStringArray(R.array.currency)[i])) {
                btnCurrency.setText(currencyText[i]);
                currencyIndex = i;
                break;
            }

        }
    }

    /**
     * Signs requests that carry only the ticket: the MD5 of the ticket parameter followed by a
     * fixed key parameter.
     */
    private String buildTicketSign() {
        String ticket = "ticket=" + App.preferences.getString("ticket", "") + "&key=YOUR_SIGN_KEY";
        return SignUtil.md5(ticket);
    }

    /**
     * Order matters: ButterKnife.bind must run before setupViews uses the radio groups and
     * flVideo. videoFragment must be assigned before loadVideo's callback calls
     * videoFragment.getVideo().
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setupViews();
        videoFragment = new VideoFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_video, videoFragment).commit();
        loadSettings();
        loadVideo();
    }

    /**
     * Link opened by a tap on the video title; only loadVideo sets it.
     */
    private String videoUrl;

    /**
     * Requests the video list. On errcode 0 with at least one entry, it picks one entry at random
     * and loads it into the VideoFragment player. Glide loads that entry's cover into the
     * thumbnail, and the entry also supplies the title and the tap link. Other codes and empty
     * lists leave the player unset.
     */
    private void loadVideo() {
        OkGo.post("http://api.app.example/video")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        VideoListBean bean = new Gson().fromJson(s, VideoListBean.class);
                        if (bean.getErrcode() == 0) {
                            List<VideoModel> list = bean.getList();
                            if (list == null || list.isEmpty()) {
                                return;
                            }
                            // Math.random() is in [0, 1), so index stays within 0..size-1; with
                            // three videos, 0.7 gives index 2.
                            int index = (int) (Math.random() * list.size());
                            String url = list.get(index).getVideo();
                            StandardGSYVideoPlayer videoView = videoFragment.getVideo();
                            videoView.setUp(url, false, "");
                            ImageView view = new ImageView(SettingActivity.this);
                            DrawableTypeRequest<String> imageRequest = Glide.with(SettingActivity.this).load(list.get(index).getCover());
                            imageRequest.centerCrop();
                            imageRequest.into(view);
                            videoView.setThumbImageView(view);
                            videoTitle.setText(list.get(index).getTitle());
                            videoUrl = list.get(index).getUrl();
                        }
                    }
                });
    }


    /**
     * Scroll container that loadSettings hides while the request runs.
     */
    @BindView(R.id.layout)
    NestedScrollView layout;
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    private VideoFragment videoFragment;
    @BindView(R.id.video_title)
    TextView videoTitle;

    /**
     * Registers this activity with all four radio groups, then sizes the video frame to the screen
     * width less 30dp at a 16:9 ratio.
     */
    private void setupViews() {
        rgGameMode.setOnCheckedChangeListener(this);
        rgBetMode.setOnCheckedChangeListener(this);
        rgLogicMode.setOnCheckedChangeListener(this);
        rgCommissionMode.setOnCheckedChangeListener(this);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        ViewGroup.LayoutParams layoutParams = flVideo.getLayoutParams();
        layoutParams.width = screenWidth - DensityUtil.dp2px(this, 30.0F);
        // Division by 16 happens before multiplying by 9, so the height is rounded down to a
        // multiple of 9; a 1050px width gives 1050 / 16 = 65, times 9 = 585.
        layoutParams.height = (screenWidth - DensityUtil.dp2px(this, 30.0F)) / 16 * 9;
        flVideo.setLayoutParams(layoutParams);
    }

}
