/*
 * Binds a banner layout made of an image, a header with a title and close and share icons. It has
 * no variables, so its flag only records whether a rebind is pending.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class ImageBannerBinding
  extends AbstractImageCellBinding
{
  /**
   * Ids for slots 1 to 6; the constructor below receives the views directly and does not read this
   * map.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at 0, because the constructor does not call invalidateAll; hasPendingBindings returns
   * false until invalidateAll runs.
   */
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.image_banner_id, 1);
    sViewsWithIds.put(R.id.relative_header, 2);
    sViewsWithIds.put(R.id.action_bar_space, 3);
    sViewsWithIds.put(R.id.activity_title_textview, 4);
    sViewsWithIds.put(R.id.closeImageView, 5);
    sViewsWithIds.put(R.id.shareImageView, 6);
  }
  
  public ImageBannerBinding(DataBindingComponent component, View view, TextView textView, ImageView firstImage, ImageView secondImage, FrameLayout frameLayout)
  {
    super(component, view, textView, firstImage, secondImage, frameLayout);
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
   * Sets the flag so hasPendingBindings returns true until the next executeBindings.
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
