/*
 * A function that ignores its argument and always returns null.
 */
package cash.p.terminal.modules.coin.analytics

object AnalyticsDataNullLambda : (Any?) -> Void? {
    override fun invoke(p1: Any?): Void? = null
}
