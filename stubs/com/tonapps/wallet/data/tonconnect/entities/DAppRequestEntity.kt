// Stand-in for the TON Connect library's DAppRequestEntity (outside code that can't be had here):
// member-less, as no code in the build reads it.
package com.tonapps.wallet.data.tonconnect.entities

class DAppRequestEntity
