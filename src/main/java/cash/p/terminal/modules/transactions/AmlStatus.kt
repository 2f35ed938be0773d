/*
 * Maps an AML risk grade onto three display levels plus Unknown, each tied to its title string.
 */
package cash.p.terminal.modules.transactions

import androidx.annotation.StringRes
import cash.p.terminal.R
import cash.p.terminal.core.address.AlphaAmlRiskGrade

/** The AML risk of an incoming transaction's sender. */
enum class AmlStatus(@StringRes val title: Int) {
    Low(R.string.aml_low_risk),
    Medium(R.string.aml_medium_risk),
    High(R.string.aml_high_risk),
    Unknown(R.string.aml_unknown);

    companion object {
        /**
         * Four grades fold into three levels: VeryLow and Low give Low, High gives Medium, and
         * VeryHigh gives High. A null grade gives Unknown.
         */
        fun from(grade: AlphaAmlRiskGrade?) = when (grade) {
            AlphaAmlRiskGrade.VeryLow, AlphaAmlRiskGrade.Low -> Low
            AlphaAmlRiskGrade.High -> Medium
            AlphaAmlRiskGrade.VeryHigh -> High
            null -> Unknown
        }
    }
}
