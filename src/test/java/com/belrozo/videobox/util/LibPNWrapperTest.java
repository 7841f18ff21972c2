/*
 * Exercises LibPNWrapper's static phone-number helpers under Robolectric: E.123 and E.164
 * formatting, validity, emergency numbers, match codes and the serialised PhoneNumber proto.
 * setMyCountryCode sets the home calling code and area code that later calls read, and it also
 * clears cached results, so a test that depends on the home country sets it first. Bad numbers are
 * expected back as empty strings, false, null or match code 1 with nothing logged. An oversized
 * country code is expected to be reported under the tag that dumped() reads.
 */
package com.belrozo.videobox.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belrozo.videobox.ptapp.PhoneProtos;
import com.google.i18n.phonenumbers.NumberParseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibPNWrapperTest {

    /** The exceptions that the app's registered ExceptionDump logged. */
    private static List<Throwable> dumped() {
        List<Throwable> list = new ArrayList<>();
        // ShadowLog keeps the entries logged during the current test; entries under this tag that
        // have no throwable are skipped.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VideoBoxApplication")) {
            if (item.throwable != null) {
                list.add(item.throwable);
            }
        }
        return list;
    }

    @Test
    public void userFormatsAndSendsANumberWrittenWithoutItsAreaCode() throws Exception {
        LibPNWrapper.setMyCountryCode(1, 650);
        // Home country 1 with area 650, so the seven-digit number takes the passed area code and
        // formats as a full national number.
        assertEquals("(650) 253-0000", LibPNWrapper.formatE123("253-0000", "1", "650"));

        PhoneProtos.PhoneNumber proto = PhoneProtos.PhoneNumber.parseFrom(
                LibPNWrapper.getPhoneNumberProto("650 253 0000 ext. 12", "1", null));
        assertEquals("1", proto.getCountryCode());
        assertEquals("6502530000", proto.getNationalNumber());
        assertEquals("12", proto.getExtensionNumber());
        assertEquals("650 253 0000 ext. 12", proto.getRawInput());
    }

    @Test
    public void formatsNationalAndInternationalNumbers() {
        LibPNWrapper.setMyCountryCode(1, 0);
        // E.123: national unless the calling code is another country's and was written out.
        assertEquals("(650) 253-0000", LibPNWrapper.formatE123("6502530000", "1", null));
        assertEquals("(650) 253-0000", LibPNWrapper.formatE123("+1 650-253-0000", null, null));
        // Given calling code 41 and no code written in the number, the +41 number comes out in its
        // national form.
        assertEquals("044 668 18 00", LibPNWrapper.formatE123("044 668 18 00", "41", null));
        // Written with the 011 prefix and 41, the foreign code counts as written out, so the
        // international form is used.
        assertEquals("+41 44 668 18 00", LibPNWrapper.formatE123("011 41 44 668 1800", "1", null));
        // The extra true argument gives the national form even though +41 is written out.
        assertEquals("044 668 18 00", LibPNWrapper.formatE123("+41 44 668 1800", null, null, true));
        // Strict: a local-only number without its area code does not format.
        assertEquals("", LibPNWrapper.formatE123("2530000", "1", null));

        // A region given as letters, "CH", works here as well as a calling code.
        assertEquals("+41446681800", LibPNWrapper.formatE164("044 668 18 00", "CH", null));
        // E.164 is not strict: the seven-digit number that E.123 refuses comes out with +1 in
        // front.
        assertEquals("+12530000", LibPNWrapper.formatE164("2530000", "1", null));
        // No region known: no calling code, so no E.164 form.
        assertEquals("", LibPNWrapper.formatE164("6502530000", null, null));
        assertEquals("", LibPNWrapper.formatE164("6502530000", "abc", null));
    }

    @Test
    public void setMyCountryCodeClearsCachedResults() {
        LibPNWrapper.setMyCountryCode(1, 0);
        // With home 1 the +41 number gets its international form. After home switches to 41 the
        // same input must give the national form, which happens only if the cached result was
        // dropped.
        assertEquals("+41 44 668 18 00", LibPNWrapper.formatE123("+41446681800", null, null));
        LibPNWrapper.setMyCountryCode(41, 0);
        assertEquals("044 668 18 00", LibPNWrapper.formatE123("+41446681800", null, null));
    }

    @Test
    public void emergencyNumbers() {
        assertTrue(LibPNWrapper.isEmergencyNumber("112", "44"));
        assertFalse(LibPNWrapper.isEmergencyNumber("911", "44"));
        // "+1 911" carries its own calling code, so it counts as an emergency number with region
        // 44, unlike plain 911.
        assertTrue(LibPNWrapper.isEmergencyNumber("+1 911", "44"));
        assertFalse(LibPNWrapper.isEmergencyNumber("911", null));
        assertTrue(LibPNWrapper.isEmergencyNumber("911", "51"));
        // The region may be a calling code ("51") or letters ("pe"); both give the same answer for
        // 911.
        assertTrue(LibPNWrapper.isEmergencyNumber("911", "pe"));
        assertTrue(LibPNWrapper.isEmergencyNumber("933", "1"));
        assertFalse(LibPNWrapper.isEmergencyNumber("933", "51"));
        assertFalse(LibPNWrapper.isEmergencyNumber("", "1"));
    }

    @Test
    public void numberMatchCodes() {
        // The asserted codes are 0 for one number written two ways with a known region, 2 for a
        // short number against its full form or when only one side names its country, and 1 when a
        // side does not parse.
        assertEquals(0, LibPNWrapper.isNumberMatched("6502530000", "+1 650-253-0000", "1", null, null, null));
        assertEquals(2, LibPNWrapper.isNumberMatched("2530000", "6502530000", "1", null, "1", null));
        assertEquals(2, LibPNWrapper.isNumberMatched("6502530000", "+16502530000", null, null, null, null));
        assertEquals(1, LibPNWrapper.isNumberMatched("abc", "6502530000", "1", null, "1", null));

        assertEquals(0, LibPNWrapper.isNumberMatched("+1 650 253 0000", "+16502530000", false));
        assertEquals(2, LibPNWrapper.isNumberMatched("+16502530000", "650-253-0000", false));
        // The boolean flag turns the answer for the same pair from 2 to 0, and with it set, two
        // numbers differing in the last digit give 2.
        assertEquals(0, LibPNWrapper.isNumberMatched("+16502530000", "650-253-0000", true));
        assertEquals(2, LibPNWrapper.isNumberMatched("+16502530000", "+16502530001", true));
        assertEquals(1, LibPNWrapper.isNumberMatched("abc", "def", true));
    }

    @Test
    public void validityAndLeadingZeroInProto() throws Exception {
        // Validity is lenient where E.123 is strict: the seven-digit number is valid with calling
        // code 1, but a number with no region is not.
        assertTrue(LibPNWrapper.isValidPhoneNumber("2530000", "1", null));
        assertFalse(LibPNWrapper.isValidPhoneNumber("6502530000", null, null));
        assertFalse(LibPNWrapper.isValidPhoneNumber("12", "1", null));

        PhoneProtos.PhoneNumber proto = PhoneProtos.PhoneNumber.parseFrom(
                LibPNWrapper.getPhoneNumberProto("02 1234 5678", "39", null));
        assertEquals("39", proto.getCountryCode());
        // The leading zero stays part of the national number.
        assertEquals("0212345678", proto.getNationalNumber());
        assertEquals("02 1234 5678", proto.getRawInput());
    }

    @Test
    public void errorPaths() {
        String[] bad = {"", "1-800-FLOWERS", "12345678901234567890"};
        for (String num : bad) {
            for (String cc : new String[] {"1", null}) {
                // The number doubles as the assertion message, naming the failing input.
                assertEquals(num, "", LibPNWrapper.formatE123(num, cc, null));
                assertEquals(num, "", LibPNWrapper.formatE164(num, cc, null));
                assertFalse(num, LibPNWrapper.isValidPhoneNumber(num, cc, null));
                assertNull(num, LibPNWrapper.getPhoneNumberProto(num, cc, null));
                assertEquals(num, 1, LibPNWrapper.isNumberMatched(num, "6502530000", cc, null, "1", null));
            }
        }
        // None of the bad numbers above logs anything.
        assertTrue(dumped().isEmpty());

        // A country code too big for a number: reported to the app's ExceptionDump, then no region.
        assertEquals("", LibPNWrapper.formatE164("6502530000", "99999999999", null));
        assertFalse(LibPNWrapper.isEmergencyNumber("911", "99999999999"));
        List<Throwable> dumped = dumped();
        // The two calls report three exceptions between them: two NumberFormatException, then one
        // NumberParseException.
        assertEquals(3, dumped.size());
        assertTrue(dumped.get(0) instanceof NumberFormatException);
        assertTrue(dumped.get(1) instanceof NumberFormatException);
        assertTrue(dumped.get(2) instanceof NumberParseException);
    }
}
