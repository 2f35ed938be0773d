// Stand-in for the device's camera as the QR scanner uses it, which Robolectric lacks: it "sees"
// the code text put in `code`, until another is put there; none by default.
package cash.p.terminal.stubs

import cash.p.terminal.modules.qrscanner.QrCodeCamera

object QrCameraStandIn : QrCodeCamera {
    /** The text of the code in front of the camera; null: none. */
    @Volatile
    var code: String? = null

    override fun read(): String? = code
}
