/*
 * Each constant's name becomes part of a SharedPreferences key in UserPremiumSettings, so renaming
 * one orphans its stored value, which then reads as off.
 */
package cash.p.terminal.premium.domain

/** The on/off settings behind premium, kept per user level. */
enum class PremiumSetting {
    ADDRESS_CONTRACT_CHECK,
    AML_CHECK_RECEIVED,
    LOG_SUCCESSFUL_LOGINS,
    SELFIE_ON_SUCCESSFUL_LOGIN,
    LOG_UNSUCCESSFUL_LOGINS,
    SELFIE_ON_UNSUCCESSFUL_LOGIN,
    LOG_INTO_DURESS_MODE,
    SELFIE_ON_DURESS_LOGIN,
    DELETE_ALL_AUTH_DATA_ON_DURESS,
    SMS_TX_INFO,
    SMS_BALANCE_CHANGE,
    SMS_SWAP,
    SMS_EIP20,
    SMS_EIP721,
    SMS_EIP1155,
    SMS_BEP2
}
