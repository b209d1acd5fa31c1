/*
 * Holds final references to a recycler view, an empty-message view and a loading view, set once by
 * the constructor. Being abstract, it leaves every binding method to a subclass.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public abstract class RecyclerEmptyStateBinding2 extends ViewDataBinding {
    @NonNull
    public final EmptyMessageWithImageView emptyMessageView;
    @NonNull
    public final LoadingTryAgainView loadingView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The root comes before the binding component here, so callers must pass them in this order;
     * zero local fields are observed.
     */
    public RecyclerEmptyStateBinding2(View _root, DataBindingComponent _bindingComponent,
            RecyclerView recyclerView,
            EmptyMessageWithImageView emptyMessageView,
            LoadingTryAgainView loadingView) {
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyMessageView = emptyMessageView;
        this.loadingView = loadingView;
    }

}
