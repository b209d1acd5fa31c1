/*
 * Holds a list and a title text.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding
  extends ViewDataBinding
{
  public final RecyclerView listView;
  public final TextView titleText;
  
  /**
   * Stores both views; no local observable fields are reserved.
   */
  public RecyclerTextBinding(DataBindingComponent component, View view, RecyclerView listView, TextView titleText)
  {
    super((Object) component, view, 0);
    this.listView = listView;
    this.titleText = titleText;
  }
}
