/*
 * Shows the login form and the language picker, and is the LoginView its presenter drives. A login
 * tap is checked for empty fields here; LoginPresenter then reads the same fields through
 * getUsername and getPassword, runs the request, and calls back onLoginSuccess or onLoginResponse.
 * Picking a language saves a short code in App.preferences and restarts this screen under the new
 * locale, and onCreate reads that code to highlight the chosen button.
 */
package com.lantatro.dbac.login;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantatro.dbac.R;
import com.lantatro.dbac.activity.BaseActivity;
import com.lantatro.dbac.activity.ForgetActivity;
import com.lantatro.dbac.activity.MainActivity;
import com.lantatro.dbac.activity.RegisterActivity;
import com.lantatro.dbac.global.App;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements LoginView, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.et_user_login)
    EditText etUserLogin;
    @BindView(R.id.et_pwd_login)
    EditText etPwdLogin;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_reg_login)
    TextView tvRegLogin;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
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

    /**
     * Built during construction, before ButterKnife binds the fields; this works because the
     * presenter reads the view only when login() runs after onCreate.
     */
    private LoginPresenter presenter = new LoginPresenter(this);


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // Codes are written by onCheckedChanged; with nothing saved the default is "JP", and a
        // code outside these five highlights no button.
        String language = App.preferences.getString("language","JP");
        switch (language) {
            case "JP":
                rbLanguageJp.setTextColor(getResources().getColor(R.color.colorWhite));
                rbLanguageJp.setTextSize(18);
                break;
            case "CN":
                rbLanguageCn.setTextColor(getResources().getColor(R.color.colorWhite));
                rbLanguageCn.setTextSize(18);
                break;
            case "US":
                rbLanguageEn.setTextColor(getResources().getColor(R.color.colorWhite));
                rbLanguageEn.setTextSize(18);
                break;
            case "TW":
                rbLanguageTw.setTextColor(getResources().getColor(R.color.colorWhite));
                rbLanguageTw.setTextSize(18);
                break;
            case "KO":
                rbLanguageKo.setTextColor(getResources().getColor(R.color.colorWhite));
                rbLanguageKo.setTextSize(18);
                break;
        }

        // Set in code because the binding class only wires the three click views.
        rgLanguage.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.btn_login, R.id.tv_reg_login, R.id.tv_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                String user = etUserLogin.getText().toString().trim();
                String pwd = etPwdLogin.getText().toString().trim();
                // Both values are trimmed, so input of only spaces counts as empty and shows
                // error01 without sending a request.
                if (TextUtils.isEmpty(user) || TextUtils.isEmpty(pwd)) {
                    this.showToast(getResources().getString(R.string.error01));
                } else {
                    presenter.login();
                }
                break;
            case R.id.tv_reg_login:
                startActivity(new Intent(this, RegisterActivity.class));
                // This screen is finished when register or forgot-password opens, so it is not
                // left beneath them.
                this.finish();
                overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ForgetActivity.class));
                this.finish();
                overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.rb_language_jp:
                // The code saved for each button must match the cases in onCreate; the English
                // button saves "US".
                setLanguage(Locale.JAPAN);
                // apply() updates the in-memory preferences at once, so the restarted screen,
                // created later, already sees the new code.
                App.preferences.edit().putString("language","JP").apply();
                break;
            case R.id.rb_language_en:
                setLanguage(Locale.US);
                App.preferences.edit().putString("language","US").apply();
                break;
            case R.id.rb_language_cn:
                setLanguage(Locale.SIMPLIFIED_CHINESE);
                App.preferences.edit().putString("language","CN").apply();
                break;
            case R.id.rb_language_ko:
                setLanguage(Locale.KOREA);
                App.preferences.edit().putString("language","KO").apply();
                break;
            case R.id.rb_language_tw:
                setLanguage(Locale.TAIWAN);
                App.preferences.edit().putString("language","TW").apply();
                break;
        }
    }

    private void setLanguage(Locale l) {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Changes the locale on the shared Resources configuration, then restarts this activity so
        // its layout and strings load again in that language.
        configuration.locale = l;
        resources.updateConfiguration(configuration, dm);

        startActivity(new Intent(this, LoginActivity.class));
        this.finish();
        overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
    }

    /**
     * Finishing here keeps the login screen off the stack beneath the main screen.
     */
    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Read again by the presenter when login() runs, trimmed the same way as the empty check.
     */
    @Override
    public String getUsername() {
        return etUserLogin.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return etPwdLogin.getText().toString().trim();
    }

    @Override
    public void showLoading() {
        this.showLoading2();
    }

    @Override
    public void hideLoading() {
        this.dismissLoading();
    }

    /**
     * The ticket argument is not used; LoginModelImpl has already saved the ticket in preferences.
     */
    @Override
    public void onLoginSuccess(String ticket) {
        goToMain();
    }

    @Override
    public void onLoginResponse(String data) {
        try {
            JSONObject object = new JSONObject(data);
            int errcode = object.getInt("errcode");
            // Codes 2000 to 2007 map in order to error02 to error09; for example, 2003 shows
            // error05. Any other non-zero code shows the server's msg text.
            switch (errcode) {
                case 0:
                    // errcode 0 arrives here when a success response lacks a ticket, since
                    // LoginModelImpl then falls into its JSON error path; this reopens the login
                    // screen.
                    startActivity(new Intent(LoginActivity.this, LoginActivity.class));
                    this.finish();
                    break;
                case 2000:
                    this.showToast(getString(R.string.error02));
                    break;
                case 2001:
                    this.showToast(getString(R.string.error03));
                    break;
                case 2002:
                    this.showToast(getString(R.string.error04));
                    break;
                case 2003:
                    this.showToast(getString(R.string.error05));
                    break;
                case 2004:
                    this.showToast(getString(R.string.error06));
                    break;
                case 2005:
                    this.showToast(getString(R.string.error07));
                    break;
                case 2006:
                    this.showToast(getString(R.string.error08));
                    break;
                case 2007:
                    this.showToast(getString(R.string.error09));
                    break;
                default:
                    this.showToast(object.getString("msg"));
                    break;
            }
        } catch (JSONException e) {
            // Bodies that aren't JSON, or a default case without msg, end here with no toast; the
            // presenter still hides the loading state afterwards.
            e.printStackTrace();
        }
    }
}
