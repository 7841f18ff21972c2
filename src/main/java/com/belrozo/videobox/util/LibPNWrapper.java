/*
 * Parses, validates, formats and compares phone numbers with libphonenumber, using a country code
 * (numeric or a region letter code) and an optional area code as context. parseNumber is the
 * shared core: it tries several parse strategies in a fixed order, and the format, match, validity
 * and proto helpers build on its result. formatE123 and formatE164 memoise their output in a
 * static concurrent map keyed by all their inputs. formatE123 also reads the static "my country"
 * code, so setMyCountryCode clears that map whenever the code changes; it should be set before
 * formatting.
 */
package com.belrozo.videobox.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.NumberParseException.ErrorType;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.MatchType;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;
import com.google.i18n.phonenumbers.PhoneNumberUtil.ValidationResult;
import com.google.i18n.phonenumbers.Phonemetadata.NumberFormat;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber.CountryCodeSource;
import com.google.i18n.phonenumbers.ShortNumberInfo;
import com.belrozo.videobox.ptapp.PhoneProtos;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import us.zoom.androidlib.services.ExceptionDump;
import us.zoom.androidlib.services.ZmContextServices;
import us.zoom.androidlib.util.ZMLog;

public class LibPNWrapper {

    private static final String TAG = LibPNWrapper.class.getSimpleName();

    /**
     * Region code that libphonenumber treats as unknown; used when no usable country context is
     * given.
     */
    private final static String UNKNOWN_REGION = "ZZ";
    /**
     * Compared against a parsed number's country code in formatE123 to choose national or
     * international style; while it is 0, no parsed country code matches it.
     */
    private static int sMyCountryCode = 0;
    private static int sMyAreaCode = 0;


    /**
     * Maps the key from getCacheKey to a formatted result; it is shared by both format methods and
     * emptied by setMyCountryCode.
     */
    private static final ConcurrentHashMap<String, String> sFormattedNumberCache = new ConcurrentHashMap<>();

    /**
     * Custom North American layouts used in place of the library's own formats by format(): ten
     * digits such as 4155550123 become "(415) 555-0123" and seven digits such as 5550123 become
     * "555-0123".
     */
    private static final List<NumberFormat> sUSNumberFormat = new ArrayList<>();

    static {
        sUSNumberFormat.add(NumberFormat.newBuilder().setPattern("(\\d{3})(\\d{3})(\\d{4})")
                .setFormat("($1) $2-$3"));
        sUSNumberFormat.add(NumberFormat.newBuilder().setPattern("(\\d{3})(\\d{4})")
                .setFormat("$1-$2"));
    }

    @NonNull
    public static String formatE123(@NonNull String phoneNo, @Nullable String countryCode,
                                    @Nullable String areaCode) {
        // Delegates with nationalOnly false, so a foreign number may come back in international
        // style.
        return formatE123(phoneNo, countryCode, areaCode, false);
    }

    @NonNull
    public static String formatE123(@NonNull String phoneNo, @Nullable String countryCode,
                                    @Nullable String areaCode, boolean nationalOnly) {
        if (TextUtils.isEmpty(phoneNo)) {
            return "";
        }

        // The key includes the E123 flag and nationalOnly, so E164 and national-only results never
        // collide with this entry; an empty cached value counts as a miss.
        final String cache = getFormattedNumberFromCache(phoneNo, countryCode,
                areaCode, true, nationalOnly);
        if (!TextUtils.isEmpty(cache)) {
            ZMLog.i(TAG, "formatE123, cache hit: result=%s, num=%s, cc=%s, ac=%s, national=%b",
                    cache, phoneNo, countryCode, areaCode, nationalOnly);
            return cache;
        }

        // Uses strict parsing (standardOnly true), so only valid or valid-short numbers are
        // formatted; anything else yields "".
        PhoneNumber phoneNumber = parseNumber(phoneNo, countryCode, areaCode, true, false);
        if (phoneNumber == null) {
            return "";
        }

        String result;
        // International style is used only when the caller allows it, the number's country differs
        // from sMyCountryCode, and the country code was written in the input rather than taken
        // from the region. For example, with sMyCountryCode 1, "+44 20 7946 0000" is formatted
        // internationally, while "4155550123" with cc "1" stays national.
        if (!nationalOnly && phoneNumber.getCountryCode() != sMyCountryCode
                && phoneNumber.getCountryCodeSource() != CountryCodeSource.FROM_DEFAULT_COUNTRY) {
            result = format(phoneNumber, PhoneNumberFormat.INTERNATIONAL, true);
        } else {
            result = format(phoneNumber, PhoneNumberFormat.NATIONAL, true);
        }

        // Results depend on sMyCountryCode, which is not part of the key; setMyCountryCode clears
        // the map to keep entries consistent.
        putFormattedNumberToCache(phoneNo, countryCode, areaCode, true, nationalOnly, result);
        ZMLog.i(TAG, "formatE123, num:%s, cc:%s, ac:%s, national=%b, result:%s",
                phoneNo, countryCode, areaCode,
                nationalOnly, result);
        return result;
    }

    @NonNull
    public static String formatE164(@NonNull String phoneNo, String countryCode, String areaCode) {
        if (TextUtils.isEmpty(phoneNo)) {
            return "";
        }

        final String cache = getFormattedNumberFromCache(phoneNo, countryCode,
                areaCode, false, false);
        if (!TextUtils.isEmpty(cache)) {
            ZMLog.i(TAG, "formatE164, cache hit: result=%s, num=%s, cc=%s, ac=%s",
                    cache, phoneNo, countryCode, areaCode);
            return cache;
        }

        // Lenient parsing with the raw-digit fallback allowed, so numbers that are only possible,
        // or are just digits, can still produce E.164.
        PhoneNumber phoneNumber = parseNumber(phoneNo, countryCode, areaCode, false, true);
        // The raw-digit fallback sets a country code only for a supported region, so input with no
        // usable country context (region "ZZ") and no leading '+' ends here as "".
        if (phoneNumber == null || !phoneNumber.hasCountryCode()) {
            return "";
        }

        String result = format(phoneNumber, PhoneNumberFormat.E164, false);
        putFormattedNumberToCache(phoneNo, countryCode, areaCode, false, false, result);
        ZMLog.i(TAG, "formatE164, num:%s, cc:%s, ac:%s result:%s",
                phoneNo, countryCode, areaCode,
                result);
        return result;
    }

    private static String format(@NonNull PhoneNumber phoneNumber,
                                 @NonNull PhoneNumberFormat format, boolean applyUSFilter) {
        String ret;
        // The US layouts are applied only for country code 1 and only when the caller asks, which
        // happens on the E123 path; E164 always uses the library's standard format.
        if (applyUSFilter && phoneNumber.getCountryCode() == 1 && sUSNumberFormat != null) {
            ret = PhoneNumberUtil.getInstance().formatByPattern(phoneNumber, format, sUSNumberFormat);
        } else {
            ret = PhoneNumberUtil.getInstance().format(phoneNumber, format);
        }
        return ret;
    }

    /**
     * Resolves the region the same way parseNumber does. If the number parses, it checks the
     * national digits against the region of the number's own country code, so "+1 911" is checked
     * as "911" in US. After the library check, two hard-coded pairs are also accepted.
     */
    public static boolean isEmergencyNumber(@Nullable String num, @Nullable String cc) {
        if (TextUtils.isEmpty(num)) {
            return false;
        }

        String regionCode;
        if (TextUtils.isEmpty(cc)) {
            regionCode = UNKNOWN_REGION;
        } else if (!TextUtils.isDigitsOnly(cc)) {
            regionCode = cc;
        } else {
            try {
                // A digits-only string can still overflow int (e.g. "99999999999"), which is why
                // NumberFormatException is caught and the unknown region used.
                final int countryCode = Integer.parseInt(cc);
                regionCode = PhoneNumberUtil.getInstance()
                        .getRegionCodeForCountryCode(countryCode);
            } catch (NumberFormatException e) {
                ZMLog.e(TAG, e, "[isEmergencyNumber] parseInt,%s,%s", num, cc);
                ExceptionDump exceptionDump = ZmContextServices.getInstance().getService(ExceptionDump.class);
                if (exceptionDump != null) {
                    exceptionDump.dumpException(Thread.currentThread(), e, TAG + "[isEmergencyNumber] parseInt");
                }
                regionCode = UNKNOWN_REGION;
            }
        }

        // Letter codes given directly (e.g. "pe") are normalised so that library lookups and the
        // "PE"/"US" comparisons below match.
        regionCode = regionCode.toUpperCase(Locale.US);
        boolean ret = false;
        try {
            PhoneNumber phoneNumber = PhoneNumberUtil.getInstance().parseAndKeepRawInput(num, regionCode);

            // Rebuilds num as the national significant number, restoring leading zeros that the
            // numeric national number drops; on a parse failure num and regionCode keep their
            // input values and are checked as they are.
            if (phoneNumber.hasCountryCode()) {
                regionCode = PhoneNumberUtil.getInstance()
                        .getRegionCodeForCountryCode(phoneNumber.getCountryCode());

                StringBuilder sb = new StringBuilder();
                if (phoneNumber.isItalianLeadingZero()) {
                    for (int i = 0; i < phoneNumber.getNumberOfLeadingZeros(); ++i) {
                        sb.append('0');
                    }
                }
                sb.append(phoneNumber.getNationalNumber());
                num = sb.toString();
            }
        } catch (NumberParseException e) {
            ZMLog.e(TAG, e, "[isEmergencyNumber] parseAndKeepRawInput, %s, %s",
                    num != null ? num : "num is null", regionCode);
            ExceptionDump exceptionDump = ZmContextServices.getInstance().getService(ExceptionDump.class);
            if (exceptionDump != null) {
                exceptionDump.dumpException(Thread.currentThread(), e,
                        TAG + " [isEmergencyNumber] parseAndKeepRawInput");
            }
        }

        ret = ShortNumberInfo.getInstance().isEmergencyNumber(num, regionCode);

        //Special cases: 911 in Peru and 933 in the US are also treated as emergency numbers.
        if (!ret) {
            // Both num and regionCode here are the possibly rewritten values, so "+51 911" reaches
            // this point as "911" in "PE".
            if ("911".equals(num)) {
                if ("PE".equals(regionCode)) {
                    ret = true;
                }
            } else if ("933".equals(num)) {
                if ("US".equals(regionCode)) {
                    ret = true;
                }
            }
        }

        ZMLog.i(TAG, "isEmergencyNumber, num:%s, cc:%s, result:%b", num, regionCode, ret);
        return ret;
    }

    /**
     * Returns 0 for a match, 1 when either side is empty or cannot be parsed, and 2 when both
     * parse but differ or match only on the national part. Identical strings with identical
     * contexts short-circuit to 0 without parsing.
     */
    public static int isNumberMatched(String num1, String num2, String cc1, String ac1, String cc2, String ac2) {
        if (TextUtils.isEmpty(num1) || TextUtils.isEmpty(num2)) {
            return 1;
        }
        if (TextUtils.equals(num1, num2)
                && TextUtils.equals(cc1, cc2)
                && TextUtils.equals(ac1, ac2)) {
            return 0;
        }

        int ret;
        // Lenient parsing with the raw-digit fallback, so a bare digit string can still be
        // compared.
        PhoneNumber phoneNumber1 = parseNumber(num1, cc1, ac1, false, true);
        if (phoneNumber1 != null) {
            PhoneNumber phoneNumber2 = parseNumber(num2, cc2, ac2, false, true);
            if (phoneNumber2 != null) {
                // NSN_MATCH and SHORT_NSN_MATCH (national digits agree, country codes differ or
                // are missing) count as a partial result 2, not a match.
                MatchType matchType = PhoneNumberUtil.getInstance().isNumberMatch(phoneNumber1, phoneNumber2);
                switch (matchType) {
                    case NOT_A_NUMBER:
                        ret = 1;
                        break;
                    case EXACT_MATCH:
                        ret = 0;
                        break;
                    case NSN_MATCH:
                    case SHORT_NSN_MATCH:
                    default:
                        ret = 2;
                        break;
                }
            } else {
                ret = 1;
            }

        } else {
            ret = 1;
        }

        ZMLog.i(TAG, "isNumberMatched, num1:%s, cc1:%s, ac1:%s, num2:%s, cc2:%s, ac2:%s, result:%d",
                num1, cc1, ac1, num2, cc2, ac2, ret);

        return ret;
    }

    /**
     * Compares by string without region context, letting the library parse both sides; the same
     * 0/1/2 codes apply, except that partial matches may be promoted to 0.
     */
    public static int isNumberMatched(String num1, String num2, boolean canIgnoreCountryCode) {
        if (TextUtils.isEmpty(num1) || TextUtils.isEmpty(num2)) {
            return 1;
        }
        if (num1.equals(num2)) {
            return 0;
        }

        int ret;
        MatchType matchType = PhoneNumberUtil.getInstance().isNumberMatch(num1, num2);
        switch (matchType) {
            case EXACT_MATCH:
                ret = 0;
                break;
            case NOT_A_NUMBER:
                ret = 1;
                break;
            case NSN_MATCH:
            case SHORT_NSN_MATCH:
                // When canIgnoreCountryCode is false, control falls through to default and the
                // partial match becomes 2.
                if (canIgnoreCountryCode) {
                    ret = 0;
                    break;
                }
            default:
                ret = 2;
                break;
        }

        ZMLog.i(TAG, "isNumberMatched, num1:%s, num2:%s, ignoreCC:%b, result:%d", num1, num2, canIgnoreCountryCode, ret);

        return ret;
    }

    public static boolean isValidPhoneNumber(String num, String countryCode, String areaCode) {
        // Lenient parse without the raw-digit fallback: a merely possible number counts as valid,
        // but an arbitrary digit string does not.
        return parseNumber(num, countryCode, areaCode, false, false) != null;
    }

    @Nullable
    public static byte[] getPhoneNumberProto(String num, String countryCode, String areaCode) {
        ZMLog.i(TAG, "getPhoneNumberProto, num:%s, cc:%s, ac:%s",
                num, countryCode, areaCode);
        // The fallback is off, so any non-null result comes from parseAndKeepRawInput and carries
        // a country code and raw input.
        PhoneNumber phoneNumber = parseNumber(num, countryCode, areaCode, false, false);
        if (phoneNumber == null) {
            return null;
        }

        // The numeric national number loses leading zeros; an Italian-style "0612345678" has
        // national number 612345678 with one leading zero, rebuilt here as "0612345678".
        StringBuilder sb = new StringBuilder();
        if (phoneNumber.isItalianLeadingZero()) {
            for (int i = 0; i < phoneNumber.getNumberOfLeadingZeros(); ++i) {
                sb.append('0');
            }
        }
        sb.append(phoneNumber.getNationalNumber());

        // Returns the serialized PhoneProtos message rather than the object; the extension and raw
        // input are empty strings when the parse had none.
        return PhoneProtos.PhoneNumber.newBuilder()
                .setCountryCode(String.valueOf(phoneNumber.getCountryCode()))
                .setNationalNumber(sb.toString())
                .setExtensionNumber(phoneNumber.getExtension())
                .setRawInput(phoneNumber.getRawInput())
                .build()
                .toByteArray();
    }

    /**
     * @param standardOnly        only check standard number
     * @param canTryRawUrlJoinMtg fall back to the raw digits when no parse attempt succeeds
     */
    @Nullable
    public static PhoneNumber parseNumber(String num, String countryCode, String areaCode, boolean standardOnly, boolean canTryRawUrlJoinMtg) {
        // Tries, in order: num valid in the region; area code plus num valid; num merely possible;
        // area code plus num possible; and, only if allowed, num as raw digits. It returns the
        // first that succeeds or null. standardOnly stops after the two validity checks. Empty or
        // alphanumeric input returns null at once.
        if (TextUtils.isEmpty(num)) {
            return null;
        }

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        ShortNumberInfo shortPhoneUtil = ShortNumberInfo.getInstance();
        // Input with letters is rejected before any region lookup.
        if (phoneUtil.isAlphaNumber(num)) {
            return null;//Only accepts numeric number and + sign, num is not in a correct format.
        }
        // A null area code is treated as absent so the concatenation below never produces "null"
        // text.
        if (areaCode == null) {
            areaCode = "";
        }

        String regionCode;
        // The region comes from an empty value ("ZZ"), a letter code used directly, or a numeric
        // country code mapped to its main region (1 becomes "US"); unmappable or overflowing codes
        // fall back to "ZZ".
        if (TextUtils.isEmpty(countryCode)) {
            regionCode = UNKNOWN_REGION;
        } else if (!TextUtils.isDigitsOnly(countryCode)) {
            regionCode = countryCode;
        } else {
            try {
                int countryCodeInt = Integer.parseInt(countryCode);
                regionCode = phoneUtil.getRegionCodeForCountryCode(countryCodeInt);
            } catch (Exception e) {
                ZMLog.e(TAG, e, "[parseNumber]parseInt: %s, num:%s, cc:%s, ac:%s", e.getMessage(), num, countryCode, areaCode);
                ExceptionDump exceptionDump = ZmContextServices.getInstance().getService(ExceptionDump.class);
                if (exceptionDump != null) {
                    exceptionDump.dumpException(Thread.currentThread(), e, TAG + " [parseNumber]parseInt: %s, num:%s, cc:%s, ac:%s", e.getMessage(), num, countryCode, areaCode);
                }
                regionCode = UNKNOWN_REGION;
            }
        }
        regionCode = regionCode.toUpperCase(Locale.US);

        boolean isValid = false;
        PhoneNumber phoneNumber1 = null;
        PhoneNumber phoneNumber2 = null;
        PhoneNumber phoneNumber = null;
        // Set only when the input is too long to parse; it later blocks the raw-digit fallback so
        // oversized input is rejected instead of being turned into a bare number.
        boolean invalidCase = false;
        try {
            phoneNumber1 = phoneUtil.parseAndKeepRawInput(num, regionCode);
            if (phoneUtil.isValidNumber(phoneNumber1) || shortPhoneUtil.isValidShortNumber(phoneNumber1)) {
                isValid = true;
                phoneNumber = phoneNumber1;
            }
        } catch (NumberParseException e) {
            ErrorType errorType = e.getErrorType();
            if (errorType == ErrorType.TOO_LONG) {
                invalidCase = true;
            }
            ZMLog.i(TAG, "parseNumber1: %s, num:%s, cc:%s, ac:%s", e.getMessage(), num, regionCode, areaCode);
        }

        //NOTE: Don't change the order of the following code.
        if (!isValid && !TextUtils.isEmpty(areaCode)) {
            // Runs only when the plain parse was not valid. For num "5550123", area "415" and
            // region US, if the seven-digit parse is not valid then "4155550123" is tried.
            // Checking both validity steps before any possibility step lets a valid number
            // completed with the area code win over a merely possible local one.
            try {
                phoneNumber2 = phoneUtil.parseAndKeepRawInput(areaCode + num, regionCode);
                if (phoneUtil.isValidNumber(phoneNumber2) || shortPhoneUtil.isValidShortNumber(phoneNumber2)) {
                    isValid = true;
                    phoneNumber = phoneNumber2;
                }
            } catch (NumberParseException e) {
                ZMLog.i(TAG, "parseNumber2: %s, num:%s, cc:%s, ac:%s", e.getMessage(), num, regionCode, areaCode);
            }
        }

        // INVALID_COUNTRY_CODE is accepted as well, so a number whose code the library does not
        // recognise still passes leniently.
        if (!isValid && !standardOnly && phoneNumber1 != null) {
            ValidationResult result = phoneUtil.isPossibleNumberWithReason(phoneNumber1);
            if (result == ValidationResult.IS_POSSIBLE
                    || result == ValidationResult.IS_POSSIBLE_LOCAL_ONLY
                    || result == ValidationResult.INVALID_COUNTRY_CODE
                    || shortPhoneUtil.isPossibleShortNumber(phoneNumber1)) {
                isValid = true;
                phoneNumber = phoneNumber1;
            }
        }

        // Reached only if the plain number was not even possible; phoneNumber2 is non-null only
        // when an area code was given and parsed.
        if (!isValid && !standardOnly && phoneNumber2 != null) {
            ValidationResult result = phoneUtil.isPossibleNumberWithReason(phoneNumber2);
            if (result == ValidationResult.IS_POSSIBLE
                    || result == ValidationResult.IS_POSSIBLE_LOCAL_ONLY
                    || result == ValidationResult.INVALID_COUNTRY_CODE
                    || shortPhoneUtil.isPossibleShortNumber(phoneNumber2)) {
                isValid = true;
                phoneNumber = phoneNumber2;
            }
        }

        String filtered = num;
        // The last resort builds a number straight from the digits of num. For "0012" under region
        // US this gives country code 1, national number 12, two leading zeros and the Italian
        // flag. A number made only of zeros such as "000" becomes national number 0 with no
        // leading zeros.
        if (!isValid && !standardOnly && canTryRawUrlJoinMtg && !invalidCase) {
            phoneNumber = new PhoneNumber();
            filtered = PhoneNumberUtil.normalizeDigitsOnly(num);
            if (!TextUtils.isEmpty(filtered)) {
                // Unsupported regions such as "ZZ" leave the country code unset, which formatE164
                // then rejects.
                if (phoneUtil.getSupportedRegions().contains(regionCode)) {
                    int regionCountryCode = phoneUtil.getCountryCodeForRegion(regionCode);
                    phoneNumber.setCountryCode(regionCountryCode);
                }

                int leadingZeros = 0;
                char[] chars = filtered.toCharArray();
                for (int i = 0; i < chars.length; ++i) {
                    if (chars[i] == '0') {
                        leadingZeros++;
                    } else {
                        break;
                    }
                }
                // a number made only of zeros gets no leading zeros
                if (leadingZeros >= chars.length) {
                    leadingZeros = 0;
                }

                isValid = true;
                try {
                    // Digit strings longer than a long can hold throw here, and the method then
                    // returns null even though the fields were partly set.
                    long nsn = Long.parseLong(filtered);
                    phoneNumber.setNationalNumber(nsn);
                } catch (Exception e) {
                    //NumberFormatException maybe.
                    isValid = false;
                }

                // The flags are kept consistent with the count: either both are set, or both are
                // cleared.
                if (leadingZeros > 0) {
                    phoneNumber.setNumberOfLeadingZeros(leadingZeros);
                    phoneNumber.setItalianLeadingZero(true);
                } else {
                    phoneNumber.clearNumberOfLeadingZeros();
                    phoneNumber.clearItalianLeadingZero();
                }

            }
        }

        ZMLog.i(TAG, "parseNumber result:%b, num:%s, cc:%s, ac:%s",
                isValid, filtered, regionCode, areaCode);

        // Logs the digits-only form when the fallback ran and otherwise the input as given.
        return isValid ? phoneNumber : null;
    }

    public static void setMyCountryCode(int myCountryCode, int myAreaCodeInt) {
        // Clearing only on change keeps the cache when the same values are set again.
        if (sMyCountryCode != myCountryCode || sMyAreaCode != myAreaCodeInt) {
            sMyCountryCode = myCountryCode;
            sMyAreaCode = myAreaCodeInt;
            sFormattedNumberCache.clear();
        }
    }

    /**
     * An empty phone number is never cached, matching the lookup, which never queries one.
     */
    private static void putFormattedNumberToCache(@Nullable String phoneNo,
                                                  @Nullable String countryCode,
                                                  @Nullable String areaCode,
                                                  boolean isE123,
                                                  boolean isNationalOnly,
                                                  @NonNull String result) {
        if (TextUtils.isEmpty(phoneNo)) {
            return;
        }
        sFormattedNumberCache.put(getCacheKey(phoneNo, countryCode, areaCode, isE123,
                isNationalOnly), result);
    }

    @Nullable
    private static String getFormattedNumberFromCache(@Nullable String phoneNo,
                                                      @Nullable String countryCode,
                                                      @Nullable String areaCode,
                                                      boolean isE123,
                                                      boolean isNationalOnly) {
        if (TextUtils.isEmpty(phoneNo)) {
            return null;
        }
        return sFormattedNumberCache.get(getCacheKey(phoneNo, countryCode, areaCode, isE123,
                isNationalOnly));
    }

    @NonNull
    private static String getCacheKey(@NonNull String phoneNo,
                                      @Nullable String countryCode,
                                      @Nullable String areaCode,
                                      boolean isE123,
                                      boolean isNationalOnly) {
        // A null country or area code is written as "null" in the key, so formatE164("5550123",
        // null, null) uses "5550123,null,null,0,0", which is distinct from passing empty strings.
        return String.format("%s,%s,%s,%s,%s",
                phoneNo,
                countryCode,
                areaCode,
                isE123 ? "1" : "0",
                isNationalOnly ? "1" : "0");
    }

}
