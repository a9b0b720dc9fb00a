/*
 * Abstract data-binding holder for a titled layout. It keeps final references to a title text
 * view, a LinearLayout named value and a worktimeMon text view, all set once by a subclass through
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * value is a LinearLayout container, not a text view like title and worktimeMon.
     */
    @NonNull
    public final LinearLayout value;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView worktimeMon;

    public TitleListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView title, LinearLayout value, androidx.appcompat.widget.AppCompatTextView worktimeMon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.value = value;
        this.worktimeMon = worktimeMon;
    }
}
