/*
 * Shows whether the password typed into textInput meets each of four rules: at least 8 characters,
 * an uppercase letter, a lowercase letter and a digit. Each result appears as an icon beside one
 * of four labels in a shared layout. The constructor looks the labels up once. After that,
 * attachWatcher re-evaluates every rule on each edit, and blank input puts all labels back to the
 * neutral dot icon.
 */
package app.common

import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput

/**
 * Позволяет проверять сложность пароля по полям textMinSymbols, textCapitalLetters,
 * textNonCapitalLetters, textNumbers общей для них разметки
 */
class PasswordStrengthChecker(
    val textInput: TextInput,
    containerLayout: LinearLayout
) {
    val minSymbolsText: AppCompatTextView
    val capitalLettersText: AppCompatTextView
    val nonCapitalLettersText: AppCompatTextView
    val numbersText: AppCompatTextView

    /**
     * containerLayout must hold views with all four ids, because each lookup is assigned to a
     * non-null property.
     */
    init {
        minSymbolsText = containerLayout.findViewById(R.id.textMinSymbols)
        capitalLettersText = containerLayout.findViewById(R.id.textCapitalLetters)
        nonCapitalLettersText = containerLayout.findViewById(R.id.textNonCapitalLetters)
        numbersText = containerLayout.findViewById(R.id.textNumbers)
    }

    /**
     * Each call adds one more watcher to the same edit field, so it is meant to run once per
     * checker.
     */
    fun attachWatcher() {
        textInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every rule is rechecked from the full text, so deleting characters can turn a
                // green mark back to red.
                s.toString().let { text ->
                    if (text.isEmpty() || text.isBlank()) resetIndicators()
                    // Example: "abc" gives red for length, capital and digit but green for
                    // lowercase, while "Abcdefg1" turns all four green.
                    if (text.length >= 8) {
                        setIndicator(minSymbolsText, true)
                    } else {
                        setIndicator(minSymbolsText, false)
                    }
                    // Kotlin's isUpperCase, isLowerCase and isDigit are Unicode-aware, so Cyrillic
                    // capitals and non-ASCII digits also satisfy these rules.
                    if (text.find { char -> char.isUpperCase() } != null) {
                        setIndicator(capitalLettersText, true)
                    } else {
                        setIndicator(capitalLettersText, false)
                    }
                    if (text.find { char -> char.isLowerCase() } != null) {
                        setIndicator(nonCapitalLettersText, true)
                    } else {
                        setIndicator(nonCapitalLettersText, false)
                    }
                    if (text.find { char -> char.isDigit() } != null) {
                        setIndicator(numbersText, true)
                    } else {
                        setIndicator(numbersText, false)
                    }
                }
            }

            // This runs after onTextChanged, so for blank input such as three spaces the red marks
            // set there are replaced by dots; the reset in onTextChanged alone is overwritten by
            // the setIndicator calls that follow it.
            override fun afterTextChanged(s: Editable?) {
                s.toString().let { text ->
                    if (text.isEmpty() || text.isBlank()) resetIndicators()
                }
            }
        })
    }

    fun resetIndicators() {
        // Only the left drawable is set; passing 0 clears the top, right and bottom slots.
        minSymbolsText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dot, 0, 0, 0)
        capitalLettersText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dot, 0, 0, 0)
        nonCapitalLettersText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dot, 0, 0, 0)
        numbersText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dot, 0, 0, 0)
    }

    fun setIndicator(view: AppCompatTextView, isValid: Boolean) {
        if (isValid) {
            // A met rule gets a green check and an unmet one a red cross, always in the left slot.
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checked_green, 0, 0, 0)
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_red, 0, 0, 0)
        }
    }
}
