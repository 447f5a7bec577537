/*
 * Fetches one article by the "id" extra and shows its title and HTML body in the language the user
 * picked, falling back to the system locale's country. onCreate configures the WebView and then
 * calls loadArticle. loadArticle posts the id, shows the loading dialog while the request runs,
 * and parses the JSON reply with Gson. An errcode of 0 passes the data to showArticle, which wraps
 * the chosen body in htmlHeader and loads it into the WebView. onPause and onResume forward the
 * lifecycle to the WebView by reflection.
 */
package com.lantatro.dbac.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lantatro.dbac.R;
import com.lantatro.dbac.bean.ArticalBean;
import com.lantatro.dbac.global.App;
import com.lantatro.dbac.login.LoginActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class ArticalDetailActivity extends BaseActivity{

    TextView titleView;
    private WebView webView;
    /**
     * Opens the html and head elements with side padding for the body. showArticle puts the
     * article HTML directly after this string.
     */
    String htmlHeader="<html><head><style type=\"text/css\">body{padding-left: 10px;padding-right: 10px;}</style></head>";

    /**
     * The loading dialog opens in onBefore and closes in onAfter. onAfter runs after success and
     * after failure, so the dialog never stays up after a finished request.
     */
    private void loadArticle(String id){
        BaseRequest request= OkGo.post("http://api.app.example/article/getOne");
        request.params("id",id);
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                showLoading2();
            }

            @Override
            public void onSuccess(String data, Call call, Response response) {
                Gson jsonParser=new Gson();
                ArticalBean articleBean=jsonParser.fromJson(data, ArticalBean.class);
                // Errcode 0 shows the article, and 1002 sends the user to login. Any other code
                // leaves the page empty once the dialog closes.
                if(articleBean.getErrcode()==0){
                    showArticle(articleBean.getData());
                }else if(articleBean.getErrcode()==1002){
                    // finish() takes this screen off the back stack, so pressing back from login
                    // does not return to an empty article.
                    startActivity(new Intent(ArticalDetailActivity.this,LoginActivity.class));
                    finish();
                }
            }

            @Override
            public void onAfter(String msg, Exception e) {
                dismissLoading();
            }
        });
    }

    private void showArticle(ArticalBean.DataBean article){
        // An empty string means no language was saved, so the device locale's country code is
        // used. On API 24 and up that is the first entry of the LocaleList. For example, ja_JP
        // gives "JP" and selects the Japanese fields. A locale with no country gives "", which
        // falls to the English default.
        String language=App.preferences.getString("language","");
        if("".equals(language)){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                Locale locale = LocaleList.getDefault().get(0);
                language=locale.getCountry();
            }else{
                language=Locale.getDefault().getCountry();
            }

        }
        String content=null,title=null;
        switch (language){
            case "JP":
                // The page is loaded with no base URL, so relative image paths are made absolute
                // here. Only the exact form <img src="/img/ with double quotes and src as the
                // first attribute is rewritten.
                content=article.getContent().getJp().replaceAll("<img src=\"/img/","<img src=\"http://api.app.example/img/");
                title=article.getTitle().getJp();
                break;
            case "CN":
                content=article.getContent().getCn().replaceAll("<img src=\"/img/","<img src=\"http://api.app.example/img/");
                title=article.getTitle().getCn();
                break;
            case "TW":
                content=article.getContent().getTw().replaceAll("<img src=\"/img/","<img src=\"http://api.app.example/img/");
                title=article.getTitle().getTw();
                break;
            case "KO":
                content=article.getContent().getKo().replaceAll("<img src=\"/img/","<img src=\"http://api.app.example/img/");
                title=article.getTitle().getKo();
                break;
            // US and any country other than JP, CN, TW or KO fall to English.
            case "US":
            default:
                content=article.getContent().getEn().replaceAll("<img src=\"/img/","<img src=\"http://api.app.example/img/");
                title=article.getTitle().getEn();
                break;
        }
        // With a null base URL, only absolute resource URLs load, which is why the image paths are
        // rewritten above. "UTF-8" is the encoding the HTML is read with.
        webView.loadDataWithBaseURL(null, htmlHeader+content, "text/html", "UTF-8", null);
        titleView.setText(title);
    }

    /**
     * JavaScript is turned off. Wide viewport together with overview mode fits the page to the
     * screen width. The default zoom is picked by exact screen density: 120 dpi gets CLOSE, 160
     * gets MEDIUM, and 213, 240 and 320 get FAR. Every other density gets MEDIUM, so 480 dpi gets
     * MEDIUM.
     */
    private void configureWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(false);
        webSettings.setSupportZoom(true);
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // 获取屏幕密度
        DisplayMetrics dm = new DisplayMetrics();
        ArticalDetailActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int densityDpi = dm.densityDpi;

        if(densityDpi==240){
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }else if(densityDpi==160){
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }else if(densityDpi==120){
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        }else if(densityDpi==320) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }else if(densityDpi==213) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }else{
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artical_detail);
        titleView = (TextView) findViewById(R.id.tv_title);
        webView= (WebView) findViewById(R.id.webview);
        // The settings must be applied before loadArticle so that the first page load already uses
        // them.
        configureWebView();
        Intent intent=getIntent();
        String id=intent.getStringExtra("id");
        loadArticle(id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) button closes the screen. Returning true marks every menu item as
        // handled, including ones that do nothing.
        if(item.getItemId()==android.R.id.home){
            finish();
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Calls the WebView's onPause by name. If the call fails, the error is only printed
            // and the activity still pauses.
            final Method pause = webView.getClass().getMethod("onPause");
            pause.invoke(webView);
        }catch (IllegalAccessException e){
            e.printStackTrace();
        }catch (InvocationTargetException e){
            e.printStackTrace();
        }catch (NoSuchMethodException e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Mirrors onPause. Resumes the WebView after the activity resumes, and a failure is
            // only printed.
            final Method resume = webView.getClass().getMethod("onResume");
            resume.invoke(webView);
        }catch (IllegalAccessException e){
            e.printStackTrace();
        }catch (InvocationTargetException e){
            e.printStackTrace();
        }catch (NoSuchMethodException e){
            e.printStackTrace();
        }
    }
}
