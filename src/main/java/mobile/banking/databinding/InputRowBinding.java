/*
 * Abstract binding that holds an input row's icon, editable input and label, each assigned once in
 * the constructor.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InputRowBinding extends ViewDataBinding {
  public static final int defaultFlag = 0;
  public final ImageView icon;
  public final EditText input;
  public final TextView label;

  public InputRowBinding(DataBindingComponent component, View view, ImageView icon,
                            EditText input, TextView label) {
    // Zero observed local fields, so edits in input do not trigger a rebind through this binding.
    super((Object) component, view, 0);
    this.icon = icon;
    this.input = input;
    this.label = label;
  }
}
