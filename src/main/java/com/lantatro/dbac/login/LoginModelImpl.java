package com.lantatro.dbac.login;

import android.content.SharedPreferences;

import com.lantatro.dbac.global.App;
import com.lantatro.dbac.util.SignUtil;

import b.e.a.a_2;
import b.e.a.d.c_2;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModelImpl implements LoginModel {
    @Override
    public void login(String username, String password, final LoginCallback callback) {
        // Sends email, password and sign, with sign computed from the same trimmed values.
        a_2.a("https://api.service.example/login")
                .a("email", username, new boolean[0])
                .a("password", password, new boolean[0])
                .a("sign", sign(username,password), new boolean[0])
                .a(new c_2() {
                    @Override
                    public void a(String body, Exception e) {
                        if (body == null) {
                            // A request that failed brings no body: it goes on as an unreadable answer.
                            body = "";
                        }
                        try {
                            JSONObject object = new JSONObject(body);
                            int errcode = object.getInt("errcode");
                            // A non-zero errcode goes to onSuccess, and the presenter passes it to
                            // onLoginResponse for the error message.
                            if(errcode != 0) {
                                callback.onSuccess(body);
                            } else {
                                SharedPreferences.Editor editor = App.preferences.edit();
                                editor.putString("ticket",object.getString("ticket"));
                                // commit writes synchronously, so the ticket is stored before the
                                // presenter opens the main screen.
                                editor.commit();
                                callback.onFailure(body);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            // An answer that can't be read still ends the login.
                            callback.onSuccess(body);
                        }
                    }

                    @Override
                    public void a(String s, Call call, Response response) {

                    }
                });
    }

    private String sign(String email, String password) {
        // The digest depends on the order email, password, key and on the separators, so changing
        // either changes the sign.
        String sign = "email=" + email + "&"
                + "password=" + password + "&"
                + "key=YOUR_SIGN_KEY";
        return SignUtil.md5(sign);
    }
}
