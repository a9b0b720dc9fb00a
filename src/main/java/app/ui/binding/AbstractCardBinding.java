/*
 * Base data binding for a card layout, holding final references to the barcode area, card number,
 * logo, status texts, strip image and titles. A subclass resolves the views from the inflated
 * layout and hands them to the constructor. This class only stores them and passes the root and
 * the observed field count up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.ProportionalImageView;

public abstract class AbstractCardBinding extends ViewDataBinding {
    public final AppCompatImageView barcode;
    public final RelativeLayout barcodeContainer;
    public final AppCompatTextView barcodeText;
    public final AppCompatTextView cardNumber;
    public final AppCompatImageView logo;
    public final RelativeLayout container;
    public final AppCompatTextView status;
    public final AppCompatTextView statusText;
    public final ProportionalImageView strip;
    public final AppCompatTextView subTitle;
    public final AppCompatTextView title;

    /**
     * Each argument is stored unchanged in the field of the same name, so the caller must keep
     * this argument order. Swapping two arguments of the same type, such as title and subTitle,
     * compiles and runs but binds the wrong views.
     */
    public AbstractCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView barcode, RelativeLayout barcodeContainer, AppCompatTextView barcodeText, AppCompatTextView cardNumber, AppCompatImageView logo, RelativeLayout container, AppCompatTextView status, AppCompatTextView statusText, ProportionalImageView strip, AppCompatTextView subTitle, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcode = barcode;
        this.barcodeContainer = barcodeContainer;
        this.barcodeText = barcodeText;
        this.cardNumber = cardNumber;
        this.logo = logo;
        this.container = container;
        this.status = status;
        this.statusText = statusText;
        this.strip = strip;
        this.subTitle = subTitle;
        this.title = title;
    }
}
