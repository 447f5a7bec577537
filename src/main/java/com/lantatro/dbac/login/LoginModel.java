/*
 * Sends a login for the given credentials and answers through the callback.
 */
package com.lantatro.dbac.login;

public interface LoginModel {
    void login(String username, String password, LoginCallback loginCallback);
}
