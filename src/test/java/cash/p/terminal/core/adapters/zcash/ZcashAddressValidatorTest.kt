/*
 * Checks ZcashAddressValidator against built strings of the three accepted forms: a t1 transparent
 * address of 35 characters, a z shielded address of 78, and a u1 unified address of 102 made from
 * a repeated lowercase group. Each refusal case changes one trait: one character too few or too
 * many, upper case, a 92-character unified address, or a wrong first letter.
 */
package cash.p.terminal.core.adapters.zcash

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ZcashAddressValidatorTest {

    private val transparent = "t1" + "a".repeat(33)
    private val shielded = "z" + "b".repeat(77)
    private val unified = "u1" + "qpzry9x8gf".repeat(10)

    @Test
    fun acceptsTheThreeForms() {
        assertTrue(ZcashAddressValidator.validate(transparent))
        assertTrue(ZcashAddressValidator.validate(shielded))
        assertTrue(ZcashAddressValidator.validate(unified))
        assertTrue(ZcashAddressValidator.isTransparentAddress(transparent))
        assertFalse(ZcashAddressValidator.isTransparentAddress(shielded))
    }

    @Test
    fun refusesWrongLengthsCaseAndPrefix() {
        assertFalse(ZcashAddressValidator.validate(transparent.dropLast(1)))
        assertFalse(ZcashAddressValidator.validate(shielded + "c"))
        assertFalse(ZcashAddressValidator.validate(unified.uppercase()))
        assertFalse(ZcashAddressValidator.validate("u1" + "qpzry9x8gf".repeat(9)))
        assertFalse(ZcashAddressValidator.validate("x" + transparent.drop(1)))
    }
}
