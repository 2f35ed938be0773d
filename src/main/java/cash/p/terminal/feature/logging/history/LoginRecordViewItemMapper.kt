/*
 * Turns a stored login record into the strings and resources that the lists display.
 */
package cash.p.terminal.feature.logging.history

import cash.p.terminal.R
import cash.p.terminal.feature.logging.data.LoginOutcome
import cash.p.terminal.feature.logging.data.LoginRecord
import java.text.DateFormat
import java.util.Date

/**
 * The time is formatted as a medium date and time, using the device's default locale and time
 * zone.
 */
fun LoginRecord.toViewItem() = LoginRecordViewItem(
    id = id,
    time = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(Date(timestamp)),
    statusResId = when (outcome) {
        // The when statement is exhaustive, so a new LoginOutcome needs its own label here.
        LoginOutcome.SUCCESSFUL -> R.string.auth_info_successful
        LoginOutcome.UNSUCCESSFUL -> R.string.auth_info_unsuccessful
        LoginOutcome.DURESS -> R.string.auth_info_duress_mode
    },
    photoPath = photoPath
)
