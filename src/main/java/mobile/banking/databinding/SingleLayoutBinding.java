/*
 * Abstract base that exposes one LinearLayout container to subclasses and observes no local
 * fields, since it passes 0 as the field count.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding {
   public final LinearLayout container;

   public SingleLayoutBinding(DataBindingComponent component, View view, LinearLayout container) {
      super((Object) component, view, 0);
      this.container = container;
   }
}
