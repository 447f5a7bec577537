// Stand-in for the app's obfuscated HTTP client (no registry serves it), written from its callers
// and handing on to OkHttp 3.12. The system property dbac.api (e.g. http://127.0.0.1:8080) puts
// the stand-in API server in place of every URL's scheme, host and port, in requests and in Glide's
// image loads; unset, URLs go as written.
package b.e.a;

import android.app.Application;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import b.e.a.j.c_2;
import okhttp3.OkHttpClient;

public class a_2 {
    private static a_2 instance;
    public final OkHttpClient client = new OkHttpClient();
    public Logger logger;
    public Level level = Level.OFF;

    /** Sets the client up for the app; Glide's image URLs go through target too. */
    public static void a(Application application) {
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

    public static a_2 i() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /** Logs each request under tag at level. */
    public a_2 a(String tag, Level level, boolean logErrors) {
        logger = Logger.getLogger(tag);
        this.level = level;
        return this;
    }

    /** A form POST to url. */
    public static c_2 a(String url) {
        return new c_2(target(url));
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
