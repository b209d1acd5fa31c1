/*
 * Holds a list with a title text, an empty message view and a loading and try again view.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public abstract class RecyclerEmptyTextBinding
  extends ViewDataBinding
{
  public final RecyclerView listView;
  public final TextView titleText;
  public final EmptyMessageWithImageView emptyMessageView;
  public final LoadingTryAgainView loadingView;
  
  /**
   * Component comes first and the list second; the base receives only the component and the view.
   */
  public RecyclerEmptyTextBinding(DataBindingComponent component, View view, RecyclerView listView, TextView titleText, EmptyMessageWithImageView emptyMessageView, LoadingTryAgainView loadingView)
  {
    // No local observable fields are reserved.
    super((Object) component, view, 0);
    this.listView = listView;
    this.titleText = titleText;
    this.emptyMessageView = emptyMessageView;
    this.loadingView = loadingView;
  }
}
