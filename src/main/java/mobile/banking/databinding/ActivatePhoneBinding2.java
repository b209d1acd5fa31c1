/*
 * Binds a phone-activation layout whose root ConstraintLayout holds an included back-header, a
 * phone EditText and a confirm Button. The static tables tell mapBindings which slot of a
 * five-element array each view lands in: slot 0 is the root, slot 1 the included header's binding,
 * and slots 2 to 4 the views with ids. The constructor passes the mapped views to the base class,
 * adopts the header as a child binding and calls invalidateAll, so the first pass is scheduled.
 * After that, executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner also reach
 * the header, and setVariable stores nothing.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class ActivatePhoneBinding2 extends ActivatePhoneBinding {
   /**
    * Sized to the same slot count as the mapBindings call; only index 0 carries includes.
    */
   public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);
   public static final SparseIntArray sparseIdViews;
   /**
    * Starting at -1 sets every bit, so hasPendingBindings reports work before the first
    * executeBindings.
    */
   public long mDirtyFlags = -1L;
   public final HeaderWithBackBinding mboundView1;

   static {
      // The root at index 0 includes view_header_with_back, and that layout's binding is placed in
      // slot 1.
      includedLayouts.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{1}, new int[]{R.layout.view_header_with_back});
      sparseIdViews = new SparseIntArray();
      sparseIdViews.put(R.id.linearLayout1, 2);
      sparseIdViews.put(R.id.phoneNumber, 3);
      sparseIdViews.put(R.id.activatePhoneConfirm, 4);
   }

   public ActivatePhoneBinding2(View view, DataBindingComponent component) {
      // The count 5 has to cover the highest slot used, 4 for activatePhoneConfirm.
      this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, sparseIdViews));
   }

   // The layout is mapped once and the resulting views are handed to the super constructor.
   private ActivatePhoneBinding2(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (Button)bindings[4], (EditText)bindings[3]);
      this.mboundView1 = (HeaderWithBackBinding)bindings[1];
      this.setContainedBinding(this.mboundView1);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(view);
      // invalidateAll also invalidates the header, so the first pass refreshes both bindings.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      // The header is executed even though this binding has nothing of its own to apply.
      ViewDataBinding.executeBindingsOn(this.mboundView1);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the header alone is enough to report true.
      if (this.mboundView1.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.mboundView1.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.mboundView1.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Every variable id is accepted and discarded, so callers always see success.
      return true;
   }
}
