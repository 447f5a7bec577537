/*
 * Model-to-presenter hook carrying the raw response body for failure or success.
 */
package com.lantatro.dbac.login;

public interface LoginCallback {
    void onLoginResponse(String data);
    void onLoginSuccess(String data);
}
