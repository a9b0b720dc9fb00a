/*
 * Abstract base for an edit form. It keeps six input fields, the discount switch and five text
 * input layouts in fields named after their role. The root linear layout and the
 * inputLayoutGasPrice layout reach the constructor but are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.brarotra.rosneft.calculator.presentation.common.EditTextWithInputFilter;

public abstract class EditFormBinding2 extends ViewDataBinding {

    public final AppCompatEditText commentEdit;
    /**
     * The only input typed as EditTextWithInputFilter; the other five are plain AppCompatEditText.
     */
    public final EditTextWithInputFilter costEdit;
    public final AppCompatEditText dateEdit;
    public final AppCompatEditText fuelEdit;
    public final AppCompatEditText literEdit;
    public final AppCompatEditText priceEdit;
    public final SwitchCompat discountSwitch;
    /**
     * The layouts kept are date, cost, comment, fuel and liters; the price input has an edit field
     * here but no layout field.
     */
    public final TextInputLayout dateLayout;
    public final TextInputLayout costLayout;
    public final TextInputLayout commentLayout;
    public final TextInputLayout fuelLayout;
    public final TextInputLayout literLayout;


    public EditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText editComment
        , EditTextWithInputFilter editCost
        , AppCompatEditText editDate
        , AppCompatEditText editFuel
        , AppCompatEditText editLiters
        , AppCompatEditText editPriceGas
        , LinearLayout editRootLayout
        , SwitchCompat discountSwitch
        , TextInputLayout inputLayoutGasPrice
        , TextInputLayout textInputLayoutDate
        , TextInputLayout textInputLayoutCost
        , TextInputLayout textInputLayoutComment
        , TextInputLayout textInputLayoutFuel
        , TextInputLayout textInputLayoutLiters
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        // Each assignment pairs a view with its role-named field; for example, editLiters becomes
        // literEdit and editPriceGas becomes priceEdit.
        this.commentEdit = editComment;
        this.costEdit = editCost;
        this.dateEdit = editDate;
        this.fuelEdit = editFuel;
        this.literEdit = editLiters;
        this.priceEdit = editPriceGas;
        this.discountSwitch = discountSwitch;
        this.dateLayout = textInputLayoutDate;
        this.costLayout = textInputLayoutCost;
        this.commentLayout = textInputLayoutComment;
        this.fuelLayout = textInputLayoutFuel;
        this.literLayout = textInputLayoutLiters;
    }
}
