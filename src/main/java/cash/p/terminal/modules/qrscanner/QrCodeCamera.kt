package cash.p.terminal.modules.qrscanner

/** The camera that the QR scanner reads codes with. */
interface QrCodeCamera {
    /** The text of the code in view, or null when the camera sees none. */
    fun read(): String?
}
