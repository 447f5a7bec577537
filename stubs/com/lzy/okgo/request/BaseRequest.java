// Stand-in for OkGo's request (see com.lzy.okgo.OkGo): collects form fields and sends them as a
// POST with OkHttp, answering on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest> {
    private final String url;
    private final HttpParams params = new HttpParams();

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... replace) {
        params.put(key, value, replace);
        return (R) this;
    }

    public R params(String key, int value, boolean... replace) {
        return params(key, String.valueOf(value), replace);
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams more) {
        params.fields.addAll(more.fields);
        return (R) this;
    }

    /** Sends the request without blocking; callback hears of it on the main thread. */
    public void execute(final StringCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        FormBody.Builder form = new FormBody.Builder();
        for (String[] field : params.fields) {
            form.add(field[0], field[1]);
        }
        OkGo client = OkGo.getInstance();
        if (client.logger != null) {
            client.logger.log(client.level, "POST " + url);
        }
        callback.onBefore(this);
        // Every request goes out as a form POST with the collected fields, whatever the subclass,
        // where OkGo picks the method by subclass. A failure reaches only onAfter here; OkGo calls
        // onError first.
        client.getOkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(() -> callback.onAfter(null, e));
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                final String body = response.body().string();
                main.post(() -> {
                    callback.onSuccess(body, call, response);
                    callback.onAfter(body, null);
                });
            }
        });
    }
}
