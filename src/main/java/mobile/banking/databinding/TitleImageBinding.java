/*
 * Binds a title image layout with three texts, used for the title, a reference number and a
 * description. It has no variables, so only its pending flag is kept.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class TitleImageBinding
  extends TextRowsBinding
{
  /**
   * Ids for slots 1 to 4; the constructor receives the views directly and does not read this map.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at 0, because the constructor does not call invalidateAll.
   */
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.title_image, 1);
    sViewsWithIds.put(R.id.titleTextView, 2);
    sViewsWithIds.put(R.id.reference_number_text_view, 3);
    sViewsWithIds.put(R.id.description, 4);
  }
  
  public TitleImageBinding(DataBindingComponent component, View view, ConstraintLayout layout, TextView firstText, TextView secondText, TextView thirdText)
  {
    super(component, view, layout, firstText, secondText, thirdText);
  }
  
  /**
   * Clears the flag; no views depend on variables.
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
   * Sets the flag so hasPendingBindings returns true until executeBindings clears it.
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
