/*
 * Checks Zcash address strings by shape alone, using regular expressions for transparent, shielded
 * and unified forms; validate accepts any of the three, while isTransparentAddress accepts only
 * the first.
 */
package cash.p.terminal.core.adapters.zcash

import java.util.regex.Pattern

object ZcashAddressValidator{

    fun validate(address: String) = isValidZcashAddress(address);

    fun isTransparentAddress(address: String): Boolean{
        return isValidTransparentAddress(address)
    }

    private fun isValidTransparentAddress(address: String): Boolean {
        // Matches "t" plus exactly 34 ASCII letters or digits, so 35 characters in total.
        return Pattern.compile("^t[0-9a-zA-Z]{34}\$").matcher(address).matches()
    }

    private fun isValidShieldedAddress(address: String): Boolean {
        return Pattern.compile("^z[0-9a-zA-Z]{77}\$").matcher(address).matches()
    }

    private fun isValidUnifiedAddress(address: String): Boolean {
        // Only lowercase bech32 characters may follow "u1", so uppercase unified addresses fail.
        return Pattern.compile("^u1[qpzry9x8gf2tvdw0s3jn54khce6mua7l]{100,220}\$").matcher(address).matches()
    }

    private fun isValidZcashAddress(address: String): Boolean {
        return isValidTransparentAddress(address) || isValidShieldedAddress(address) || isValidUnifiedAddress(address)
    }
}
