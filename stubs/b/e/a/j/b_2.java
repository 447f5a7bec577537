// Stand-in for the HTTP client's request (see b.e.a.a_2): collects form fields and sends them as a
// POST with OkHttp, answering on the main thread.
package b.e.a.j;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import b.e.a.a_2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public abstract class b_2<R extends b_2> {
    private final String url;
    private final b.e.a.i.b_2 params = new b.e.a.i.b_2();

    protected b_2(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R a(String key, String value, boolean... replace) {
        params.a(key, value, replace);
        return (R) this;
    }

    public R a(String key, int value, boolean... replace) {
        return a(key, String.valueOf(value), replace);
    }

    @SuppressWarnings("unchecked")
    public R a(b.e.a.i.b_2 more) {
        params.fields.addAll(more.fields);
        return (R) this;
    }

    /** Sends the request without blocking; callback hears of it on the main thread. */
    public void a(final b.e.a.d.c_2 callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        FormBody.Builder form = new FormBody.Builder();
        for (String[] field : params.fields) {
            form.add(field[0], field[1]);
        }
        a_2 client = a_2.i();
        if (client.logger != null) {
            client.logger.log(client.level, "POST " + url);
        }
        callback.a(this);
        client.client.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(() -> callback.a(null, e));
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                final String body = response.body().string();
                main.post(() -> {
                    callback.a(body, call, response);
                    callback.a(body, null);
                });
            }
        });
    }
}
