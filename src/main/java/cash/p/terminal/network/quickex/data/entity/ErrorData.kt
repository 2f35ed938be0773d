/*
 * Serializable error payload; message and details both default to null when absent.
 */
package cash.p.terminal.network.quickex.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class ErrorData(
    val localizedMessage: String? = null,
    val details: ErrorDetails? = null
)
