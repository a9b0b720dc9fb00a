/*
 * Click handler for a StringAdapter row that passes the row's string to the holder's binder via
 * onItemSelected.
 */
package calculator.expense.add.view.notify;

import android.view.View;

public final class StringClickListener implements View.OnClickListener {
    public final StringAdapter.StringViewHolder holder;
    public final String value;

    public StringClickListener(StringAdapter.StringViewHolder holder, String value) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        holder.binder.onItemSelected(value);
    }
}
