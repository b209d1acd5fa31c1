/*
 * Abstract binding that exposes three InputRowComponent rows and a nested section binding as
 * public final fields. The constructor sets them once from views a concrete subclass has found.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.InputRowComponent;

public abstract class InputRowsBaseBinding extends ViewDataBinding {
  public static final int defaultValue = 0;

  @NonNull
  public final InputRowComponent firstRow;

  @NonNull
  public final SingleLayoutBinding section;

  @NonNull
  public final InputRowComponent secondRow;

  @NonNull
  public final InputRowComponent thirdRow;

  public InputRowsBaseBinding(DataBindingComponent _bindingComponent, View _root,
      InputRowComponent firstRow, SingleLayoutBinding section, InputRowComponent secondRow,
      InputRowComponent thirdRow) {
    // One local field slot, for section, the only nested binding among these fields.
    super((Object) _bindingComponent, _root, 1);
    this.firstRow = firstRow;
    this.section = section;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
  }
}
