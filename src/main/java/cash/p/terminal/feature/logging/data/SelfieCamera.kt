package cash.p.terminal.feature.logging.data

import java.io.File

/** The front camera as the login records use it. */
interface SelfieCamera {
    /** Takes a photo into [file]; false when none was taken. */
    fun takePhoto(file: File): Boolean
}
