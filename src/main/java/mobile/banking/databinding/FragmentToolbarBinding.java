/*
 * Holds a fragment container and an included header binding, for screens that host a fragment
 * beneath a header.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentToolbarBinding extends ViewDataBinding {

  public final FragmentContainerView container;
  public final HeaderWithBackBinding toolbarBinding;

  /**
   * Takes root before bindingComponent, the reverse of most bindings here; callers must pass the
   * arguments in this order.
   */
  public FragmentToolbarBinding(View root, DataBindingComponent bindingComponent,
                                FragmentContainerView container,
                                HeaderWithBackBinding toolbarBinding) {
    // Reserves one local field slot in the base class for change observation.
    super((Object) bindingComponent, root, 1);
    this.container = container;
    this.toolbarBinding = toolbarBinding;
  }
}
