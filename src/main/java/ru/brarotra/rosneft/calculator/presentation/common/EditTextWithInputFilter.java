/*
 * A numeric text field that limits input to a set number of integer and decimal digits and can
 * adjust the text when focus changes. The limits and the focus option come from XML attributes
 * through AttrIds.themeAttrs.
 */
package ru.brarotra.rosneft.calculator.presentation.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import app.ui.attrs.AttrIds;
import app.input.DecimalInputFilter;
import app.input.ZeroFillFocusListener;

import ru.brarotra.rosneft.base.ui.component.edittext.FixedTextInputEditText;

public class EditTextWithInputFilter extends FixedTextInputEditText {

	public int decimalPlaces = 2;
	public int maxIntegerDigits = 5;
	/**
	 * These defaults stay in force when attrs is null, but then no filter, input type or focus
	 * listener is installed at all.
	 */
	public boolean formatOnFocusChange = true;

	public EditTextWithInputFilter(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (attrs != null) {
			TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, AttrIds.themeAttrs, 0, 0);
			try {
				// Indexes 0, 1 and 2 are positions in AttrIds.themeAttrs; the fallbacks match the
				// field defaults, so an attribute left out of the XML gives 2 decimals and 5
				// integer digits.
				decimalPlaces = attributes.getInteger(0, 2);
				maxIntegerDigits = attributes.getInteger(1, 5);
				formatOnFocusChange = attributes.getBoolean(2, true);
			} finally {
				// recycle runs in finally, so the TypedArray is released even if a read throws.
				attributes.recycle();
			}

			// The filter is built after the attributes are read, so it uses the values from XML
			// rather than the defaults.
			setFilters(new InputFilter[]{new DecimalInputFilter(maxIntegerDigits, decimalPlaces)});
			setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
			if (formatOnFocusChange) {
				setOnFocusChangeListener(new ZeroFillFocusListener(this));
			}
		}
	}
}
