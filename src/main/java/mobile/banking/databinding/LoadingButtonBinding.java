/*
 * Binds a button with a progress bar from two values, a Boolean loading flag and a message string.
 * setLoading sets dirty bit 0 and setMsg sets bit 1, each notifying its property and requesting a
 * rebind, while invalidateAll sets bit 2. executeBindings snapshots and clears the flags, then
 * sets the button's text when bit 1 or 2 is set. When bit 0 or 2 is set, it also sets the button's
 * enabled state and the progress bar's visibility.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mob.banking.android.R;

public final class LoadingButtonBinding extends ButtonWithProgressBinding {
   public static final SparseIntArray sparseIdViews = new SparseIntArray();
   /**
    * Starts at 0 and the constructor does not invalidate, so nothing is applied until a setter or
    * invalidateAll runs.
    */
   public long mDirtyFlags;

   static {
      sparseIdViews.put(R.id.mainLayout, 3);
   }

   public LoadingButtonBinding(DataBindingComponent component, View view, Button button, ProgressBar progressBar, ConstraintLayout layout, CardView cardView) {
      super(component, view, button, progressBar, layout, cardView);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      Boolean enabledFlag = this.mLoading;
      String amountText = this.mMsg;
      long flagDirty = dirtyFlags & 5L;
      int buttonEnabled = 0;
      int progressVisibility;
      if (flagDirty != 0L) {
         // A null loading value unboxes to false.
         boolean flag = ViewDataBinding.safeUnbox(enabledFlag);
         if (flagDirty != 0L) {
            dirtyFlags |= flag ? 16L : 8L;
         }
         boolean notFlag = !flag;
         if (!flag) {
            // 4 is the value of View.INVISIBLE and ends up as the progress bar's visibility.
            buttonEnabled = 4;
         }
         int notFlagValue = ViewDataBinding.safeUnbox(Boolean.valueOf(notFlag)) ? 1 : 0;
         // Loading true gives visibility 0 (VISIBLE) and a disabled button; false or null gives 4
         // (INVISIBLE) and an enabled button.
         progressVisibility = buttonEnabled;
         buttonEnabled = notFlagValue;
      } else {
         progressVisibility = 0;
      }
      // 6 covers bits 1 and 2, so a loading change alone leaves the text untouched.
      if ((6L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.button, amountText);
      }
      if ((dirtyFlags & 5L) != 0L) {
         this.button.setEnabled(buttonEnabled != 0);
         this.progressBar.setVisibility(progressVisibility);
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
         // Bit 2 is in both masks, so a full pass sets text, enabled state and visibility
         // together.
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Id 3 is the loading flag and 5 the message; a value of the wrong type throws
      // ClassCastException.
      if (3 == variableId) {
         this.setLoading((Boolean)variable);
         return true;
      } else if (5 == variableId) {
         this.setMsg((String)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setMsg(String amountText) {
      this.mMsg = amountText;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(5);
      super.requestRebind();
   }

   @Override
   public final void setLoading(Boolean enabledFlag) {
      this.mLoading = enabledFlag;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(3);
      super.requestRebind();
   }
}
