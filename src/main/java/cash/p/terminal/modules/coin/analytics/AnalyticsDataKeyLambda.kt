/*
 * Turns a per-item key function into an index-based key lookup over a fixed list.
 */
package cash.p.terminal.modules.coin.analytics

internal class AnalyticsDataKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
