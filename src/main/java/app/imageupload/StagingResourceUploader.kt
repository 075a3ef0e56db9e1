/*
 * Builds an f0_2 for the "me/staging_resources" path with l0_2.POST and the given callback,
 * carrying the image as the single "file" Bundle entry typed "image/png". uploadImageUri either
 * delegates to uploadImageFile, wraps the Uri itself, or throws o_2. uploadImageFile opens the
 * file read-only before wrapping it.
 */
package app.imageupload

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import c4.p0_2
import l3.f0_2
import l3.l0_2
import l3.o_2
import java.io.File
import java.io.FileNotFoundException

object StagingResourceUploader {

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun uploadImageUri(
        requestContext: l3.a_2?,
        imageUri: Uri,
        callback: f0_2.b_2?
    ): f0_2 {
        val path = imageUri.path
        // The null check on path is needed because File(path) needs a non-null path. A Uri that
        // passes a0 but has no path falls through to the X check instead.
        if (p0_2.a0(imageUri) && path != null) {
            return uploadImageFile(requestContext, File(path), callback)
        } else if (p0_2.X(imageUri)) {
            val attachment = f0_2.f_2(imageUri, "image/png")
            val params = Bundle(1).apply {
                putParcelable("file", attachment)
            }
            return f0_2(
                requestContext,
                "me/staging_resources",
                params,
                l0_2.POST,
                callback
            )
        } else {
            // A Uri that passes neither check ends here, so callers must be ready for o_2 as well
            // as the declared FileNotFoundException.
            throw o_2("The image Uri must be either a file:// or content:// Uri")
        }
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun uploadImageFile(
        requestContext: l3.a_2?,
        file: File?,
        callback: f0_2.b_2?
    ): f0_2 {
        // ParcelFileDescriptor.open throws FileNotFoundException when the file cannot be opened,
        // which is why both methods declare it.
        val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val attachment = f0_2.f_2(pfd, "image/png")
        val params = Bundle(1).apply {
            putParcelable("file", attachment)
        }
        return f0_2(
            requestContext,
            "me/staging_resources",
            params,
            l0_2.POST,
            callback
        )
    }
}
