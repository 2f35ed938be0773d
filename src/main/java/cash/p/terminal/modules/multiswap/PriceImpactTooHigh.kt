/*
 * Exception whose only data is a nullable provider title; data-class equality compares that title.
 */
package cash.p.terminal.modules.multiswap

data class PriceImpactTooHigh(val providerTitle: String?) : Exception()
