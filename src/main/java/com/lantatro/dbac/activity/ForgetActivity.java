/*
 * Lets the user request a password reset by email and switch the display language. On creation it
 * highlights the radio button that matches the stored "language" preference. Checking a button
 * saves its code and relaunches this screen under the chosen locale. The resend button posts the
 * trimmed email and an MD5 signature through OkGo, shows a loading indicator for the length of the
 * request, and turns the JSON errcode into a toast, going back to login when the code is zero.
 * Pressing back also goes to the login screen.
 */
package com.lantatro.dbac.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantatro.dbac.R;
import com.lantatro.dbac.global.App;
import com.lantatro.dbac.login.LoginActivity;
import com.lantatro.dbac.util.SignUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * These fields are null until ButterKnife.bind in onCreate runs ForgetActivity_ViewBinding, so
     * nothing may touch them before that call.
     */
    @BindView(R.id.et_email_forget)
    EditText etEmailForget;
    @BindView(R.id.btn_resend_pwd)
    Button btnResendPwd;
    @BindView(R.id.rb_language_jp)
    RadioButton rbLanguageJp;
    @BindView(R.id.rb_language_en)
    RadioButton rbLanguageEn;
    @BindView(R.id.rb_language_cn)
    RadioButton rbLanguageCn;
    @BindView(R.id.rb_language_tw)
    RadioButton rbLanguageTw;
    @BindView(R.id.rb_language_ko)
    RadioButton rbLanguageKo;
    @BindView(R.id.rg_language)
    RadioGroup rgLanguage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_layout);
        ButterKnife.bind(this);

        // Falls back to "JP" when nothing is stored. The English button is matched by the code
        // "US", the same value onCheckedChanged writes. Any value not listed highlights no button.
        String language = App.preferences.getString("language", "JP");
        switch (language) {
            case "CN":
                rbLanguageCn.setTextColor(getResources().getColor(R.color.colorAppPrimaryLight));
                // The single-argument setTextSize takes scaled pixels, so this is 18sp. The
                // highlight changes only colour and size, not which button is checked.
                rbLanguageCn.setTextSize(18);
                break;
            case "TW":
                rbLanguageTw.setTextColor(getResources().getColor(R.color.colorAppPrimaryLight));
                rbLanguageTw.setTextSize(18);
                break;
            case "US":
                rbLanguageEn.setTextColor(getResources().getColor(R.color.colorAppPrimaryLight));
                rbLanguageEn.setTextSize(18);
                break;
            case "KO":
                rbLanguageKo.setTextColor(getResources().getColor(R.color.colorAppPrimaryLight));
                rbLanguageKo.setTextSize(18);
                break;
            case "JP":
                rbLanguageJp.setTextColor(getResources().getColor(R.color.colorAppPrimaryLight));
                rbLanguageJp.setTextSize(18);
                break;
            default:
                break;
        }

        rgLanguage.setOnCheckedChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        // Starts the login screen and then finishes, so back never returns to whatever was under
        // this activity.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Updates the shared Resources configuration in place, then starts a fresh copy of this
     * activity so its layout reloads strings for the new locale. finish drops the old copy from
     * the back stack, and the transition override must come after both calls to apply to them.
     */
    private void changeLocale(Locale locale) {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, dm);
        startActivity(new Intent(this, ForgetActivity.class));
        finish();
        overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // The preference is written after changeLocale, which still works because finish only
        // schedules teardown. apply updates the in-memory preferences at once, so the relaunched
        // screen reads the new code in onCreate. Ids not listed here do nothing.
        switch (checkedId) {
            case R.id.rb_language_jp:
                changeLocale(Locale.JAPAN);
                App.preferences.edit().putString("language", "JP").apply();
                break;
            case R.id.rb_language_en:
                changeLocale(Locale.US);
                App.preferences.edit().putString("language", "US").apply();
                break;
            case R.id.rb_language_cn:
                changeLocale(Locale.SIMPLIFIED_CHINESE);
                App.preferences.edit().putString("language", "CN").apply();
                break;
            case R.id.rb_language_tw:
                changeLocale(Locale.TAIWAN);
                App.preferences.edit().putString("language", "TW").apply();
                break;
            case R.id.rb_language_ko:
                changeLocale(Locale.KOREA);
                App.preferences.edit().putString("language", "KO").apply();
                break;
        }
    }

    @OnClick(R.id.btn_resend_pwd)
    public void onViewClicked() {
        // Trimming makes an input of only spaces count as empty, so no request is sent for it.
        String email = etEmailForget.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            showToast(getString(R.string.forgot_email_pls));
        } else {
            PostRequest postRequest = OkGo.post("http://api.vendor-host.example/login/forget");
            postRequest.params("email", email);
            // The signature is computed from the same trimmed email that is sent, so the two
            // always match.
            postRequest.params("sign", createSign(email));
            postRequest.execute(new StringCallback() {
                @Override
                public void onBefore(BaseRequest request) {
                    // Shows the loading indicator before the request goes out; onAfter hides it
                    // again.
                    showLoading2();
                }

                @Override
                public void onSuccess(String s, Call call, Response response) {
                    try {
                        // If the body is not JSON or has no errcode, the JSONException is only
                        // printed. The user sees no toast, just the loading indicator closing.
                        JSONObject object = new JSONObject(s);
                        int errCode = object.getInt("errcode");
                        // Each listed code maps to its own string resource. Zero is the success
                        // path, and any other code shows the server's "msg" field. If "msg" is
                        // missing, that lookup throws into the catch below.
                        switch (errCode) {
                            case 2001:
                                showToast(getString(R.string.str_param_invalid));
                                break;
                            case 2002:
                                showToast(getString(R.string.str_notoken));
                                break;
                            case 2003:
                                showToast(getString(R.string.str_wrong_access_token));
                                break;
                            case 2000:
                                showToast(getString(R.string.str_funcname_null));
                                break;
                            case 2004:
                                showToast(getString(R.string.create_sql_err));
                                break;
                            case 2005:
                                showToast(getString(R.string.write_sql_err));
                                break;
                            case 2006:
                                showToast(getString(R.string.update_sql_err));
                                break;
                            case 2007:
                                showToast(getString(R.string.login_err));
                                break;
                            case 0:
                                // On success the screen returns to login with the same enter/exit
                                // animations used for the language switch.
                                showToast("success");
                                startActivity(new Intent(ForgetActivity.this, LoginActivity.class));
                                finish();
                                overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
                                break;
                            default:
                                showToast(object.getString("msg"));
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAfter(String body, Exception e) {
                    // Runs after both success and failure, so the loading indicator from onBefore
                    // is always dismissed.
                    dismissLoading();
                }
            });
        }
    }

    // Request signature: hash of the email parameter together with the shared key
    private String createSign(String str) {
        String mystr = "email=" + str + "&" + "key=YOUR_SIGN_KEY";
        return SignUtil.md5(mystr);
    }
}
