/*
 * Abstract data-binding holder that gives calling code a typed, final reference to the decorated
 * barcode scanner view of its layout. A concrete subclass resolves the views and passes them to
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class BarcodeScannerBinding extends ViewDataBinding {
    @NonNull
    public final DecoratedBarcodeView barcodeView;

    public BarcodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout errorLayout, DecoratedBarcodeView barcodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeView = barcodeView;
    }
}
