/*
 * Binds a two-text row whose text views, with ids android.R.id.text1 and text2, are supplied by
 * the caller and passed to TitleValueBinding. Its only state is mDirtyFlags, which invalidateAll
 * sets to 1 and executeBindings clears. executeBindings has nothing else to apply, because no
 * variables are bound.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ViewTransactionTitleBinding extends TitleValueBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(android.R.id.text1, 1);
    sViewsWithIds.put(android.R.id.text2, 2);
  }

  /**
   * Starts at 0, and the constructor does not invalidate, so hasPendingBindings is false until
   * invalidateAll runs.
   */
  public long mDirtyFlags;

  public ViewTransactionTitleBinding(DataBindingComponent bindingComponent, View root,
      TextView text1, TextView text2) {
    super(bindingComponent, root, text1, text2);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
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
