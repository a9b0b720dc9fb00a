/*
 * Binds a sixteen-slot sign-in layout: a FrameLayout root, a hint text, a close button and, for
 * each of four providers, a frame, a button and a text view, plus a LoginButton in slot 9. No
 * layouts are included. The constructor casts every slot into LoginButtonsBinding fields and marks
 * the binding dirty, and executeBindings() only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class SocialLoginBinding extends LoginButtonsBinding {
  public long dirtyFlags;
  
  public static final SparseIntArray viewsWithIds;
  
  public final android.widget.FrameLayout rootLayout;
  
  static {
    // Ids fill slots 1 to 15 in order. Each provider group takes a frame, its button or buttons
    // and a text view, as in slots 2 to 4.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.textHint, 1);
    viewsWithIds.put(R.id.frameLoginVK, 2);
    viewsWithIds.put(R.id.buttonLoginVK, 3);
    viewsWithIds.put(R.id.viewIsVkAuth, 4);
    viewsWithIds.put(R.id.frameLoginGoogle, 5);
    viewsWithIds.put(R.id.buttonLoginGoogle, 6);
    viewsWithIds.put(R.id.viewIsGoogleAuth, 7);
    viewsWithIds.put(R.id.frameLoginFacebook, 8);
    viewsWithIds.put(R.id.facebookLoginButton, 9);
    viewsWithIds.put(R.id.buttonLoginFacebook, 10);
    viewsWithIds.put(R.id.viewIsFacebookAuth, 11);
    viewsWithIds.put(R.id.frameLoginOdnoklassniki, 12);
    viewsWithIds.put(R.id.buttonLoginOdnoklassniki, 13);
    viewsWithIds.put(R.id.viewIsOdnoklassnikiAuth, 14);
    viewsWithIds.put(R.id.buttonClose, 15);
  }
  
  public SocialLoginBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Sixteen slots with no includes; slot 0 is the root FrameLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewsWithIds));
  }

  private SocialLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base parameters. buttonClose (slot 15) comes first, then the four provider
    // buttons, the LoginButton in slot 9, the four frames, and the five text views starting with
    // textHint in slot 1.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[15]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[13]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (com.facebook.login.widget.LoginButton) bindings[9]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // All bits are set until invalidateAll() replaces them with 1.
    this.dirtyFlags = -1L;
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // The root's tag is reset now that mapping is done.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings() sets the flags to 0.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Written under the same lock that executeBindings() and hasPendingBindings() use.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never treated as a reason to rebind.
        return false;
    }
}
