/*
 * Holds a title text, a divider and a value text for one cheque info entry, together with the
 * network model that supplies them.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.rest.entity.chakad.ChakadChequeInfoNetworkModel;

public abstract class ChakadChequeInfoBinding
  extends ViewDataBinding
{
  public final TextView titleText;
  public final View divider;
  public final TextView valueText;
  /**
   * Set through setChequeInfo, which subclasses implement.
   */
  public ChakadChequeInfoNetworkModel mChequeInfo;
  
  public ChakadChequeInfoBinding(DataBindingComponent component, View view, TextView titleText, View divider, TextView valueText)
  {
    // No local observable fields are reserved, so changes to the model are not tracked through
    // onFieldChange.
    super((Object) component, view, 0);
    this.titleText = titleText;
    this.divider = divider;
    this.valueText = valueText;
  }
  
  public abstract void setChequeInfo(ChakadChequeInfoNetworkModel chequeInfo);
}
