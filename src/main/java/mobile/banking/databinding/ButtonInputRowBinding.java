/*
 * Holds a button and an input row component from one bound layout for subclasses to bind. No
 * observable fields are registered.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.InputRowComponent;

public abstract class ButtonInputRowBinding extends ViewDataBinding {
  /**
   * ZERO is assigned in a static block rather than an initializer, so it is not a compile-time
   * constant; other classes read it at run time.
   */
  public static final int ZERO;

  public final Button button;

  public final InputRowComponent inputRow;

  static {
    ZERO = 0;
  }

  public ButtonInputRowBinding(DataBindingComponent _bindingComponent, View _root,
      Button button, InputRowComponent inputRow) {
    super((Object) _bindingComponent, _root, 0);
    this.button = button;
    this.inputRow = inputRow;
  }
}
