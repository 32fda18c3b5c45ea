/*
 * Checks UtilityClass's email, password and date helpers, each with a value that passes and values
 * that fail. Every failing value breaks a single rule, and null is also tried where a helper
 * accepts it.
 */
package com.galtetra.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galtetra.customer.utilities.UtilityClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checks and conversions UtilityClass offers the screens. */
@RunWith(RobolectricTestRunner.class)
public class UtilityClassTest {

    @Test
    public void emailMustBeAnAddress() {
        assertTrue(UtilityClass.isValidEmail("asha@mail.example"));
        assertFalse(UtilityClass.isValidEmail("asha.mail.example"));
        assertFalse(UtilityClass.isValidEmail(null));
    }

    @Test
    public void passwordNeedsEightToTwentyWithDigitLowerUpperAndSymbol() {
        // Each failing password breaks one rule of the valid Abcdef1@: no upper case, no digit, no
        // symbol, only five characters, then twenty-two characters.
        assertTrue(UtilityClass.isValidPassword("Abcdef1@"));
        assertFalse(UtilityClass.isValidPassword("abcdef1@"));
        assertFalse(UtilityClass.isValidPassword("Abcdefg@"));
        assertFalse(UtilityClass.isValidPassword("Abcdef12"));
        assertFalse(UtilityClass.isValidPassword("Abc1@"));
        assertFalse(UtilityClass.isValidPassword("Abcdefghij1@Abcdefghij"));
        assertFalse(UtilityClass.isValidPassword(null));
    }

    @Test
    public void convertDateTimeReformatsAndGivesEmptyForWhatItCannotParse() {
        assertEquals("1990-03-05", UtilityClass.convertDateTime("dd/MM/yyyy", "yyyy-MM-dd", "05/03/1990"));
        // Text that does not fit the input pattern gives an empty string, not an exception.
        assertEquals("", UtilityClass.convertDateTime("dd/MM/yyyy", "yyyy-MM-dd", "not a date"));
    }
}
