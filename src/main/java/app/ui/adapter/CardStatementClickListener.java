package app.ui.adapter;

import android.view.View;

import ru.brarotra.rosneft.base.data.entity.CardStatement;

/**
 * Forwards a click on a statement row to the owner's onItemClickListener.
 */
public final class CardStatementClickListener implements View.OnClickListener {
    public final OperationsAdapter.StatementHolder viewHolder;
    public final OperationsAdapter owner;

    public CardStatementClickListener(OperationsAdapter owner, OperationsAdapter.StatementHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        CardStatement statement = (CardStatement) owner.getItem(viewHolder.getAdapterPosition());
        ActionsAdapter.ItemClickListener listener = owner.getListener();
        // The click is dropped when no listener is set or getItem returns null. getAdapterPosition() is read
        // again for the callback.
        if (listener != null && statement != null) {
            listener.onItemClick(statement, viewHolder.getAdapterPosition());
        }
    }
}
