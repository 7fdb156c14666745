/*
 * Formats numbers with dots as the thousands separator and capitalises words. formatMoney and
 * formatNumber work on numeric values, formatString parses text first and can add a currency
 * suffix, and toUpperCaseAllString title-cases each word.
 */
package com.renvevan.appcloud.util;

import android.util.Log;

import java.text.DecimalFormat;

public class MoneyUtils {
    //Format cho giá trị number kiểu integer hoặc float hoặc double
    public static String formatMoney(double number) {
        // Both paths return formatNumber((int) number), so the fraction is dropped: 1234.56 gives
        // "1.234". Values beyond the int range are capped.
        String tmp = String.format("%.2f", number).replace(",", ".");
        if (tmp.contains(".")) {
            if (tmp.substring(tmp.indexOf('.') + 1).equalsIgnoreCase("00")) {
                tmp = tmp.substring(0, tmp.indexOf('.'));
                return formatNumber((int) number);
            }
        }
        return formatNumber((int) number);
    }


    public static String formatNumber(long number) {
        // Nonzero values strictly between -1000 and 1000 skip formatting. 0 still goes through
        // DecimalFormat and gives "0". With comma grouping, 1234567 becomes "1,234,567" and then
        // "1.234.567".
        if ((number < 0 && number > -1000) || (number > 0 && number < 1000)) {
            return String.valueOf(number);
        }
        try {
            DecimalFormat df = new DecimalFormat("###,###");
            return df.format(number).replaceAll(",", ".");
        } catch (Exception ignored) {
        }
        return "";
    }

    //Format cho giá trị có kiểu String
    public static String formatString(String input, int country) {
        // Parsing happens outside the try, so bad or null input throws instead of reaching the
        // fallback. country 0 adds a space and the character with code 273, and any other value
        // adds " VNĐ": "1500000" with 1 gives "1.500.000 VNĐ". DecimalFormat rounds fractions
        // half-even, so "1234.5" gives "1.234".
        Double number = Double.parseDouble(input);
        try {
            DecimalFormat df = new DecimalFormat("###,###");
            String input1 = df.format(number).replaceAll(",", ".");
            if (country == 0) {
                return input1 + " " + ((char) 273);
            } else {
                return input1 + " VNĐ";
            }
        } catch (Exception ignored) {
            if (country == 0) {
                return "0" + " " + ((char) 273);
            } else {

                return "0 VNĐ";
            }
        }
    }

    /**
     * Same grouping as above, with no suffix. Bad input throws.
     */
    public static String formatString(String input) {
        Double number = Double.parseDouble(input);
        try {
            DecimalFormat df = new DecimalFormat("###,###");
            return df.format(number).replaceAll(",", ".");
        } catch (Exception ignored) {
        }
        return "";
    }


    public static final String toUpperCaseAllString(String string) {
        if (string == null || string.length() == 0) {
            return "";
        }
        try {
            // Splits on each single whitespace character and appends a space after every word:
            // "hello WORLD" gives "Hello World ". Two whitespace characters in a row make an empty
            // word, which adds only a space.
            String[] arr = string.split("\\s");
            String reVal = "";
            for (String s : arr) {
                if (s.isEmpty()) {
                    reVal += " ";
                    continue;
                }
                // A non-empty result always ends with a space. Leading whitespace makes an empty
                // first word, which becomes a leading space.
                reVal += s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase() + " ";
            }
            return reVal;
        } catch (Exception e) {
            Log.e("toUpperCaseAllString", "error:" + e.getMessage());
            return "";
        }
    }
}
