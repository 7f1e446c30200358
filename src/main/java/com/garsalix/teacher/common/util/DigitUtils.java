package com.garsalix.teacher.common.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number text for display.
 */
public class DigitUtils {

    /**
     * Rounds the number in value half up to at most digits decimals. With keepZero false, trailing
     * zeros are dropped: ("12", 1) gives "12", ("7.56", 1) gives "7.6", ("0.5", 0) gives "1".
     * With keepZero true the scale is fixed: ("12", 1) gives "12.0". An empty value gives "0"; text
     * that is not a number is returned unchanged.
     */
    public static String getPointDigit(String value, int digits, boolean keepZero) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        BigDecimal number;
        try {
            // Surrounding spaces are trimmed first so " 7.5 " still parses.
            number = new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return value;
        }
        // A negative digits count is treated as 0, so ("7.56", -2) gives "8".
        BigDecimal rounded = number.setScale(Math.max(0, digits), RoundingMode.HALF_UP);
        if (keepZero) {
            return rounded.toPlainString();
        }
        // A value that rounds to zero, such as ("-0.04", 1), returns "0" here before trailing
        // zeros are stripped.
        if (rounded.signum() == 0) {
            return "0";
        }
        return rounded.stripTrailingZeros().toPlainString();
    }
}
