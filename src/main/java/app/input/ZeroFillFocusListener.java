/*
 * Gaining focus clears a field whose number is zero so the user can type over it; losing focus
 * with an empty field fills in "0.00".
 */
package app.input;

import android.text.TextUtils;
import android.view.View;

import ru.brarotra.rosneft.calculator.presentation.common.EditTextWithInputFilter;

public final class ZeroFillFocusListener implements View.OnFocusChangeListener {
    public final EditTextWithInputFilter editText;

    public ZeroFillFocusListener(EditTextWithInputFilter editText) {
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        EditTextWithInputFilter that = editText;
        // Any spelling of zero counts, e.g. "0", "0.00" or "-0".
        if (hasFocus && !TextUtils.isEmpty(that.getText().toString()) && Float.parseFloat(that.getText().toString()) == 0f) {
            that.setText("");
        } else if (!hasFocus && TextUtils.isEmpty(that.getText().toString())) {
            that.setText("0.00");
        }
    }
}
