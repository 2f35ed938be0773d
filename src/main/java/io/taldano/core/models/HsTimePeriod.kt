package io.taldano.core.models

/**
 * Time span of market data. Stored by constant name (see GlobalMarketInfoDao_Impl).
 */
enum class HsTimePeriod {
    Hour1,
    Day1,
    Week1,
    Month1,
    Year1
}
