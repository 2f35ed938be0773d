/*
 * Keeps the Context it is constructed with and declares nothing else.
 */
package cash.p.terminal.tangem.domain.sdk

import android.content.Context

class CardSdkConfigRepository(private val context: Context)
