package cash.p.terminal.feature.logging.history

import androidx.annotation.StringRes

/** A login record as the lists show it. */
data class LoginRecordViewItem(
    val id: Long,
    val time: String,
    @StringRes val statusResId: Int,
    val photoPath: String?
)
