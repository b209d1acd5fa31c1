/*
 * Concrete binding for a broker-list layout that passes its list, loading view and title straight
 * to RecyclerLoadingBinding. It binds no variables and observes no fields, so its only state is
 * one dirty bit. invalidateAll sets that bit and schedules a rebind, and executeBindings clears it
 * without changing any view.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

import mobile.banking.view.LoadingTryAgainView;

public final class BrokerListBinding extends RecyclerLoadingBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Left at 0 by the constructor, so a new instance reports no pending bindings until
   * invalidateAll is called.
   */
  public long mDirtyFlags;

  static {
    // Id-to-slot table placing the title, the list and the loading view in slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.broker_title_dialog, 1);
    sViewsWithIds.put(R.id.broker_list_recycler, 2);
    sViewsWithIds.put(R.id.broker_loading, 3);
  }

  public BrokerListBinding(DataBindingComponent bindingComponent, View root,
      RecyclerView brokerList, LoadingTryAgainView loadingView, TextView titleDialog) {
    super(bindingComponent, root, brokerList, loadingView, titleDialog);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
