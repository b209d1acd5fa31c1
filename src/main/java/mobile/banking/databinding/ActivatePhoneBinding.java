/*
 * Holds the button and edit text of one bound layout so code can reach them without lookups. The 0
 * passed to ViewDataBinding registers no observable local fields.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivatePhoneBinding extends ViewDataBinding {
  public final Button button;

  public final EditText editText;

  public ActivatePhoneBinding(DataBindingComponent _bindingComponent, View _root,
      Button button, EditText editText) {
    super((Object) _bindingComponent, _root, 0);
    this.button = button;
    this.editText = editText;
  }
}
