/*
 * Abstract data-binding holder for a partner detail layout. It keeps final references to the
 * title, category, address, work time, link and discount text views, their LinearLayout or
 * RelativeLayout containers, and the btnShowDetail and createRoute layouts. A subclass resolves
 * the views and passes them positionally to the constructor. The constructor forwards the base
 * arguments to ViewDataBinding and assigns each field once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PartnerDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView address;
    @NonNull
    public final LinearLayout addressLinear;
    /**
     * btnShowDetail and createRoute are LinearLayout containers rather than Button widgets.
     */
    @NonNull
    public final LinearLayout btnShowDetail;
    @NonNull
    public final LinearLayout createRoute;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView discount;
    @NonNull
    public final RelativeLayout discountLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView link;
    @NonNull
    public final LinearLayout linkLinear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView partnerCategory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView partnerTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView worktime;
    @NonNull
    public final LinearLayout worktimeLinear;

    /**
     * Seven text view arguments and five LinearLayout arguments share types, so a misordered call
     * compiles but binds views to the wrong fields.
     */
    public PartnerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView address, LinearLayout addressLinear, LinearLayout btnShowDetail, LinearLayout createRoute, androidx.appcompat.widget.AppCompatTextView discount, RelativeLayout discountLayout, androidx.appcompat.widget.AppCompatTextView discountText, androidx.appcompat.widget.AppCompatTextView link, LinearLayout linkLinear, androidx.appcompat.widget.AppCompatTextView partnerCategory, androidx.appcompat.widget.AppCompatTextView partnerTitle, androidx.appcompat.widget.AppCompatTextView worktime, LinearLayout worktimeLinear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressLinear = addressLinear;
        this.btnShowDetail = btnShowDetail;
        this.createRoute = createRoute;
        this.discount = discount;
        this.discountLayout = discountLayout;
        this.link = link;
        this.linkLinear = linkLinear;
        this.partnerCategory = partnerCategory;
        this.partnerTitle = partnerTitle;
        this.worktime = worktime;
        this.worktimeLinear = worktimeLinear;
    }
}
