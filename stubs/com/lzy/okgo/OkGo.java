// Stand-in for OkGo, the app's HTTP client (no registry serves it), written from its callers
// and handing on to OkHttp 3.12. The system property dbac.api (e.g. http://127.0.0.1:8080) puts
// the stand-in API server in place of every URL's scheme, host and port, in requests and in Glide's
// image loads; unset, URLs go as written.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.lzy.okgo.request.PostRequest;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

public class OkGo {
    private static OkGo instance;
    private final OkHttpClient client = new OkHttpClient();
    public Logger logger;
    public Level level = Level.OFF;

    /** Sets the client up for the app; Glide's image URLs go through target too. */
    public static void init(Application application) {
        Glide.get(application).register(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
                return (url, width, height) -> new HttpUrlFetcher(new GlideUrl(target(url.toStringUrl())));
            }

            @Override
            public void teardown() {
            }
        });
    }

    public static OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    /** Logs each request under tag at level. */
    public OkGo debug(String tag, Level level, boolean logErrors) {
        logger = Logger.getLogger(tag);
        this.level = level;
        return this;
    }

    /** A form POST to url. */
    public static PostRequest post(String url) {
        return new PostRequest(target(url));
    }

    /** The URL that a request or image load goes to, after the dbac.api setting. */
    public static String target(String url) {
        String base = System.getProperty("dbac.api");
        if (base == null || url == null || !url.matches("(?i)https?://.*")) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return base + (path < 0 ? "" : url.substring(path));
    }
}
