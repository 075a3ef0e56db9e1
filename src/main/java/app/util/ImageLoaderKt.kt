package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

fun loadImage(
    context: Context,
    url: String?,
    imageView: ImageView,
    placeholder: Drawable? = null,
    error: Drawable? = null
) {
    try {
        // Exceptions inside the coroutine are kept in a Deferred that is never awaited; the catch
        // covers only starting it.
        CoroutineScope(Dispatchers.IO).async {
            val glideRequest = Glide
                .with(context)
                .load(url)
                .placeholder(placeholder)
                .error(error)

            // the request must be attached to the view on the main thread
            withContext(Dispatchers.Main) {
                glideRequest.into(imageView)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
