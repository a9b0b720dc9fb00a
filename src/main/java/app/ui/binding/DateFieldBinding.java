/*
 * Stores a linear layout with an edit text, its input layout and a label for use as a ViewBinding.
 * The caller finds the four views and passes them in; nothing is inflated or looked up here, and
 * getRoot returns the stored layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DateFieldBinding implements ViewBinding {
	public final LinearLayout root;
	public final TextInputEditText editText;
	public final TextInputLayout inputLayout;
	public final AppCompatTextView label;

	public DateFieldBinding(LinearLayout root,TextInputEditText editText, TextInputLayout inputLayout, AppCompatTextView label) {
		this.root = root;
		this.editText = editText;
		this.inputLayout = inputLayout;
		this.label = label;
	}

	@Override
	public View getRoot() {
		return root;
	}
}
