/*
 * Holds a text input and an included button-with-progress binding, and reserves one local field
 * slot in the base class for change tracking.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InputProgressBinding extends ViewDataBinding {

  public final EditText inputText;
  public final ButtonWithProgressBinding progressButton;

  public InputProgressBinding(DataBindingComponent bindingComponent, View root,
                              EditText inputText, ButtonWithProgressBinding progressButton) {
    super((Object) bindingComponent, root, 1);
    this.inputText = inputText;
    this.progressButton = progressButton;
  }
}
