/*
 * Lists the periods over which a price change can be shown. Each entry carries the string resource
 * of its title, which title wraps as a translatable string.
 */
package cash.p.terminal.modules.displayoptions

import cash.p.terminal.R
import cash.p.terminal.strings.helpers.TranslatableString
import cash.p.terminal.strings.helpers.WithTranslatableTitle

/** The period over which a price change is shown. */
enum class DisplayPricePeriod(titleRes: Int) : WithTranslatableTitle {
    ONE_HOUR(R.string.display_options_period_1h),
    ONE_DAY(R.string.display_options_period_1d),
    ONE_WEEK(R.string.display_options_period_1w),
    ONE_MONTH(R.string.display_options_period_1m),
    ONE_YEAR(R.string.display_options_period_1y),
    ALL(R.string.display_options_period_all);

    /**
     * Built once per entry from its resource id; the settings row resolves the text when it draws
     * it.
     */
    override val title: TranslatableString = TranslatableString.ResString(titleRes)
}
