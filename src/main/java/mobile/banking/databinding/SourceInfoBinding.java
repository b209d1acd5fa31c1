/*
 * Binds a source info row with a title and a select card button. It has no variables, so only its
 * pending flag is kept.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

import mobile.banking.view.SourceInfoComponent;

public final class SourceInfoBinding
  extends AbstractSourceInfoBinding
{
  /**
   * Ids for slots 1 to 3; the constructor receives the views directly and does not read this map.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at 0, because the constructor does not call invalidateAll.
   */
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.sourceInfo, 1);
    sViewsWithIds.put(R.id.sourceTitle, 2);
    sViewsWithIds.put(R.id.selectCard, 3);
  }
  
  public SourceInfoBinding(DataBindingComponent component, View view, Button button, SourceInfoComponent sourceInfoComponent, TextView textView)
  {
    super(component, view, button, sourceInfoComponent, textView);
  }
  
  /**
   * Clears the flag; nothing depends on variables.
   */
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  /**
   * Sets the flag and requests a rebind; executeBindings then clears it.
   */
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  /**
   * Returns true for every id without storing the value.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    return true;
  }
}
