/*
 * Posts the email, password and a signature to the login endpoint through OkGo, then reads the
 * errcode in the JSON reply. A zero code stores the ticket in App.preferences before reporting
 * success. Every other outcome, including no body or an unreadable one, goes back through
 * onLoginResponse.
 */
package com.lantatro.dbac.login;

import android.content.SharedPreferences;

import com.lantatro.dbac.global.App;
import com.lantatro.dbac.util.SignUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModelImpl implements LoginModel {
    @Override
    public void login(String username, String password, final LoginCallback callback) {
        OkGo.post("https://api.service.example/login")
                .params("email", username)
                .params("password", password)
                .params("sign", sign(username,password))
                .execute(new StringCallback() {
                    // Handled in onAfter, which OkGo calls after both success and failure, so
                    // onSuccess below stays empty.
                    @Override
                    public void onAfter(String body, Exception e) {
                        if (body == null) {
                            // A request that failed brings no body: it goes on as an unreadable answer.
                            body = "";
                        }
                        try {
                            JSONObject object = new JSONObject(body);
                            int errcode = object.getInt("errcode");
                            // A non-zero errcode goes to onLoginResponse for the error message.
                            if(errcode != 0) {
                                callback.onLoginResponse(body);
                            } else {
                                SharedPreferences.Editor editor = App.preferences.edit();
                                // A reply with errcode 0 but no ticket throws here before anything
                                // is saved, and the catch sends it to onLoginResponse.
                                editor.putString("ticket",object.getString("ticket"));
                                // commit() writes synchronously, so the ticket is stored before
                                // the success callback leads on to the main screen.
                                editor.commit();
                                callback.onLoginSuccess(body);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            // An answer that can't be read still ends the login.
                            callback.onLoginResponse(body);
                        }
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                    }
                });
    }

    private String sign(String email, String password) {
        // The server must build the same string in this order; for user u1 and password pw it is
        // "email=u1&password=pw&key=" followed by the fixed key. The values are not encoded.
        String sign = "email=" + email + "&"
                + "password=" + password + "&"
                + "key=YOUR_SIGN_KEY";
        return SignUtil.md5(sign);
    }
}
