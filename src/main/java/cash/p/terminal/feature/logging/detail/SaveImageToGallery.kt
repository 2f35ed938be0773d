/*
 * Copies a stored selfie into the device gallery through MediaStore. All I/O runs on the IO
 * dispatcher.
 */
package cash.p.terminal.feature.logging.detail

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Copies the image at [photoPath] into the device's gallery; false when it could not. */
internal suspend fun Context.saveImageToGallery(photoPath: String): Boolean = withContext(Dispatchers.IO) {
    // Any exception becomes false, whether the file is missing, the copy fails or access is
    // denied.
    try {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, File(photoPath).name)
            // Hardcoded as PNG, which matches the .png files that LoginRecorder writes.
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        // Returns false if MediaStore cannot create the entry.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return@withContext false
        // A null output stream gives false. Otherwise the whole file is copied and the result is
        // true.
        contentResolver.openOutputStream(uri)?.use { out -> File(photoPath).inputStream().use { it.copyTo(out) } } != null
    } catch (e: Exception) {
        false
    }
}
