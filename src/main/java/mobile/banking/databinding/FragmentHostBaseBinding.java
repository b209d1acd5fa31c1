/*
 * Abstract binding for a screen with a header, itself a nested image-cell binding, above a
 * FragmentContainerView that hosts fragments; the constructor stores both once.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBaseBinding extends ViewDataBinding {
  @NonNull
  public final AbstractImageCellBinding header;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public FragmentHostBaseBinding(DataBindingComponent _bindingComponent, View _root,
      AbstractImageCellBinding header, FragmentContainerView fragmentContainer) {
    // One local field slot, matching the single nested binding, header.
    super((Object) _bindingComponent, _root, 1);
    this.header = header;
    this.fragmentContainer = fragmentContainer;
  }
}
