// Stand-in for the TON Connect library's DAppManifestEntity (outside code that can't be had here):
// the fields that DAppDao stores in the manifest_* columns.
package com.tonapps.wallet.data.tonconnect.entities

data class DAppManifestEntity(
    val url: String,
    val name: String,
    val iconUrl: String,
    val termsOfUseUrl: String?,
    val privacyPolicyUrl: String?
)
