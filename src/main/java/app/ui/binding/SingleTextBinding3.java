package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class SingleTextBinding3 extends TitleBinding  {

    public SingleTextBinding3(e.m.c_2 bindingComponent, View root) {
        // One slot, the root text view, and no id map.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 1, null, null));
    }
    private SingleTextBinding3(e.m.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
        // textView is the superclass field set from bindings[0] in the call above.
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized(this) {
                // 0x1 marks one pending bit; f() stays true until c() sets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
