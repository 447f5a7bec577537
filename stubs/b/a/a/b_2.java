// Stand-in for the image loader's bitmap request (see b.a.a.g), on Glide 3.7.
package b.a.a;

import com.bumptech.glide.BitmapTypeRequest;

public class b_2<T> {
    private final BitmapTypeRequest<T> request;

    b_2(BitmapTypeRequest<T> request) {
        this.request = request;
    }

    /** The placeholder shown while loading. */
    public b_2<T> b_5(int drawable) {
        request.placeholder(drawable);
        return this;
    }

    /** The image shown when the load fails. */
    public b_2<T> a_7(int drawable) {
        request.error(drawable);
        return this;
    }

    public b_2<T> c() {
        request.centerCrop();
        return this;
    }

    public void a(b.a.a.r.h.b_2 target) {
        request.into(target);
    }
}
