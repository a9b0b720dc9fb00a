/*
 * Builds a labelled text field inside a FrameLayout: a TextInputLayout wrapping a
 * FixedTextInputEditText, styled by one of two themes and shaped by an InputType read from XML
 * attributes. The constructor reads the attributes once and then wires formatting watchers, input
 * filters, autofill hints and an optional end drawable, all chosen by the type. Afterwards,
 * validate checks the trimmed text against the type's validator and reports the outcome through
 * the layout's error line. Text, hint, error, click and touch calls made on this view are passed
 * on to the inner field or layout.
 */
package ru.brarotra.rosneft.base.ui.component.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import app.ui.attrs.AttrIds;
import app.prefs.AppPrefs;
import app.ui.cabinet.form.validation.CardNumberTextWatcher;
import app.ui.cabinet.form.validation.InputType;
import app.ui.watcher.GuardedTextWatcher;
import app.ui.cabinet.watch.ClearableEditTextTouchListener;
import app.common.AppUtils;
import app.util.StringUtils;

import ru.brarotra.rosneft.R;

public class TextInput extends FrameLayout {
	/**
	 * Kept so the touch listener given to setDrawableListener stays reachable after it is attached
	 * to the inner field.
	 */
	public ClearableEditTextTouchListener drawableListener;

	public FixedTextInputEditText editText;
	public TextInputLayout textInputLayout;

	public AfterTextChangeListener afterTextChangeListener;
	public TextInputTheme theme;

	/**
	 * Chooses the formatter, input filter, validator and extractor the field uses, so it must be
	 * set before the watchers and filters are added.
	 */
	public InputType type;

	public TextInput(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public final void initAttributes(Context context, AttributeSet attrs) {
		theme = TextInputTheme.DEFAULT;
		type = InputType.OPTION_TEXT;

		// Attribute indices within AttrIds.styleableAttrs
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, AttrIds.styleableAttrs, 0, 0);
		// A resource id of 0 means no end drawable, which skips the drawable step further down.
		int drawableResId = a.getResourceId(11, 0);
		int themeValue = a.getInt(9, 0);
		// An index outside the enum keeps DEFAULT; an absent attribute reads as 0, which picks
		// WHITE, the first constant.
		if (themeValue >= 0 && themeValue < TextInputTheme.values().length)
			theme = TextInputTheme.values()[themeValue];

		int typeValue = a.getInt(14, 0);
		if (typeValue >= 0 && typeValue < InputType.values().length)
			type = InputType.values()[typeValue];

		boolean showUnderline = a.getBoolean(8, false);

		boolean noEdit = a.getBoolean(7, false);
		boolean passwordVisibility = a.getBoolean(10, false);
		boolean enableHint = a.getBoolean(13, true);

		ColorStateList boxTint = a.getColorStateList(12);

		// Every value is copied into locals before recycling, because the TypedArray must not be
		// read afterwards.
		a.recycle();

		if (showUnderline) {
			// The underline frame is added before the TextInputLayout, so it is the first child
			// and is drawn beneath the field.
			FrameLayout frameLayout = new FrameLayout(new ContextThemeWrapper(context, R.style.Widget_AppCompat_Spinner_Underlined));

			addView(frameLayout);

			if (theme == TextInputTheme.WHITE) {
				ViewCompat.setBackgroundTintList(frameLayout, ColorStateList.valueOf(Color.WHITE));
			}
		}

		if (theme == TextInputTheme.WHITE) {
			// No default style from the theme: the label stands above the field, which keeps its own
			// underline, with no box.
			textInputLayout = new TextInputLayout(new ContextThemeWrapper(getContext(), R.style.Theme_White), null, 0);
			addView(textInputLayout);

			// The outer view's attrs are passed on to the inner field, so it picks up the XML text
			// attributes along with the outer id.
			editText = new FixedTextInputEditText(new ContextThemeWrapper(getContext(), R.style.Theme_White), attrs);
			// Clearing the id the inner field takes from attrs keeps the outer view the only one
			// with that id in the hierarchy.
			editText.setId(NO_ID);
			textInputLayout.addView(editText);

			// Layout params exist only after addView, so widths are set after each child is
			// attached.
			textInputLayout.getLayoutParams().width = LayoutParams.MATCH_PARENT;
			editText.getLayoutParams().width = LayoutParams.MATCH_PARENT;
			textInputLayout.setHintTextAppearance(R.style.TextInputLayout_White);
			textInputLayout.setHelperTextTextAppearance(R.style.TextInputLayout_White);
			textInputLayout.setDefaultHintTextColor(
					new ColorStateList(new int[][]{new int[]{}}, new int[]{0x80FFFFFF}));

			ViewCompat.setBackgroundTintList(editText, new ColorStateList(new int[][]{new int[]{}}, new int[]{0x4DFFFFFF}));
			editText.setTextColor(Color.WHITE);

			textInputLayout.setErrorTextColor(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFFC21717}));
		}
		else {
			textInputLayout = new TextInputLayout(new ContextThemeWrapper(getContext(), R.style.AppTheme), null, 0);
			addView(textInputLayout);

			editText = new FixedTextInputEditText(new ContextThemeWrapper(getContext(), R.style.AppTheme), attrs);
			editText.setId(NO_ID);
			textInputLayout.addView(editText);

			textInputLayout.getLayoutParams().width = LayoutParams.MATCH_PARENT;
			editText.getLayoutParams().width = LayoutParams.MATCH_PARENT;
			textInputLayout.setDefaultHintTextColor(
					new ColorStateList(new int[][]{new int[]{}}, new int[]{context.getResources().getColor(R.color.gray)}));

			ViewCompat.setBackgroundTintList(editText, new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFFEBEBEB}));
		}

		// On API 26 the field and its children are excluded from autofill
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
			editText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);

		if (type == InputType.REQUIRED_PHONE) {
			// The phone field starts filled with a plus sign and the country code, so the cursor
			// step near the end puts the caret after this prefix.
			editText.setText(String.format("+%s", AppUtils.getPhoneCountryCode()));

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
				editText.setAutofillHints(View.AUTOFILL_HINT_PHONE);

			// Only above API 26 is the field opted back into autofill; on 26 the earlier exclusion
			// stays even though the hint is set.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O)
				editText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
		}

		if (type == InputType.REQUIRED_PASSWORD) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
				editText.setAutofillHints(View.AUTOFILL_HINT_PASSWORD);

			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O)
				editText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
		}

		// The flag read earlier as noEdit ends up here, and enabled is its opposite.
		setEnabled(!noEdit);
		textInputLayout.setHintEnabled(enableHint);

		if (passwordVisibility) {
			textInputLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
			textInputLayout.setEndIconTintList(boxTint);
		}

		// The drawable gets the same tint list as the password toggle, and a null tint leaves its
		// own colours.
		if (drawableResId != 0)
			try {
				Drawable rightDrawable = AppCompatResources.getDrawable(context, drawableResId);

				if (rightDrawable != null && boxTint != null)
					DrawableCompat.setTintList(rightDrawable, boxTint);

				editText.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
			} catch (Exception e) {
			}

		GuardedTextWatcher formatter = type.formatter;
		if (formatter != null) {
			editText.addTextChangedListener(formatter);
		}

		// This watcher is added for every type, after the type's own formatter, so it sees text
		// the formatter has already changed.
		editText.addTextChangedListener(new CardNumberTextWatcher(this));

		if (type.inputFilter != null) {
			// The new list keeps every existing filter and then adds at most two more, the phone
			// length limit and the type's filter.
			List<InputFilter> filters = new ArrayList<>(editText.getFilters().length + 2);

			filters.addAll(Arrays.asList(editText.getFilters()));

			if (type == InputType.REQUIRED_PHONE) {
				// Phone input is capped at 20 characters when isBelorussiaSelected returns true
				// and at 18 otherwise, which counts the prefilled plus sign and code.
				filters.add(new InputFilter.LengthFilter(AppPrefs.isBelorussiaSelected() ? 20 : 18));
			}
			filters.add(type.inputFilter);

			editText.setFilters(filters.toArray(new InputFilter[0]));
		}

		// The length is taken from trimmed text, so a field holding only spaces leaves the caret
		// where it was.
		if (getTextLength() > 0) {
			Selection.setSelection(editText.getEditableText(), editText.length());
		}

		requestLayout();
	}

	/**
	 * Clears any earlier error first. A type with its own validator object decides on its own;
	 * otherwise empty input fails only when the type is required, and an empty pattern passes
	 * anything.
	 */
	public boolean validate() {
		boolean ok = false;
		textInputLayout.setErrorEnabled(false);
		textInputLayout.setError(null);

		if (type.validator.getValidator() != null) {
			// Passing true here lets the type's validator set its error on this view.
			ok = type.validator.getValidator().validate(this, true);
		}
		else {
			String text = getText();

			if (StringUtils.isEmpty(text) && type.validator.getRequired()) {
				setError(getContext().getString(R.string.text_not_empty));
				return false;
			}

			String pattern = type.validator.getPattern();
			if (!StringUtils.isNotEmpty(pattern))
				return true;

			// matches() needs the whole trimmed text to fit; with the pattern \d{4}, the input "
			// 1234 " trims to "1234" and passes, but "12345" fails.
			ok = Pattern.compile(pattern).matcher(text).matches();

			if (!ok) {
				setError(getContext().getString(type.validator.getErrorResId()));
			}
		}

		return ok;
	}

	/**
	 * What extract removes depends on the input type, so the clean length can be shorter than
	 * getTextLength.
	 */
	public String getCleanText() {
		return type.errorFormatter.extract(this);
	}

	public int getCleanTextLength() {
		return getCleanText().length();
	}

	public FixedTextInputEditText getEditText() {
		return editText;
	}

	public String getHint() {
		return textInputLayout.getHint() != null ? textInputLayout.getHint().toString() : "";
	}

	public String getText() {
		Editable editable = editText.getText();
		// Leading and trailing spaces are trimmed, and a missing Editable gives an empty string
		// rather than null.
		return editable != null ? editable.toString().trim() : "";
	}

	public int getTextLength() {
		return getText().length();
	}

	public InputType getType() {
		return type;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setAfterTextChangeListener(AfterTextChangeListener afterTextChangeListener) {
		this.afterTextChangeListener = afterTextChangeListener;
	}

	@SuppressLint("ClickableViewAccessibility")
	public void setDrawableListener(ClearableEditTextTouchListener drawableListener) {
		this.drawableListener = drawableListener;
		drawableListener.setEditText(editText); editText.setOnTouchListener(drawableListener);
	}

	@Override
	public void setEnabled(boolean editable) {
		editText.setClickable(editable);
		editText.setCursorVisible(editable);
		editText.setFocusable(editable);
		editText.setFocusableInTouchMode(editable);
	}

	public void setError(int msgId) {
		String msg = getContext().getString(msgId);
		setError(msg);
	}

	public void setError(String msg) {
		textInputLayout.setError(msg);
	}

	public void setHint(CharSequence hint) {
		textInputLayout.setHint(hint);
	}

	@Override
	public void setOnClickListener(OnClickListener onClickListener) {
		// Clicks go to the inner field because it takes the touches, which lets a read-only field
		// act as a button.
		editText.setOnClickListener(onClickListener);
	}

	public void setRightDrawable(Drawable drawable) {
		editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
	}

	public void setText(CharSequence charSequence) {
		editText.setText(charSequence);
	}

	public interface AfterTextChangeListener {
	}

	public enum TextInputTheme {
		WHITE, DEFAULT
	}
}
