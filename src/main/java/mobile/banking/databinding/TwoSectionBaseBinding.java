/*
 * Abstract binding for a layout with two nested linear-section bindings around a middle
 * LinearLayout, all inside a RelativeLayout; the constructor stores the four references once.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoSectionBaseBinding extends ViewDataBinding {
  @NonNull
  public final AbstractLinearSectionsBinding firstSection;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final AbstractLinearSectionsBinding lastSection;

  @NonNull
  public final RelativeLayout containerLayout;

  public TwoSectionBaseBinding(DataBindingComponent _bindingComponent, View _root,
      AbstractLinearSectionsBinding firstSection, LinearLayout middleLayout,
      AbstractLinearSectionsBinding lastSection, RelativeLayout containerLayout) {
    // Two local field slots, one for each nested binding, firstSection and lastSection.
    super((Object) _bindingComponent, _root, 2);
    this.firstSection = firstSection;
    this.middleLayout = middleLayout;
    this.lastSection = lastSection;
    this.containerLayout = containerLayout;
  }
}
