package io.taldano.core.entities

/** A fiat currency: its code (USD), symbol and decimals. */
data class Currency(val code: String, val symbol: String, val decimal: Int)
