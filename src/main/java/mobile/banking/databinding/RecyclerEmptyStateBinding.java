/*
 * Holds a list with an empty message view, a loading and try again view, and a retry button.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public abstract class RecyclerEmptyStateBinding
  extends ViewDataBinding
{
  public final Button retryButton;
  public final RecyclerView recyclerView;
  public final EmptyMessageWithImageView emptyMessageView;
  public final LoadingTryAgainView loadingView;
  
  /**
   * The parameter order is view, button, component, unlike most sibling bindings; callers must
   * pass arguments in this order.
   */
  public RecyclerEmptyStateBinding(View view, Button retryButton, DataBindingComponent component, RecyclerView recyclerView, EmptyMessageWithImageView emptyMessageView, LoadingTryAgainView loadingView)
  {
    // No local observable fields are reserved.
    super((Object) component, view, 0);
    this.retryButton = retryButton;
    this.recyclerView = recyclerView;
    this.emptyMessageView = emptyMessageView;
    this.loadingView = loadingView;
  }
}
