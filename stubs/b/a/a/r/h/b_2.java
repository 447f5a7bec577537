// Stand-in for the image loader's bitmap target for an ImageView (see b.a.a.g), on Glide 3.7.
package b.a.a.r.h;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class b_2 extends BitmapImageViewTarget {
    public b_2(ImageView view) {
        super(view);
    }

    /** Shows bitmap in the view. */
    protected void a(Bitmap bitmap) {
        super.setResource(bitmap);
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        a(bitmap);
    }
}
