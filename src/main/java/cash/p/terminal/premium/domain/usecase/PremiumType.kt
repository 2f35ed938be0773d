package cash.p.terminal.premium.domain.usecase

/**
 * What a premium check found. Stored by constant name (see PremiumTypeConverter).
 */
enum class PremiumType {
    NONE,
    PIRATE,
    COSA
}
