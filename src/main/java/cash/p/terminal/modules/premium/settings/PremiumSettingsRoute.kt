/*
 * Type-safe navigation destinations for the premium settings section. They are serializable so the
 * navigation library can encode them, and AuthorizationDetail carries the id of the record to open
 * first.
 */
package cash.p.terminal.modules.premium.settings

import kotlinx.serialization.Serializable

/** The pages of the premium settings' inner graph. */
sealed interface PremiumSettingsRoute {
    @Serializable
    data object Settings : PremiumSettingsRoute

    @Serializable
    data object LoginLogging : PremiumSettingsRoute

    @Serializable
    data object SendSmsNotification : PremiumSettingsRoute

    @Serializable
    data object AuthorizationInfo : PremiumSettingsRoute

    @Serializable
    data class AuthorizationDetail(val initialRecordId: Long) : PremiumSettingsRoute
}
