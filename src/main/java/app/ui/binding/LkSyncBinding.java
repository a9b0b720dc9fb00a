/*
 * Binds the sync settings layout. A static table gives each of 38 view ids a slot, and the public
 * constructor fills a 39-entry array from the inflated tree. The private constructor casts the
 * slots into the long positional argument list of the base class, keeps slot 0 as the root frame
 * layout and marks the binding dirty. No variable is bound and no field is observed, so the dirty
 * flag is the only state a rebind changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.widget.LoginButton;

import ru.brarotra.rosneft.R;

public class LkSyncBinding extends LkSyncBaseBinding {
    /**
     * Slots must be unique. Adding a view needs a new slot number and a matching increase of the
     * 39 passed to mapBindings, because the array is sized by that count.
     */
    public static final SparseIntArray lkIds = new SparseIntArray();

    static {
        lkIds.put(R.id.contentLayout, 1);
        lkIds.put(R.id.appCompatTextView, 2);
        lkIds.put(R.id.buttonEditAutoInfo, 3);
        lkIds.put(R.id.hintTankVolume, 4);
        lkIds.put(R.id.tankVolume, 5);
        lkIds.put(R.id.viewDividerBelowVolume, 6);
        lkIds.put(R.id.hintAverage, 7);
        lkIds.put(R.id.averageConsumption, 8);
        lkIds.put(R.id.viewDividerBelowAverage, 9);
        lkIds.put(R.id.lkSynchronization, 10);
        lkIds.put(R.id.headerSynchronization, 11);
        lkIds.put(R.id.switchLkSyncEnabled, 12);
        lkIds.put(R.id.viewCardsLayout, 13);
        lkIds.put(R.id.recyclerCards, 14);
        lkIds.put(R.id.hintEnableSynchronization, 15);
        lkIds.put(R.id.layoutNeedLkAuth, 16);
        lkIds.put(R.id.frameAuthInLk, 17);
        lkIds.put(R.id.buttonAuthInLk, 18);
        lkIds.put(R.id.rightImageAuthInLk, 19);
        lkIds.put(R.id.headerNotification, 20);
        lkIds.put(R.id.switchCalculatorNotification, 21);
        lkIds.put(R.id.hintNotification, 22);
        lkIds.put(R.id.linearSocialAuthContent, 23);
        lkIds.put(R.id.frameLoginVK, 24);
        lkIds.put(R.id.buttonLoginVK, 25);
        lkIds.put(R.id.viewIsVkAuth, 26);
        lkIds.put(R.id.frameLoginGoogle, 27);
        lkIds.put(R.id.buttonLoginGoogle, 28);
        lkIds.put(R.id.viewIsGoogleAuth, 29);
        lkIds.put(R.id.frameLoginFacebook, 30);
        lkIds.put(R.id.facebookLoginButton, 31);
        lkIds.put(R.id.buttonLoginFacebook, 32);
        lkIds.put(R.id.viewIsFacebookAuth, 33);
        lkIds.put(R.id.frameLoginOdnoklassniki, 34);
        lkIds.put(R.id.buttonLoginOdnoklassniki, 35);
        lkIds.put(R.id.viewIsOdnoklassnikiAuth, 36);
        lkIds.put(R.id.buttonRefresh, 37);
        lkIds.put(R.id.progress, 38);
    }
    public LkSyncBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // The 39 is one more than the highest slot, 38, so index 0 stays free for the root.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 39, null, lkIds));
    }

    // Receives the views looked up by id from the layout.
    private LkSyncBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] mapBindings) {
        // The casts follow the base constructor's parameter order, not slot order. The first
        // argument is slot 2 (appCompatTextView), the second is slot 8 (averageConsumption) and
        // the third is slot 18 (buttonAuthInLk). A ClassCastException here means a view's type in
        // the layout no longer matches its cast.
        super(_bindingComponent, _root, 0
        ,(AppCompatTextView) mapBindings[2],(AppCompatTextView) mapBindings[8],(AppCompatButton) mapBindings[18]
        ,(ConstraintLayout) mapBindings[3],(AppCompatButton) mapBindings[32],(AppCompatButton) mapBindings[28]
        ,(AppCompatButton) mapBindings[35],(AppCompatButton) mapBindings[25],(AppCompatButton) mapBindings[37]
        ,(ConstraintLayout) mapBindings[1],(LoginButton) mapBindings[31],(FrameLayout) mapBindings[17]
        ,(FrameLayout) mapBindings[30],(FrameLayout) mapBindings[27],(FrameLayout) mapBindings[34]
        ,(FrameLayout) mapBindings[24],(AppCompatTextView) mapBindings[20],(AppCompatTextView) mapBindings[11]
        ,(AppCompatTextView) mapBindings[7],(AppCompatTextView) mapBindings[15],(AppCompatTextView) mapBindings[22]
        ,(AppCompatTextView) mapBindings[4],(LinearLayout) mapBindings[16],(LinearLayout) mapBindings[23]
        ,(LinearLayout) mapBindings[10],(ProgressBar) mapBindings[38],(RecyclerView) mapBindings[14]
        ,(AppCompatImageView) mapBindings[19],(SwitchCompat) mapBindings[21],(SwitchCompat) mapBindings[12]
        ,(AppCompatTextView) mapBindings[5],(LinearLayout) mapBindings[13],(View) mapBindings[9]
        ,(View) mapBindings[6],(AppCompatTextView) mapBindings[33],(AppCompatTextView) mapBindings[29]
        ,(AppCompatTextView) mapBindings[36],(AppCompatTextView) mapBindings[26]);
        // Slot 0 is the root and is a FrameLayout here. The cast throws if the layout root changes
        // type.
        rootLayout= (FrameLayout) mapBindings[0];
        rootLayout.setTag(null);
        // Lets the binding be retrieved from the root view by the data-binding tag key. This is
        // done before invalidateAll(), so the binding is attached when a rebind is requested.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts at -1, and the constructor's invalidateAll() call sets it to 1. Any nonzero value means hasPendingBindings()
     * returns true.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock makes the write visible to threads that later read the flag
        // through hasPendingBindings() or invalidateAll().
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings() run, and again
            // after each invalidateAll() until the next run.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs outside the lock, so the library's scheduling does not run while this object is
        // held.
        requestRebind();
    }
}
