/*
 * Accepts an edit only when the whole resulting text still fits a signed decimal pattern with
 * limited integer and fraction digits.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {

    public int integerDigits;
    public int fractionDigits;

    public Pattern pattern;

    public DecimalInputFilter(Integer maxIntegerDigits, Integer maxFractionDigits) {
        // A null limit becomes 100 digits.
        integerDigits = maxIntegerDigits != null ? maxIntegerDigits.intValue() : 100;
        fractionDigits = maxFractionDigits != null ? maxFractionDigits.intValue() : 100;

        // Accepted forms are an optional minus, digits, an optional point with fraction digits,
        // the empty string, or a lone point. With limits 5 and 2, "12.34" passes and "12.345"
        // fails.
        pattern = Pattern.compile("-?[0-9]{0," + integerDigits + "}+((\\.[0-9]{0," + fractionDigits + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destStart, int destEnd) {
        String sourceString = source.subSequence(sourceStart, sourceEnd).toString();
        // Rebuilds the text as it would be after the edit by splicing the new characters over the
        // replaced range.
        String destOriginal = dest.subSequence(0, destStart).toString()
                + sourceString + dest.subSequence(destEnd, dest.length()).toString();

        Matcher matcher = pattern.matcher(destOriginal);

        // Returning the replaced slice keeps the old text; null accepts the edit as typed.
        if (!matcher.matches()) return dest.subSequence(destStart, destEnd);

        return null;
    }
}
