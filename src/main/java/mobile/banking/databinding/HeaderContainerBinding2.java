/*
 * Holds an included header binding above a fragment container.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class HeaderContainerBinding2 extends ViewDataBinding {

  public final AbstractImageCellBinding header;
  public final FragmentContainerView container;

  public HeaderContainerBinding2(DataBindingComponent bindingComponent, View root,
                                 AbstractImageCellBinding header, FragmentContainerView container) {
    // Local field count 1 gives the base class one slot for observing a field's changes.
    super((Object) bindingComponent, root, 1);
    this.header = header;
    this.container = container;
  }
}
