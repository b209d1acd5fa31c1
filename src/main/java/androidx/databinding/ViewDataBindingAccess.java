package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The three steps of building a binding that ViewDataBinding keeps protected, opened to
 * mob.banking.android.DataBinderMapperImpl: its inline cases map the views, register the included
 * bindings and tag the root themselves, outside the binding classes.
 */
public final class ViewDataBindingAccess {
  private ViewDataBindingAccess() {
  }

  public static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
  }

  public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
    binding.setContainedBinding(included);
  }

  public static void setRootTag(ViewDataBinding binding, View view) {
    binding.setRootTag(view);
  }
}
