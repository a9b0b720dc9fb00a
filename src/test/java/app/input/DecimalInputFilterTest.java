/*
 * Checks DecimalInputFilter(5, 2) on a real EditText. Input that would go past five digits before
 * the point or two after it, or that adds non-numeric text, is rejected whole and the text stays
 * as it was. A minus sign and a fraction starting with zero are accepted.
 */
package app.input;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DecimalInputFilterTest {

    @Test
    public void amountFieldKeepsDigitLimitsAndDropsOtherText() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{new DecimalInputFilter(5, 2)});

        // setText also passes through the filters, so 12345.67, the longest allowed form, is
        // accepted.
        field.setText("12345.67");
        assertEquals("12345.67", field.getText().toString());

        field.append("8");
        assertEquals("12345.67", field.getText().toString());

        field.setText("");
        // Six digits in one append are dropped entirely, not cut down to five.
        field.append("123456");
        assertEquals("", field.getText().toString());
        field.append("-0.5");
        assertEquals("-0.5", field.getText().toString());
        field.append("x");
        assertEquals("-0.5", field.getText().toString());
    }
}
