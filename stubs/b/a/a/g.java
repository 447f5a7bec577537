// Stand-in for the app's obfuscated image loader (no registry serves it), handing on to Glide 3.7.
// URLs pass through the HTTP stand-in's dbac.api setting.
package b.a.a;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import b.e.a.a_2;

public class g {
    private final RequestManager manager;

    private g(RequestManager manager) {
        this.manager = manager;
    }

    public static g a(Activity activity) {
        return new g(Glide.with(activity));
    }

    public static g c(Context context) {
        return new g(Glide.with(context));
    }

    public c_2<String> a(String url) {
        return new c_2<>(manager.load(a_2.target(url)));
    }

    public c_2<Integer> a(Integer drawable) {
        return new c_2<>(manager.load(drawable));
    }
}
