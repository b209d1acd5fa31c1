/*
 * Abstract binding for a list screen that holds a title row, an EmptyMessageWithImageView, a
 * RelativeLayout, a LoadingTryAgainView and a RecyclerView as final fields for a subclass to bind.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.TextRowComponent;

public abstract class ReceiverListBinding extends ViewDataBinding {
    public final EmptyMessageWithImageView emptyMessageView;
    public final RelativeLayout contentLayout;
    public final LoadingTryAgainView loadingTryAgainView;
    public final RecyclerView recyclerView;
    public final TextRowComponent titleRow;

    /**
     * The parameter order is not the field declaration order: title, empty message, content
     * layout, loading view, then recycler. Callers must follow this parameter order, and the 0
     * declares no observable local fields.
     */
    public ReceiverListBinding(DataBindingComponent _bindingComponent, View root, TextRowComponent titleRow2, EmptyMessageWithImageView emptyMessageView2, RelativeLayout contentLayout2, LoadingTryAgainView loadingTryAgainView2, RecyclerView recyclerView2) {
        super((Object) _bindingComponent, root, 0);
        this.titleRow = titleRow2;
        this.emptyMessageView = emptyMessageView2;
        this.contentLayout = contentLayout2;
        this.loadingTryAgainView = loadingTryAgainView2;
        this.recyclerView = recyclerView2;
    }
}
