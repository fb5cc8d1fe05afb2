/*
 * Pins down the email and password rules of Validators with one accepted input and several refused
 * inputs for each.
 */
package com.calvenix.ui.common

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidatorsTest {
    @Test
    fun emailNeedsAUserADomainAndAtMost254Characters() {
        assertTrue(Validators.isValidEmail("ann.lee+work@example.co.uk"))
        assertFalse(Validators.isValidEmail(""))
        assertFalse(Validators.isValidEmail("ann@example"))
        assertFalse(Validators.isValidEmail("ann example.com"))
        // 250 letters plus the 12 characters of the domain part make 262 characters, past the 254
        // limit, though the address is otherwise well formed.
        assertFalse(Validators.isValidEmail("a".repeat(250) + "@example.com"))
    }

    @Test
    fun passwordNeedsEightCharactersWithALetterAndADigit() {
        assertTrue(Validators.isValidPassword("secret12"))
        // secret1 has only seven characters; the next two have eight but lack a letter or a digit.
        assertFalse(Validators.isValidPassword("secret1"))
        assertFalse(Validators.isValidPassword("12345678"))
        assertFalse(Validators.isValidPassword("password"))
    }
}
