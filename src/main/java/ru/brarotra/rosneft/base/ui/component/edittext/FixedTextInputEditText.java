/*
 * Overrides only getHint. The field's own hint wins when it has one. Otherwise the method walks up
 * the view parents to the first TextInputLayout and returns that layout's hint.
 */
package ru.brarotra.rosneft.base.ui.component.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A TextInputEditText whose hint question never fails: when the field holds no hint of its own
 * (TextInputLayout takes it over), it answers with the enclosing layout's hint, which some
 * platforms ask for from the field itself.
 */
public class FixedTextInputEditText extends TextInputEditText {

    public FixedTextInputEditText(Context context) {
        super(context);
    }

    public FixedTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public CharSequence getHint() {
        CharSequence hint = super.getHint();
        if (hint != null) {
            return hint;
        }
        // The layout need not be the direct parent, so the loop keeps climbing. It stops at the
        // first TextInputLayout, which means that with nested layouts the nearest one answers.
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof TextInputLayout)) {
            parent = parent.getParent();
        }
        // A field that sits outside any TextInputLayout ends with parent null and reports null,
        // just as a plain field with no hint would.
        return parent == null ? null : ((TextInputLayout) parent).getHint();
    }
}
