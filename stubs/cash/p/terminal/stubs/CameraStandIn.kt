// Stand-in for the device's front camera, which Robolectric lacks: a "photo" is a one-colour
// image written as PNG.
package cash.p.terminal.stubs

import android.graphics.Bitmap
import android.graphics.Color
import cash.p.terminal.feature.logging.data.SelfieCamera
import java.io.File

class CameraStandIn : SelfieCamera {
    override fun takePhoto(file: File): Boolean {
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.DKGRAY) }
        return file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
