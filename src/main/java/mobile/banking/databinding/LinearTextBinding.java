/*
 * Holds a container layout and a message text, along with a deposit close view model field.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.viewmodel.DepositCloseViewModelBase;

public abstract class LinearTextBinding
  extends ViewDataBinding
{
  /**
   * Not final and assigned nowhere in this class.
   */
  public DepositCloseViewModelBase mViewModel;
  public final LinearLayout containerLayout;
  public final TextView messageText;
  
  /**
   * No local observable fields are reserved.
   */
  public LinearTextBinding(DataBindingComponent component, View view, LinearLayout containerLayout, TextView messageText)
  {
    super((Object) component, view, 0);
    this.containerLayout = containerLayout;
    this.messageText = messageText;
  }
}
