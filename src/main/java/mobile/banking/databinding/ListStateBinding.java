/*
 * Holds a list screen's RecyclerView together with an EmptyMessageWithImageView and a
 * LoadingTryAgainView, all non-null and fixed at construction; choosing which one shows is left to
 * callers.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public abstract class ListStateBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final EmptyMessageWithImageView emptyView;
    @NonNull
    public final LoadingTryAgainView loadingView;

    public ListStateBinding(View view, DataBindingComponent dataBindingComponent,
                            @NonNull RecyclerView list,
                            @NonNull EmptyMessageWithImageView emptyView,
                            @NonNull LoadingTryAgainView loadingView) {
        // The root view comes before the binding component here; no observed fields are
        // registered.
        super((Object) dataBindingComponent, view, 0);
        this.list = list;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
    }

}
