package io.taldano.core.entities

import cash.p.terminal.R
import cash.p.terminal.strings.helpers.TranslatableString
import cash.p.terminal.strings.helpers.WithTranslatableTitle

/** How long login records are kept before they are deleted; NEVER keeps them. */
enum class AutoDeletePeriod(val days: Int, titleResId: Int) : WithTranslatableTitle {
    NEVER(0, R.string.auto_delete_never),
    DAY(1, R.string.day_period),
    WEEK(7, R.string.week_period),
    MONTH(30, R.string.month_period),
    YEAR(365, R.string.year_period);

    override val title: TranslatableString = TranslatableString.ResString(titleResId)
    val shortTitle: TranslatableString get() = title
}
