/*
 * Abstract binding that holds the three views of a list screen, for subclasses to fill in: the
 * list, an empty-state view and a loading view with retry.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public abstract class EmptyListBaseBinding extends ViewDataBinding {
  @NonNull
  public final EmptyMessageWithImageView emptyView;

  @NonNull
  public final LoadingTryAgainView loadingView;

  @NonNull
  public final RecyclerView recycler;

  public EmptyListBaseBinding(View _root, DataBindingComponent _bindingComponent,
      RecyclerView recycler, EmptyMessageWithImageView emptyView, LoadingTryAgainView loadingView) {
    // 0 local field slots, since none of these fields is a nested binding; note that this
    // constructor takes the root before the component.
    super((Object) _bindingComponent, _root, 0);
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.recycler = recycler;
  }
}
