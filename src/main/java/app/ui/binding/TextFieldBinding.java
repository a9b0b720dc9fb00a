/*
 * Stores a linear layout, a text input layout and a label for use as a ViewBinding. The caller
 * supplies all three views, nothing is looked up here, and getRoot returns the stored layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

public final class TextFieldBinding implements ViewBinding {
	public final LinearLayout root;
	public final TextInputLayout inputLayout;
	public final AppCompatTextView label;

	public TextFieldBinding(LinearLayout root, TextInputLayout inputLayout, AppCompatTextView label) {
		this.root = root;
		this.inputLayout = inputLayout;
		this.label = label;
	}

	@Override
	public View getRoot() {
		return root;
	}
}
