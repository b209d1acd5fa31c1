/*
 * Abstract binding that keeps an edit text and the binding of an included button-with-progress
 * layout for a subclass to supply.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextFieldBinding extends ViewDataBinding {
   public final ButtonWithProgressBinding buttonWithProgress;
   public final EditText editText;

   public EditTextFieldBinding(DataBindingComponent component, View view, EditText editText, ButtonWithProgressBinding buttonWithProgress) {
      // The third argument to ViewDataBinding is how many local fields it may observe, here one.
      super((Object)component, view, 1);
      this.editText = editText;
      this.buttonWithProgress = buttonWithProgress;
   }
}
