/*
 * What the presenter needs from the login screen: input, loading state and results.
 */
package com.lantatro.dbac.login;

public interface LoginView {
    void showLoading();
    void hideLoading();
    void onLoginResponse(String result);
    void onLoginSuccess(String json);
    String getUsername();
    String getPassword();
}
