/*
 * Holds typed references to the views of a data-bound form: a material submit button, a rating
 * bar, a comment edit text with its input layout, three TextInput fields, two check boxes, several
 * linear and relative layouts, a scroll view, two text views and eight image views. A concrete
 * subclass locates the views and passes them in a fixed order. The constructor lets
 * ViewDataBinding set up the root first and then fills the final fields one by one, so the
 * references never change after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.CustomInputEditText;

public abstract class RatingFormBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.button.MaterialButton submitButton;
    public final android.widget.LinearLayout ratingsLayout;
    public final AppCompatCheckBox checkBoxA;
    public final android.widget.LinearLayout layoutB;
    public final android.widget.LinearLayout layoutC;
    /**
     * This is the custom edit text class rather than the platform one, so a subclass must cast the
     * found view to CustomInputEditText.
     */
    public final CustomInputEditText commentInput;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    /**
     * inputOne, inputTwo and inputThree share the TextInput type; which view lands in which
     * depends only on argument position.
     */
    public final ru.brarotra.rosneft.base.ui.component.edittext.TextInput inputOne;
    public final ru.brarotra.rosneft.base.ui.component.edittext.TextInput inputTwo;
    public final ru.brarotra.rosneft.base.ui.component.edittext.TextInput inputThree;
    /**
     * checkBoxA and checkBoxB are the same type too; checkBoxA is the fourth view argument and
     * checkBoxB the thirteenth.
     */
    public final AppCompatCheckBox checkBoxB;
    public final android.widget.LinearLayout layoutD;
    public final AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
    public final android.widget.LinearLayout layoutE;
    public final AppCompatTextView subtitleText;
    public final RelativeLayout layoutRelative;
    public final android.widget.ScrollView scrollContainer;
    /**
     * iconA to iconH are eight consecutive image view parameters of the same type, so their order
     * in the subclass call alone decides which image each field refers to.
     */
    public final AppCompatImageView iconA;
    public final AppCompatImageView iconB;
    public final AppCompatImageView iconC;
    public final AppCompatImageView iconD;
    public final AppCompatImageView iconE;
    public final AppCompatImageView iconF;
    public final AppCompatImageView iconG;
    public final AppCompatImageView iconH;

    /**
     * A subclass must supply all twenty-nine view arguments in declared order. A wrong count or
     * type fails to compile, while two same-typed arguments swapped compile and misbind silently.
     */
    public RatingFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView addImageView
        , com.google.android.material.button.MaterialButton submitButton
        , android.widget.LinearLayout ratingsLayout
        , androidx.appcompat.widget.AppCompatCheckBox checkBoxA
        , RelativeLayout spacerRelative
        , android.widget.LinearLayout layoutB
        , android.widget.LinearLayout layoutC
        , CustomInputEditText commentInput
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , ru.brarotra.rosneft.base.ui.component.edittext.TextInput inputOne
        , ru.brarotra.rosneft.base.ui.component.edittext.TextInput inputTwo
        , ru.brarotra.rosneft.base.ui.component.edittext.TextInput inputThree
        , androidx.appcompat.widget.AppCompatCheckBox checkBoxB
        , android.widget.LinearLayout layoutD
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatRatingBar ratingBar
        , android.widget.LinearLayout spacerLayout
        , android.widget.LinearLayout layoutE
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , RelativeLayout layoutRelative
        , android.widget.ScrollView scrollContainer
        , androidx.appcompat.widget.AppCompatImageView iconA
        , androidx.appcompat.widget.AppCompatImageView iconB
        , androidx.appcompat.widget.AppCompatImageView iconC
        , androidx.appcompat.widget.AppCompatImageView iconD
        , androidx.appcompat.widget.AppCompatImageView iconE
        , androidx.appcompat.widget.AppCompatImageView iconF
        , androidx.appcompat.widget.AppCompatImageView iconG
        , androidx.appcompat.widget.AppCompatImageView iconH
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.ratingsLayout = ratingsLayout;
        this.checkBoxA = checkBoxA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.commentInput = commentInput;
        this.inputLayout = inputLayout;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.checkBoxB = checkBoxB;
        this.layoutD = layoutD;
        this.titleText = titleText;
        this.ratingBar = ratingBar;
        this.layoutE = layoutE;
        this.subtitleText = subtitleText;
        this.layoutRelative = layoutRelative;
        this.scrollContainer = scrollContainer;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.iconD = iconD;
        this.iconE = iconE;
        this.iconF = iconF;
        this.iconG = iconG;
        this.iconH = iconH;
    }
}
