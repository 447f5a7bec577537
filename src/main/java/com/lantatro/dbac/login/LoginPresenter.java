/*
 * Runs a login for its view: it shows loading, passes the view's username and password to
 * LoginModelImpl, and replays each callback on the handler's thread, calling the view's result
 * method before hiding the loading state.
 */
package com.lantatro.dbac.login;

import android.os.Handler;

public class LoginPresenter {
    private LoginView view;
    private LoginModel model;
    /**
     * Handler() binds to the looper of the constructing thread; LoginActivity builds this
     * presenter as a field, so view calls run on its main thread.
     */
    private Handler handler = new Handler();

    public LoginPresenter(LoginView view) {
        this.view = view;
        model = new LoginModelImpl();
    }

    public void login() {
        view.showLoading();
        model.login(view.getUsername(), view.getPassword(), new LoginCallback() {
            @Override
            public void onLoginResponse(final String response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.onLoginResponse(response);
                        view.hideLoading();
                    }
                });
            }

            @Override
            public void onLoginSuccess(final String response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The errcode 0 response, whose ticket was saved, leads to the main screen.
                        view.onLoginSuccess(response);
                        view.hideLoading();
                    }
                });
            }
        });
    }
}
