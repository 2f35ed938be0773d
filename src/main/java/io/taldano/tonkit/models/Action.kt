package io.taldano.tonkit.models

import kotlinx.serialization.Serializable

/** One action of an event; stored as part of the event's JSON action list. */
@Serializable
data class Action(
    val type: String,
    val status: String
)
