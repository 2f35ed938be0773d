// Stand-in for the hardware card SDK (outside code that no registry serves): the result of checking a card's keys.
package com.syrinia.operations.attestation

data class Attestation(val cardKeyAttestation: Status) {
    enum class Status { Failed, Skipped, VerifiedOffline, Verified }

    companion object {
        val empty = Attestation(Status.Skipped)
    }
}
