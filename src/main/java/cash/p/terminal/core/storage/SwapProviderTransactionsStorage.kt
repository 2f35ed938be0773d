/*
 * Indexes swap provider transactions by both their incoming and outgoing record uids, skipping
 * null uids; if a uid repeats, the later pair wins.
 */
package cash.p.terminal.core.storage

import cash.p.terminal.entities.SwapProviderTransaction

fun List<SwapProviderTransaction>.toRecordUidMap(): Map<String, SwapProviderTransaction> =
    flatMap { transaction ->
        listOfNotNull(
            transaction.incomingRecordUid?.let { it to transaction },
            transaction.outgoingRecordUid?.let { it to transaction }
        )
    }.toMap()
