package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun loadImage(
    context: Context,
    url: String?,
    imageView: ImageView,
    placeholder: Drawable? = null,
    error: Drawable? = null
) {
    try {
        // Exceptions inside the coroutine go to its exception handler; the catch
        // covers only starting it.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, e -> e.printStackTrace() }).launch {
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
