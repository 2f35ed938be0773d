/*
 * Kotlinx-serializable post item whose title and excerpt arrive as nested objects, each holding
 * its text in a rendered field.
 */
package cash.p.terminal.network.piratenews.data.entity

import kotlinx.serialization.Serializable

@Serializable
class PiratePostItemDto(
    val id: Int,
    val date: String,
    val title: StringRendered,
    val link: String,
    val excerpt: StringRendered
)
