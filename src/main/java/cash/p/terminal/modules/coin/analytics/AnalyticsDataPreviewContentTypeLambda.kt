/*
 * Turns a per-item content-type function into an index lookup over a fixed preview list.
 */
package cash.p.terminal.modules.coin.analytics

internal class AnalyticsDataPreviewContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
