/*
 * Holds typed references to two buttons, a material card and two text labels of a data-bound
 * layout. A subclass finds the views and passes them in parameter order, and after
 * ViewDataBinding's setup each kept view goes into a final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardActionBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatButton buttonA;
    public final androidx.appcompat.widget.AppCompatButton buttonB;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final androidx.appcompat.widget.AppCompatTextView labelA;
    public final androidx.appcompat.widget.AppCompatTextView labelB;

    /**
     * buttonA and buttonB share a type, as do labelA and labelB, so swapped arguments still
     * compile and bind to the wrong fields.
     */
    public CardActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton buttonA
        , androidx.appcompat.widget.AppCompatButton buttonB
        , View guideline
        , View barrier
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.appcompat.widget.AppCompatTextView labelA
        , androidx.appcompat.widget.AppCompatTextView labelB
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.cardView = cardView;
        this.labelA = labelA;
        this.labelB = labelB;
    }
}
