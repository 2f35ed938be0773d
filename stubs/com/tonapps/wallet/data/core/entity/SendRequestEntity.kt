// Stand-in for the wallet library's SendRequestEntity (outside code that can't be had here): the
// columns of the SendRequestEntity table that TonConnectKitDatabase creates.
package com.tonapps.wallet.data.core.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SendRequestEntity(
    val data: String,
    val tonConnectRequestId: String,
    val dAppId: String,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
)
