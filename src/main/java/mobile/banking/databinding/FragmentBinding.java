/*
 * Holds a header include and a container view for a fragment.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentBinding
  extends ViewDataBinding
{
  public final HeaderWithBackBinding headerBinding;
  public final FragmentContainerView fragmentContainer;
  
  /**
   * View comes before component here, unlike most sibling bindings.
   */
  public FragmentBinding(View view, DataBindingComponent component, FragmentContainerView fragmentContainer, HeaderWithBackBinding headerBinding)
  {
    // One local field is reserved, used for the header binding.
    super((Object) component, view, 1);
    this.headerBinding = headerBinding;
    this.fragmentContainer = fragmentContainer;
  }
}
