/*
 * Holds the views of a card layout for a concrete binding subclass, which maps them from the
 * inflated tree and passes them in. The fields are final and set once, so they point to the same
 * views for the binding's whole life.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract base for a card dialog with a title, a message and one action button.
 */
public abstract class CardButtonBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;

    public final MaterialCardView card;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * Views arrive already cast by the subclass; divider is passed with them but has no field of
     * its own here.
     */
    public CardButtonBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton actionButton
        , View divider
        , MaterialCardView card
        , AppCompatTextView subtitleText
        , AppCompatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.card = card;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
