/*
 * Abstract binding that holds a RecyclerView, an EmptyMessageWithImageView and a
 * LoadingTryAgainView as final fields, with no observable fields and no binding logic of its own.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public abstract class RecyclerStateBinding extends ViewDataBinding {
    public final EmptyMessageWithImageView emptyMessageView;
    public final LoadingTryAgainView loadingTryAgainView;
    public final RecyclerView recyclerView;

    /**
     * Unlike the other bindings here, this constructor takes the root view before the
     * DataBindingComponent, and it still passes them to the base in the usual order.
     */
    public RecyclerStateBinding(View root, DataBindingComponent _bindingComponent, RecyclerView recyclerView2, EmptyMessageWithImageView emptyMessageView2, LoadingTryAgainView loadingTryAgainView2) {
        super((Object) _bindingComponent, root, 0);
        this.recyclerView = recyclerView2;
        this.emptyMessageView = emptyMessageView2;
        this.loadingTryAgainView = loadingTryAgainView2;
    }
}
