/*
 * Saves the image at photoPath to the gallery, then shows a success or an error message on the
 * view depending on the boolean the save returns.
 */
package cash.p.terminal.feature.logging.detail

import android.content.Context
import android.view.View
import cash.p.terminal.feature.logging.R
import cash.p.terminal.ui_compose.components.HudHelper

internal suspend fun Context.saveImageAndNotify(photoPath: String, view: View) {
    val saved = saveImageToGallery(photoPath)
    if (saved) {
        HudHelper.showSuccessMessage(view, R.string.image_saved_to_gallery)
    } else {
        HudHelper.showErrorMessage(view, R.string.auth_detail_save_failed)
    }
}
