/*
 * Wraps a layout whose root is itself an ImageView, storing that single view as both the root and
 * the image field.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageViewBinding implements ViewBinding {

    private final ImageView rootView;
    public final ImageView image;

    private ImageViewBinding(ImageView rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }

    public static ImageViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done, and a root that is not an ImageView throws ClassCastException
        // here.
        ImageView image = (ImageView) rootView;

        return new ImageViewBinding((ImageView) rootView, image);
    }
}
