package app.dialog.listeners;

import android.view.View;

import app.ui.binding.AbstractCodeInputBinding;

public final class BindingClickDelegate implements View.OnClickListener {

    public final View.OnClickListener clickListener;

    public final AbstractCodeInputBinding binding;

    public BindingClickDelegate(View.OnClickListener onClickListener, AbstractCodeInputBinding abstractCodeInputBinding) {
        this.clickListener = onClickListener;
        this.binding = abstractCodeInputBinding;
    }

    // Forwards the click with the code input view instead of the clicked button.
    @Override
    public final void onClick(View view) {
        if (clickListener != null) {
            // Listeners receive binding.code, so any check on the view must expect the input,
            // not the button; a null listener does nothing.
            clickListener.onClick(binding.code);
        }
    }
}
