package cash.p.terminal.core.address

import androidx.annotation.StringRes
import cash.p.terminal.R

/**
 * The AML service's risk grades, lowest first; the upper two count as a detected risk.
 */
enum class AlphaAmlRiskGrade(val id: String, @StringRes val title: Int, val detected: Boolean) {
    VeryLow("very_low", R.string.alpha_aml_very_low_risk, false),
    Low("low", R.string.alpha_aml_low_risk, false),
    High("high", R.string.alpha_aml_high_risk, true),
    VeryHigh("very_high", R.string.alpha_aml_very_high_risk, true)
}
