/*
 * Binds a CeilingRuleDisplay view model to a card that shows a transfer-ceiling rule: a title, an
 * amount, a period title and two clickable rows beside an icon. setVariable with id 7, or a
 * whole-object change on the registered view model, sets dirty bit 0; invalidateAll sets bit 1;
 * requestRebind then leads to executeBindings. That pass snapshots and clears the flags under the
 * lock, derives every display value from the view model and writes all of them to the views
 * whenever either bit was set. Whether the rule is unlimited, and whether its request amount is
 * zero, decides which row is dimmed and unclickable.
 */
package mobile.banking.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import mob.banking.android.R;

import mobile.banking.rest.entity.CeilingTransferRuleResponseModel;
import mobile.banking.util.StringUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.viewmodel.CeilingRuleDisplay;

public final class CeilingTransferRuleBinding extends TransferCeilingBinding {
   public static final SparseIntArray sparseIdViews = new SparseIntArray();
   /**
    * Starts with all bits set so the binding is pending before the first pass.
    */
   public long mDirtyFlags = -1L;
   /**
    * The period-title TextView from slot 3, kept here because it is not one of the base class's
    * fields.
    */
   public final TextView mboundView3;

   static {
      sparseIdViews.put(R.id.mainLayout, 7);
      sparseIdViews.put(R.id.ceilingLayout, 8);
      sparseIdViews.put(R.id.line, 9);
      sparseIdViews.put(R.id.buttons, 10);
      sparseIdViews.put(R.id.reduceText, 11);
      sparseIdViews.put(R.id.reduceImage, 12);
      sparseIdViews.put(R.id.increaseText, 13);
      sparseIdViews.put(R.id.increaseImage, 14);
   }

   public CeilingTransferRuleBinding(View view, DataBindingComponent component) {
      // Fifteen slots: 0 to 6 are the root and the bound views, 7 to 14 the id-only views listed
      // above.
      this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, sparseIdViews));
   }

   // The layout is mapped once and the resulting views are handed to the super constructor.
   private CeilingTransferRuleBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slots 2, 4, 1, 6 and 5 are passed in the base constructor's parameter order; slot 3 is
      // kept locally below and slot 0 is the root CardView.
      super(component, view, (TextView)bindings[2], (TextView)bindings[4], (ImageView)bindings[1], (LinearLayout)bindings[6], (LinearLayout)bindings[5]);
      // Clears the tags that mapBindings used to locate each bound view.
      this.titleText.setTag((Object)null);
      this.valueText.setTag((Object)null);
      this.iconView.setTag((Object)null);
      this.firstRow.setTag((Object)null);
      ((CardView)bindings[0]).setTag((Object)null);
      this.mboundView3 = (TextView)bindings[3];
      this.mboundView3.setTag((Object)null);
      this.secondRow.setTag((Object)null);
      this.setRootTag(view);
      // The first pass is scheduled here, so the card gets its default state even before a view
      // model is set.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Read once into a local so the whole pass works on one view model even if setVariable runs
      // meanwhile.
      CeilingRuleDisplay viewModel = this.viewModel;
      // Bit 0 comes from setVariable and onFieldChange, bit 1 from invalidateAll; either one
      // triggers a full recompute.
      long viewModelDirty = dirtyFlags & 3L;
      CharSequence value = null;
      int iconVisibility = 0;
      String title;
      String periodTitle;
      float reduceAlpha;
      boolean reduceClickable;
      boolean increaseClickable;
      float titlePaddingLeft;
      float increaseAlpha;
      if (viewModelDirty != 0L) {
         boolean noRequestAmount;
         boolean unlimited;
         if (viewModel != null) {
            value = viewModel.getAmountText();
            title = viewModel.getTitle();
            CeilingTransferRuleResponseModel rule = viewModel.rule;
            try {
               // The request amount becomes a string, its digits are normalised and commas
               // removed, then it is parsed; for example "0" on a limited rule gives
               // noRequestAmount true, while "1,500" gives false.
               if (Long.valueOf(StringUtils.removeCommas(DialogUtil.normalizeDigits(String.valueOf(rule.getRequestAmount())))).longValue() == 0L && !rule.isUnlimited()) {
                  noRequestAmount = true;
               } else {
                  noRequestAmount = false;
               }
            } catch (Exception e) {
               // Any failure inside the try, such as a null rule or text that is not a number,
               // counts as having a request amount.
               noRequestAmount = false;
            }
            String ceilingTitle = viewModel.getCeilingTitle();
            Context context = viewModel.context;
            // Produces "<ceiling title> (<period label>)", with the label chosen from the rule's
            // period kind code.
            periodTitle = ceilingTitle + " (" + BankingUtils.getCeilingPeriodLabel((int)viewModel.rule.getPeriodKindCode(), context) + ")";
            unlimited = viewModel.rule.isUnlimited();
         } else {
            // Without a view model every text is null and both flags are false, so both rows end
            // up clickable at full opacity with the icon visible.
            periodTitle = null;
            title = null;
            unlimited = false;
            noRequestAmount = false;
         }
         if (viewModelDirty != 0L) {
            dirtyFlags |= noRequestAmount ? 40L : 20L;
         }
         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= unlimited ? 10880L : 5440L;
         }
         // A zero request amount dims the second row to half opacity and makes it unclickable.
         reduceAlpha = noRequestAmount ? 0.5F : 1.0F;
         reduceClickable = !noRequestAmount;
         // An unlimited rule dims the first row, makes it unclickable and hides the icon;
         // otherwise the icon stays VISIBLE (0).
         increaseClickable = !unlimited;
         // The title's left padding switches between two dimension resources depending on
         // unlimited.
         titlePaddingLeft = unlimited ? this.titleText.getResources().getDimension(R.dimen.padding_left)
               : this.titleText.getResources().getDimension(R.dimen.dashed_title_value_padding_large);
         if (unlimited) {
            iconVisibility = View.GONE;
         }
         increaseAlpha = unlimited ? 0.5F : 1.0F;
      } else {
         // These defaults are never written, because the block below checks the same mask as this
         // branch.
         reduceAlpha = 0.0F;
         title = null;
         periodTitle = null;
         reduceClickable = false;
         increaseClickable = false;
         titlePaddingLeft = 0.0F;
         increaseAlpha = 0.0F;
      }
      // Views are touched only when bit 0 or 1 was set; a pass with neither leaves them unchanged.
      if ((dirtyFlags & 3L) != 0L) {
         ViewBindingAdapter.setPaddingLeft(this.titleText, titlePaddingLeft);
         TextViewBindingAdapter.setText(this.titleText, title);
         TextViewBindingAdapter.setText(this.valueText, value);
         this.iconView.setVisibility(iconVisibility);
         this.firstRow.setClickable(increaseClickable);
         TextViewBindingAdapter.setText(this.mboundView3, periodTitle);
         this.secondRow.setClickable(reduceClickable);
         // Alpha is applied only when the build SDK is at least 11.
         if (ViewDataBinding.getBuildSdkInt() >= 11) {
            this.firstRow.setAlpha(increaseAlpha);
            this.secondRow.setAlpha(reduceAlpha);
         }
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
         // Assigns rather than ORs, replacing any pending bit 0 with bit 1; both lead to the same
         // full rebind.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the view model registered in setVariable; no other local field is used
      // here.
      if (localFieldId != 0) {
         return false;
      }
      // Only field id 0, the whole-object change, marks the binding dirty; a change to a single
      // property returns false and starts no pass.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (7 == variableId) {
         // A variable of another type throws ClassCastException here.
         CeilingRuleDisplay viewModel = (CeilingRuleDisplay)variable;
         // Moves observation from the previous view model to this one, so its later changes reach
         // onFieldChange.
         this.updateRegistration(0, viewModel);
         this.viewModel = viewModel;
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(7);
         super.requestRebind();
         return true;
      } else {
         // Any id other than 7 is rejected.
         return false;
      }
   }
}
