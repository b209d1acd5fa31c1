/*
 * Holds final references, set once by the constructor, to a list screen's progress bar, container,
 * empty-state view, loading view and recycler view. Being abstract, it leaves every binding method
 * to a subclass.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public abstract class ProgressListBinding extends ViewDataBinding {
    @NonNull
    public final EmptyMessageWithImageView emptyView;
    @NonNull
    public final LoadingTryAgainView loadingView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout container;

    public ProgressListBinding(DataBindingComponent _bindingComponent, View _root,
            ProgressBar progressBar,
            LinearLayout container,
            EmptyMessageWithImageView emptyView,
            LoadingTryAgainView loadingView,
            RecyclerView recyclerView) {
        // Zero local fields: the base class sets up no observers for this layout.
        super((Object) _bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.container = container;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

}
