/*
 * Binding for a list layout holding a RecyclerView, an empty-state view and a loading/retry view,
 * with no bound variables or observed fields. viewIdMap gives their ids binding slots 1 to 3.
 * invalidateAll sets dirtyFlags to 1 and requests a rebind, executeBindings only resets it to 0,
 * and hasPendingBindings reports whether it is nonzero.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public final class BouncedChequeListBinding extends RecyclerEmptyStateBinding2 {

  public static final SparseIntArray viewIdMap;

  /**
   * Pending-change bits, read and written only under the lock on this.
   */
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.bouncedChequeRecycler, 1);
    viewIdMap.put(R.id.loadingTryLayout, 2);
    viewIdMap.put(R.id.emptyView, 3);
  }

  public BouncedChequeListBinding(View root, DataBindingComponent bindingComponent,
      final RecyclerView bouncedChequeRecycler, final EmptyMessageWithImageView emptyView,
      final LoadingTryAgainView loadingTryLayout) {
    super(root, bindingComponent, bouncedChequeRecycler, emptyView, loadingTryLayout);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Claims every variable id as handled while storing nothing.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
