/*
 * Holds two edit texts from one bound layout for subclasses to bind. The 0 passed to
 * ViewDataBinding registers no observable fields.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CombineInfoBinding extends ViewDataBinding {
  public final EditText firstInput;

  public final EditText secondInput;

  public CombineInfoBinding(DataBindingComponent _bindingComponent, View _root,
      EditText firstInput, EditText secondInput) {
    super((Object) _bindingComponent, _root, 0);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
  }
}
