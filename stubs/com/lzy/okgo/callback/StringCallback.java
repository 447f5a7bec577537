// Stand-in for OkGo's string callback (see com.lzy.okgo.OkGo); every method runs on the main
// thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class StringCallback {
    /** Before the request goes out. */
    public void onBefore(BaseRequest request) {
    }

    /** The body of an HTTP answer. */
    public abstract void onSuccess(String body, Call call, Response response);

    /** After every request: the body after an answer, or null and the exception after a failure. */
    public void onAfter(String body, Exception e) {
    }
}
