/*
 * Wraps a response whose single required field, router, holds a RouterDto.
 */
package cash.p.terminal.network.stonfi.data.entity

import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin needs this annotation to generate the class's serializer.
 */
@Serializable
internal data class RouterResponseDto(
    val router: RouterDto
)
