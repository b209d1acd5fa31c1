/*
 * Binds a screen of twenty mapped views and four included view_image_list layouts, each reached
 * through an inherited child binding. A change reported by local field 0, 1, 2 or 3 sets dirty bit
 * 1, 2, 4 or 8, and invalidateAll sets bit 16. executeBindings binds no expressions of its own: it
 * clears the bits and then runs each child's pending bindings. hasPendingBindings, invalidateAll
 * and setLifecycleOwner also forward to all four children, so the children follow this binding's
 * invalidation and lifecycle owner.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import mob.banking.android.R;

public final class IdentityImageListBinding extends TransferDetailBinding {
   /**
    * Sized 29, one slot per mapped view. The containers at slots 1 to 4 each hold one include
    * whose binding lands in slots 5 to 8, and viewIds fills slots 9 to 28.
    */
   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(29);
   public static final SparseIntArray viewIds;
   public long dirtyFlags;

   static {
      // Container slot 1 holds the view_image_list include whose binding is stored at slot 5; the
      // next three lines repeat this for containers 2 to 4 and binding slots 6 to 8.
      includedLayouts.setIncludes(1, new String[]{"view_image_list"}, new int[]{5}, new int[]{R.layout.view_image_list});
      includedLayouts.setIncludes(2, new String[]{"view_image_list"}, new int[]{6}, new int[]{R.layout.view_image_list});
      includedLayouts.setIncludes(3, new String[]{"view_image_list"}, new int[]{7}, new int[]{R.layout.view_image_list});
      includedLayouts.setIncludes(4, new String[]{"view_image_list"}, new int[]{8}, new int[]{R.layout.view_image_list});
      viewIds = new SparseIntArray();
      viewIds.put(R.id.imageBanner, 9);
      viewIds.put(R.id.mainBannerTitle, 10);
      viewIds.put(R.id.shahkarLayout, 11);
      viewIds.put(R.id.shahkarImageState, 12);
      viewIds.put(R.id.shahkarText, 13);
      viewIds.put(R.id.shahkarImage, 14);
      viewIds.put(R.id.birthdayLayout, 15);
      viewIds.put(R.id.birthdayImageState, 16);
      viewIds.put(R.id.birthdayText, 17);
      viewIds.put(R.id.birthdayImage, 18);
      viewIds.put(R.id.cardSerialLayout, 19);
      viewIds.put(R.id.cardSerialImageState, 20);
      viewIds.put(R.id.cardSerialText, 21);
      viewIds.put(R.id.cardSerialImage, 22);
      viewIds.put(R.id.cardVideo, 23);
      viewIds.put(R.id.videoLayout, 24);
      viewIds.put(R.id.tryAgainVideo, 25);
      viewIds.put(R.id.videoText, 26);
      viewIds.put(R.id.profileImage, 27);
      viewIds.put(R.id.errorMessage, 28);
   }

   public IdentityImageListBinding(DataBindingComponent component, View view, ImageView birthdayImage, ImageView birthdayImageState, LinearLayout birthdayLayout, TextView birthdayText, ViewFlipperBinding birthdayBinding, ImageView cardSerialImage, ImageView cardSerialImageState, LinearLayout cardSerialLayout, TextView cardSerialText, ViewFlipperBinding cardSerialBinding, MaterialCardView cardVideo, TextView errorMessage, ImageView imageBanner, TextView mainBannerTitle, ImageView profileImage, ImageView shahkarImage, ImageView shahkarImageState, LinearLayout shahkarLayout, TextView shahkarText, ViewFlipperBinding shahkarBinding, Button tryAgainVideo, LinearLayout videoLayout, TextView videoText, ViewFlipperBinding videoBinding) {
      super(component, view, birthdayImage, birthdayImageState, birthdayLayout, birthdayText, birthdayBinding, cardSerialImage, cardSerialImageState, cardSerialLayout, cardSerialText, cardSerialBinding, cardVideo, errorMessage, imageBanner, mainBannerTitle, profileImage, shahkarImage, shahkarImageState, shahkarLayout, shahkarText, shahkarBinding, tryAgainVideo, videoLayout, videoText, videoBinding);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      // The four children run their own pending bindings in order, after this binding's flags are
      // cleared; none of them reads a value computed here.
      ViewDataBinding.executeBindingsOn(this.bottomAction);
      ViewDataBinding.executeBindingsOn(this.rowAction);
      ViewDataBinding.executeBindingsOn(this.secondRowAction);
      ViewDataBinding.executeBindingsOn(this.footerAction);
   }

   @Override
   public final boolean hasPendingBindings() {
      // This binding's own flags are checked first. If none are set, each child is asked in turn,
      // and the first child with pending work ends the search.
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.bottomAction.hasPendingBindings()) {
         return true;
      }
      if (this.rowAction.hasPendingBindings()) {
         return true;
      }
      if (this.secondRowAction.hasPendingBindings()) {
         return true;
      }
      if (this.footerAction.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 16 lies outside the four child-change bits, so it marks a full refresh without
         // naming one child. Because this assigns rather than ORs, flags of 1 followed by
         // invalidateAll read 16, not 17.
         this.dirtyFlags = 16L;
      }
      // The children are invalidated before the rebind is requested, so their pending state is
      // already set when the rebind runs.
      this.bottomAction.invalidateAll();
      this.rowAction.invalidateAll();
      this.secondRowAction.invalidateAll();
      this.footerAction.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field ids 0 to 3 select the shahkar, birthday, card serial and video handlers; any
      // other id reports no change.
      switch (localFieldId) {
      case 0:
         return this.onChangeShahkarBinding((ViewFlipperBinding) object, fieldId);
      case 1:
         return this.onChangeBirthdayBinding((ViewFlipperBinding) object, fieldId);
      case 2:
         return this.onChangeCardSerialBinding((ViewFlipperBinding) object, fieldId);
      case 3:
         return this.onChangeVideoBinding((ViewFlipperBinding) object, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeShahkarBinding(ViewFlipperBinding binding, int fieldId) {
      // Only field id 0, a change to the child as a whole, marks this binding dirty; returning
      // true tells the framework that a rebind is needed.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeBirthdayBinding(ViewFlipperBinding binding, int fieldId) {
      // Same rule as the shahkar handler, but it sets bit 2.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeCardSerialBinding(ViewFlipperBinding binding, int fieldId) {
      // Same rule, setting bit 4 for the card serial child.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeVideoBinding(ViewFlipperBinding binding, int fieldId) {
      // Same rule, setting bit 8 for the video child.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // The base call runs first, then each included child gets the same owner so that LiveData
      // bound inside the children follows this screen's lifecycle.
      super.setLifecycleOwner(owner);
      this.bottomAction.setLifecycleOwner(owner);
      this.rowAction.setLifecycleOwner(owner);
      this.secondRowAction.setLifecycleOwner(owner);
      this.footerAction.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // No variables are declared here, so every id is accepted and ignored.
      return true;
   }
}
