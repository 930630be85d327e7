/*
 * Data-binding adapters and helpers that show or hide an image view and load images into it with
 * Glide. A null drawable id or an empty URL changes visibility instead of loading, while
 * loadAvatar falls back to a bundled drawable when the URL is empty.
 */
package app.util3

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import gr.fenvomex.vodafone.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Sets the drawable on the [AppCompatImageView] if the drawable is not null, otherwise makes the [AppCompatImageView] invisible.
 */
@BindingAdapter(value = ["setDrawable"])
fun AppCompatImageView.setDrawableOrHide(id: Int?) {
    // A null id hides the view with INVISIBLE, which keeps its layout space.
    if (id != null) {
        visibility = View.VISIBLE
        setImageDrawable(
            ContextCompat.getDrawable(
                context,
                id
            )
        )
    } else {
        visibility = View.INVISIBLE
    }
}

fun AppCompatImageView.loadImage(value: String, context: Context) {
    // An empty value uses GONE, which also removes the view from layout, unlike setDrawableOrHide.
    if (value.isEmpty()) visibility = View.GONE
    else {
        visibility = View.VISIBLE
        Glide.with(context).load(value).into(this)
    }
}

private fun AppCompatImageView.loadImageWithFallback(url: String, @DrawableRes fallbackImage: Int) {
    // DiskCacheStrategy.ALL keeps both the original and the transformed image in the disk cache.
    val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
    if (url.isEmpty()) {
        // Loading through the application context ties the request to the application's lifecycle
        // rather than to the screen holding the view.
        Glide.with(context.applicationContext).load(fallbackImage).apply(options).into(this)
    } else {
        Glide.with(context.applicationContext).load(url).apply(options).into(this)
    }

}

@BindingAdapter(value = ["loadAvatar"])
fun loadAvatar(imageView: AppCompatImageView, url: String) {
    imageView.loadImageWithFallback(url, R.drawable.tobi_avatar_async)
}
