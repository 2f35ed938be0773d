package cash.p.terminal.network.pirate.domain.enity

/** A period of the staking calculator's income; [UNKNOWN] stands for any other period of an answer. */
enum class PeriodType {
    DAY, WEEK, MONTH, YEAR, UNKNOWN
}
