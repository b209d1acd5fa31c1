/*
 * Holds two cheque accept view bindings, a body layout and a footer title value binding inside a
 * constraint root.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding
  extends ViewDataBinding
{
  /**
   * The left and right bindings use the same type, so only the field name tells them apart.
   */
  public final ChequeAcceptViewBinding leftBinding;
  public final ConstraintLayout rootLayout;
  public final ChequeAcceptViewBinding rightBinding;
  public final RelativeLayout bodyLayout;
  public final TitleValueBinding footerBinding;
  
  public RelativeLayoutBinding(DataBindingComponent component, View view, ChequeAcceptViewBinding leftBinding, ConstraintLayout rootLayout, ChequeAcceptViewBinding rightBinding, RelativeLayout bodyLayout, TitleValueBinding footerBinding)
  {
    // Three local fields, one for each included binding: left, right and footer.
    super((Object) component, view, 3);
    this.leftBinding = leftBinding;
    this.rootLayout = rootLayout;
    this.rightBinding = rightBinding;
    this.bodyLayout = bodyLayout;
    this.footerBinding = footerBinding;
  }
}
