package com.lantatro.dbac.login;

/**
 * Both methods receive the raw response body. LoginModelImpl decides which one fires.
 */
public interface LoginCallback {
    void onSuccess(String data);
    void onFailure(String error);
}
