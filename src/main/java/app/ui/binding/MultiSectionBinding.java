/*
 * Holds a title and subtitle text view plus six nested bindings of a data-bound layout. Each
 * section field is itself a binding object, so a section's views are reached through that object's
 * own fields, for example firstSection's fields rather than new fields here. A subclass builds the
 * nested bindings and passes them in, and the constructor stores them after ViewDataBinding sets
 * up the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MultiSectionBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final BaseStatBinding firstSection;
    public final MileageDaysBinding secondSection;
    public final ExpenseItemBinding2 thirdSection;
    public final ProductsItemBindingBase fourthSection;
    public final InfoRowBaseBinding fifthSection;
    public final ServiceInfoBinding sixthSection;

    /**
     * Parameter order is fixed; titleText and subtitleText share a type, so swapping them compiles
     * and binds the wrong views.
     */
    public MultiSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.widget.ProgressBar loadingIndicator
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , BaseStatBinding firstSection
        , MileageDaysBinding secondSection
        , ExpenseItemBinding2 thirdSection
        , ProductsItemBindingBase fourthSection
        , InfoRowBaseBinding fifthSection
        , ServiceInfoBinding sixthSection
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
        this.sixthSection = sixthSection;
    }
}
