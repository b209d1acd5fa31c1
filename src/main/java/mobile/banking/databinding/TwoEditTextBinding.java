/*
 * Abstract base that exposes two EditText inputs to subclasses; it passes 0 as the local field
 * count, so it observes nothing itself.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoEditTextBinding extends ViewDataBinding {
   public final EditText firstInput;
   public final EditText secondInput;

   public TwoEditTextBinding(DataBindingComponent component, View view, EditText firstInput, EditText secondInput) {
      super((Object) component, view, 0);
      this.firstInput = firstInput;
      this.secondInput = secondInput;
   }
}
