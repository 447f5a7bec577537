/*
 * Registration screen that collects an email, an area and an age, posts them with a signature, and
 * returns to login once the server answers errcode 0. Area and age come from two option pickers
 * built in onCreate from string arrays; their select callbacks store the chosen index, which
 * submitRegister and buildSign later use to read the same list entries. A language radio group
 * rewrites the locale, saves a short code in App.preferences and relaunches this screen, and
 * onCreate reads that code back to highlight the matching button.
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lantatro.dbac.R;
import com.lantatro.dbac.global.App;
import com.lantatro.dbac.login.LoginActivity;
import com.lantatro.dbac.util.SignUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener
{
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
	@BindView(R.id.et_email_reg)
	EditText etEmailReg;
	@BindView(R.id.tv_area)
	TextView tvArea;
	@BindView(R.id.tv_age)
	TextView tvAge;
	@BindView(R.id.btn_reg)
	Button btnReg;
	private OptionsPickerView areaPicker, agePicker;
	/**
	 * Index into areaList of the last picked area; it is 0 both before any pick and for the first
	 * entry, and the submit check treats 0 as not chosen.
	 */
	private int areaIndex;
	private List<String> areaList, ageList;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		ButterKnife.bind(this);

		initPickers();

		// The stored code defaults to JP; the English button is keyed as US, and an unknown code
		// highlights no button.
		String language = App.preferences.getString("language", "JP");
		switch (language)
		{
		case "JP":
			rbLanguageJp.setTextColor(getResources().getColor(R.color.language_chosen));
			rbLanguageJp.setTextSize(18f);
			break;
		case "CN":
			rbLanguageCn.setTextColor(getResources().getColor(R.color.language_chosen));
			rbLanguageCn.setTextSize(18f);
			break;
		case "TW":
			rbLanguageTw.setTextColor(getResources().getColor(R.color.language_chosen));
			rbLanguageTw.setTextSize(18f);
			break;
		case "US":
			rbLanguageEn.setTextColor(getResources().getColor(R.color.language_chosen));
			rbLanguageEn.setTextSize(18f);
			break;
		case "KO":
			rbLanguageKo.setTextColor(getResources().getColor(R.color.language_chosen));
			rbLanguageKo.setTextSize(18f);
			break;
		}
		// The listener is attached after the restyling above, which only changes colour and size
		// and checks no button, so setting up the screen does not trigger a language change and
		// relaunch.
		rgLanguage.setOnCheckedChangeListener(this);
	}

	@OnClick({ R.id.tv_area, R.id.tv_age, R.id.btn_reg })
	public void onViewClicked(View view)
	{
		switch (view.getId())
		{
		case R.id.tv_area:
			areaPicker.show();
			break;
		case R.id.tv_age:
			agePicker.show();
			break;
		case R.id.btn_reg:
			// Submission needs a non-blank email and both indices above 0; for example, picking
			// the first area leaves areaIndex at 0 and shows error01 instead of posting.
			if (!TextUtils.isEmpty(etEmailReg.getText().toString().trim()) && areaIndex != 0 && ageIndex != 0)
			{
				submitRegister();
			}
			else
			{
				showToast(getResources().getString(R.string.error01));
			}
			break;
		}
	}

	/**
	 * Back opens a new LoginActivity and closes this one, instead of returning to whatever lies
	 * beneath in the task.
	 */
	@Override
	public void onBackPressed()
	{
		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}

	private void initPickers()
	{
		// 选择区域
		areaList = Arrays.asList(getResources().getStringArray(R.array.area));
		// On confirm the listener shows the chosen text and records its index; only options1 is
		// used, since each picker is given a single list.
		OptionsPickerView.Builder areaBuilder = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener()
		{
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v)
			{
				tvArea.setText(areaList.get(options1));
				areaIndex = options1;
			}
		});
		areaBuilder.setCancelText(getResources().getString(R.string.cancel));
		areaBuilder.setSubmitText(getResources().getString(R.string.submit));
		areaPicker = areaBuilder.build();
		areaPicker.setPicker(areaList);

		// 选择年龄
		ageList = Arrays.asList(getResources().getStringArray(R.array.age));
		OptionsPickerView.Builder ageBuilder = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener()
		{
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v)
			{
				tvAge.setText(ageList.get(options1));
				ageIndex = options1;
			}
		});
		ageBuilder.setCancelText(getResources().getString(R.string.cancel));
		ageBuilder.setSubmitText(getResources().getString(R.string.submit));
		agePicker = ageBuilder.build();
		agePicker.setPicker(ageList);
	}

	private int ageIndex;

	private void submitRegister()
	{
		// The three values are read exactly as buildSign reads them, so sign matches the posted
		// fields; changing how one is trimmed or chosen means changing both places.
		PostRequest request = OkGo.post("https://api.service.example/reg");
		request.params("email", etEmailReg.getText().toString().trim());
		request.params("area", areaList.get(areaIndex));
		request.params("age", ageList.get(ageIndex));
		request.params("sign", buildSign());
		request.execute(new StringCallback()
		{
			@Override
			public void onBefore(BaseRequest request)
			{
				// onBefore shows the loading dialog and onAfter dismisses it, so the dialog is
				// hidden whatever the outcome.
				showLoading2();
			}

			@Override
			public void onSuccess(String data, Call call, Response response)
			{
				try
				{
					JSONObject jsonData = new JSONObject(data);
					// getInt throws if errcode is missing, which lands in the catch below, where
					// the error is only printed and the user sees no message.
					int code = jsonData.getInt("errcode");

					if (code == 0)
					{
						showToast("success");

						startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
						finish();
						// overridePendingTransition follows finish so the close and open
						// animations apply to this switch to the login screen.
						overridePendingTransition(R.anim.activity_close, R.anim.activity_open);
					}
					else
					{
						// Codes 2000 to 2007 map in order to error02 through error09, e.g. 2003
						// shows error05; any other non-zero code shows the server's msg text.
						switch (code)
						{
						case 2000:
							showToast(getString(R.string.error02));
							break;
						case 2001:
							showToast(getString(R.string.error03));
							break;
						case 2002:
							showToast(getString(R.string.error04));
							break;
						case 2003:
							showToast(getString(R.string.error05));
							break;
						case 2004:
							showToast(getString(R.string.error06));
							break;
						case 2005:
							showToast(getString(R.string.error07));
							break;
						case 2006:
							showToast(getString(R.string.error08));
							break;
						case 2007:
							showToast(getString(R.string.error09));
							break;
						default:
							showToast(jsonData.getString("msg"));
							break;
						}
					}
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			}

			@Override
			public void onAfter(String data, Exception e)
			{
				dismissLoading();
			}
		});
	}

	/**
	 * Joins the three key=value strings with SignUtil.joinParams and hashes the result with
	 * SignUtil.md5; it reads the current field and indices, so it must run while they still match
	 * the request.
	 */
	private String buildSign()
	{
		return SignUtil.md5(SignUtil.joinParams(new String[] { "email=" + etEmailReg.getText().toString().trim(),
				"area=" + areaList.get(areaIndex), "age=" + ageList.get(ageIndex) }));
	}

	@Override
	public void onCheckedChanged(RadioGroup group, @IdRes int checkedId)
	{
		// Each branch applies the locale, then stores the code that onCreate's switch expects;
		// finish inside changeLanguage does not stop this method, so the save still runs.
		switch (checkedId)
		{
		case R.id.rb_language_jp:
			changeLanguage(Locale.JAPAN);
			App.preferences.edit().putString("language", "JP").apply();
			break;
		case R.id.rb_language_cn:
			changeLanguage(Locale.SIMPLIFIED_CHINESE);
			App.preferences.edit().putString("language", "CN").apply();
			break;
		case R.id.rb_language_tw:
			changeLanguage(Locale.TAIWAN);
			App.preferences.edit().putString("language", "TW").apply();
			break;
		case R.id.rb_language_en:
			// 这里选中的 en 取值为 en_US
			changeLanguage(Locale.US);
			App.preferences.edit().putString("language", "US").apply();
			break;
		case R.id.rb_language_ko:
			changeLanguage(Locale.KOREA);
			App.preferences.edit().putString("language", "KO").apply();
			break;
		}
	}

	private void changeLanguage(Locale locale)
	{
		// config is the live Configuration of these Resources, changed in place and then applied
		// with updateConfiguration; the relaunch is needed because views already inflated keep
		// their old text.
		Resources resources = getResources();
		Configuration config = resources.getConfiguration();
		DisplayMetrics dm = resources.getDisplayMetrics();
		config.locale = locale;
		resources.updateConfiguration(config, dm);
		// 重新启动本页面，使修改后的语言在此页面生效
		startActivity(new Intent(this, RegisterActivity.class));
		finish();
		overridePendingTransition(R.anim.activity_close, R.anim.activity_open);
	}
}
