/*
 * Holds a banner binding above a fragment container view.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding
  extends ViewDataBinding
{
  public final AbstractImageCellBinding bannerBinding;
  public final FragmentContainerView fragmentContainer;
  
  /**
   * Component comes first here, while FragmentBinding takes the view first.
   */
  public FragmentContainerBinding(DataBindingComponent component, View view, AbstractImageCellBinding bannerBinding, FragmentContainerView fragmentContainer)
  {
    // One local field is reserved, used for the banner binding.
    super((Object) component, view, 1);
    this.bannerBinding = bannerBinding;
    this.fragmentContainer = fragmentContainer;
  }
}
