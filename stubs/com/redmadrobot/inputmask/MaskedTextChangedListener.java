// Stand-in for input-mask-android (com.redmadrobot.inputmask): formats an EditText's text by a mask
// while it is edited and extracts the value the mask holds.
//
// Mask syntax: inside [] 0 is a digit, 9 an optional digit, A a letter, a an optional letter, _ a
// letter or digit, - an optional letter or digit, and an ellipsis (U+2026) repeats the character before it; inside {}
// characters are fixed and part of the value; any other character is written into the text but is
// not part of the value. A backslash escapes the next character. Custom notations add characters
// for the [] blocks.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;
import com.redmadrobot.inputmask.model.Notation;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {
    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    private final List<Slot> slots;
    private final boolean autocomplete;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;

    private String afterText = "";
    private int caretPosition;
    private boolean inserting;
    private boolean formatting;

    /**
     * affineFormats, the strategy and autoskip are taken for the callers; only primaryFormat is
     * applied. Fixed characters after the last typed one are left out when
     * deleting, and put in only when typing (with autocomplete).
     */
    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats,
            List<Notation> customNotations, AffinityCalculationStrategy affinityCalculationStrategy,
            boolean autocomplete, boolean autoskip, EditText field, TextWatcher listener,
            ValueListener valueListener) {
        // A malformed format, such as one with an unclosed bracket, is parsed here without any
        // error, whereas the library's Mask rejects it with a FormatError.
        this.slots = parse(primaryFormat, customNotations);
        this.autocomplete = autocomplete;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener != null) {
            listener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!formatting) {
            inserting = count > 0 && count >= before;
            Result result = apply(s.toString(), start + count, autocomplete && inserting);
            afterText = result.formatted;
            caretPosition = result.caret;
            notifyValue(result);
        }
        if (listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable edit) {
        if (!formatting && !edit.toString().equals(afterText)) {
            formatting = true;
            edit.replace(0, edit.length(), afterText);
            field.setSelection(Math.min(caretPosition, field.getText().length()));
            formatting = false;
        }
        if (listener != null) {
            listener.afterTextChanged(edit);
        }
    }

    /** On focus, with autocomplete, the fixed characters the mask starts with are filled in. */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (autocomplete && hasFocus) {
            String text = field.getText().toString();
            Result result = apply(text, text.length(), true);
            afterText = result.formatted;
            caretPosition = result.caret;
            formatting = true;
            field.setText(result.formatted);
            field.setSelection(Math.min(result.caret, field.getText().length()));
            formatting = false;
            notifyValue(result);
        }
    }

    private void notifyValue(Result result) {
        if (valueListener != null) {
            valueListener.onTextChanged(result.filled, result.extracted);
        }
    }

    // ---- the mask ----

    private static final int FREE = 0;      // written into the text only
    private static final int FIXED = 1;     // written into the text and the value
    private static final int VALUE = 2;     // a character the user types

    private static final class Slot {
        final int kind;
        final char ch;          // FREE / FIXED: the character; VALUE: 0, 9, A, a, _ or -
        final boolean repeat;   // VALUE followed by the ellipsis
        final Notation notation; // VALUE of a custom notation, or null

        Slot(int kind, char ch, boolean repeat, Notation notation) {
            this.kind = kind;
            this.ch = ch;
            this.repeat = repeat;
            this.notation = notation;
        }

        boolean optional() {
            if (notation != null) {
                return repeat || notation.isOptional;
            }
            return repeat || ch == '9' || ch == 'a' || ch == '-';
        }

        boolean accepts(char c) {
            if (notation != null) {
                return notation.characterSet.indexOf(c) >= 0;
            }
            switch (ch) {
                case '0':
                case '9':
                    return Character.isDigit(c);
                case 'A':
                case 'a':
                    return Character.isLetter(c);
                default:
                    return Character.isLetterOrDigit(c);
            }
        }
    }

    private static final class Result {
        String formatted;
        String extracted;
        int caret;
        boolean filled;
    }

    private static List<Slot> parse(String format, List<Notation> notations) {
        List<Slot> slots = new ArrayList<>();
        char block = 0;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '\\' && i + 1 < format.length()) {
                i++;
                slots.add(new Slot(block == '{' ? FIXED : FREE, format.charAt(i), false, null));
            } else if (block == 0 && (c == '[' || c == '{')) {
                block = c;
            } else if ((block == '[' && c == ']') || (block == '{' && c == '}')) {
                block = 0;
            } else if (block == '[' && c == '\u2026') {
                if (!slots.isEmpty() && slots.get(slots.size() - 1).kind == VALUE) {
                    Slot last = slots.remove(slots.size() - 1);
                    slots.add(new Slot(VALUE, last.ch, true, last.notation));
                }
            } else if (block == '[') {
                Notation notation = null;
                if (notations != null) {
                    for (Notation n : notations) {
                        if (n.character == c) {
                            notation = n;
                        }
                    }
                }
                slots.add(new Slot(VALUE, c, false, notation));
            } else {
                slots.add(new Slot(block == '{' ? FIXED : FREE, c, false, null));
            }
        }
        return slots;
    }

    /**
     * Fits text into the mask: characters a value slot does not accept are dropped, fixed
     * characters are put in where the text lacks them. caret is a position in text; the result
     * carries the matching position in the formatted text.
     */
    private Result apply(String text, int caret, boolean complete) {
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int newCaret = -1;
        int i = 0;
        int s = 0;
        while (s < slots.size()) {
            Slot slot = slots.get(s);
            if (slot.kind != VALUE) {
                if (i < text.length() && text.charAt(i) == slot.ch) {
                    i++;
                } else if (i >= text.length() && !complete) {
                    break;
                }
                formatted.append(slot.ch);
                if (slot.kind == FIXED) {
                    extracted.append(slot.ch);
                }
                s++;
            } else {
                if (i >= text.length()) {
                    break;
                }
                char c = text.charAt(i);
                if (slot.accepts(c)) {
                    i++;
                    formatted.append(c);
                    extracted.append(c);
                    if (!slot.repeat) {
                        s++;
                    }
                } else if (slot.optional() && !slot.repeat) {
                    s++;
                } else {
                    i++;
                }
            }
            if (newCaret < 0 && i >= caret && i > 0) {
                newCaret = formatted.length();
            }
        }
        boolean filled = true;
        for (int k = s; k < slots.size(); k++) {
            if (slots.get(k).kind == VALUE && !slots.get(k).optional()) {
                filled = false;
                break;
            }
        }
        Result result = new Result();
        result.formatted = formatted.toString();
        result.extracted = extracted.toString();
        if (caret >= text.length() || newCaret < 0 && caret > 0) {
            result.caret = result.formatted.length();
        } else if (caret <= 0) {
            result.caret = 0;
        } else {
            result.caret = newCaret;
        }
        result.filled = filled;
        return result;
    }
}
