/*
 * Abstract binding that holds a RecyclerView and the included header's binding, both set once by
 * the constructor.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;
   public final HeaderWithBackBinding headerBinding;

   public RecyclerListBinding(DataBindingComponent component, View view, RecyclerView recyclerView, HeaderWithBackBinding headerBinding) {
      // One local field slot is reserved for a subclass to observe.
      super((Object)component, view, 1);
      this.recyclerView = recyclerView;
      this.headerBinding = headerBinding;
   }
}
