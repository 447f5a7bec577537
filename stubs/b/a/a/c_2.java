// Stand-in for the image loader's request (see b.a.a.g), on Glide 3.7.
package b.a.a;

import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;

public class c_2<T> {
    private final DrawableTypeRequest<T> request;

    c_2(DrawableTypeRequest<T> request) {
        this.request = request;
    }

    /** Crops to the centre. */
    public c_2<T> c() {
        request.centerCrop();
        return this;
    }

    /** Loads into view. */
    public void a(ImageView view) {
        request.into(view);
    }

    /** Loads as a bitmap. */
    public b_2<T> f() {
        return new b_2<>(request.asBitmap());
    }
}
