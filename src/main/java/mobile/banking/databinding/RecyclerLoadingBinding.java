/*
 * Holds a recycler, a loading and retry view, and a message text, for subclasses that show a list
 * together with its loading state.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.LoadingTryAgainView;

public abstract class RecyclerLoadingBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;
  public final LoadingTryAgainView loadingView;
  public final TextView messageText;

  public RecyclerLoadingBinding(DataBindingComponent bindingComponent, View root,
                                RecyclerView recyclerView, LoadingTryAgainView loadingView,
                                TextView messageText) {
    // Local field count 0: the base class reserves no slot for observing fields in this layout.
    super((Object) bindingComponent, root, 0);
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.messageText = messageText;
  }
}
