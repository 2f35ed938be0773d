package cash.p.terminal.premium.domain.usecase

/** A premium check's finding: the coin whose balance gives premium, and the trial's days left. */
data class PremiumResult(val premiumType: PremiumType = PremiumType.NONE, val trialDaysLeft: Int = 0) {
    val isPremium: Boolean get() = premiumType != PremiumType.NONE || trialDaysLeft > 0
}
