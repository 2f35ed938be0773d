/*
 * MarketTonRates is declared as an empty class without any members.
 */
package io.garvora.models

class MarketTonRates
