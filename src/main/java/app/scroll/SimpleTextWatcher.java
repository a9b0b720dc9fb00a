package app.scroll;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher with empty after- and before-change callbacks, so subclasses implement only
 * onTextChanged.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

}
