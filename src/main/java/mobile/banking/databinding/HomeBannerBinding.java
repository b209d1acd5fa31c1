/*
 * Binding for a layout with a top banner, a header with a title and an add-deposit image, and a
 * navigation host. Unlike the mapped bindings, its constructor receives the views directly and
 * calls neither mapBindings nor invalidateAll. It has no variables, so each pass only clears the
 * dirty flag.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import mob.banking.android.R;

public final class HomeBannerBinding extends LayoutToolbarBinding {
   public static final SparseIntArray sparseIdViews = new SparseIntArray();
   /**
    * Starts at 0, so hasPendingBindings is false until invalidateAll sets a bit.
    */
   public long mDirtyFlags;

   static {
      sparseIdViews.put(R.id.top_banner, 1);
      sparseIdViews.put(R.id.image_banner_id, 2);
      sparseIdViews.put(R.id.relative_header, 3);
      sparseIdViews.put(R.id.action_bar_space, 4);
      sparseIdViews.put(R.id.activity_title_textview, 5);
      sparseIdViews.put(R.id.imageViewAddDeposit, 6);
      sparseIdViews.put(R.id.navHost, 7);
   }

   public HomeBannerBinding(DataBindingComponent component, View view, TextView titleView, ImageView imageView, FragmentContainerView containerView, View headerLayout) {
      // The four views are forwarded as given; the caller must already have found them in the
      // layout.
      super(component, view, titleView, imageView, containerView, headerLayout);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      // Schedules executeBindings, which simply resets the flag to 0.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Any id is accepted and ignored.
      return true;
   }
}
