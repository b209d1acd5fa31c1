/*
 * Fills the rows of a promissory note preview from a PromissoryRequestResponseModel. The public
 * constructor maps the inflated view into 29 slots, hands most of them to the base binding, clears
 * the mapping tags and calls invalidateAll, so the first executeBindings fills every row.
 * setPromissoryRequest, or setVariable with id 4, stores the model and sets bit 2, and
 * invalidateAll sets bit 4. When either bit is set, executeBindings copies the input model's
 * fields into ten rows and then runs the included progress button binding.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.math.BigDecimal;

import mob.banking.android.R;

import mobile.banking.rest.entity.PromissoryRequestResponseModel;
import mobile.banking.rest.entity.PromissoryResponseInputModel;
import mobile.banking.util.AmountFormatter;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public final class PromissoryBinding extends PreviewFragmentBinding {
   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(29);
   public static final SparseIntArray viewIds;
   /**
    * Starts with every bit set; the constructor's invalidateAll then replaces this with 4.
    */
   public long dirtyFlags = -1L;

   static {
      // Slot 11 is the container of the included progress button, whose binding is stored at slot
      // 12.
      includedLayouts.setIncludes(11, new String[]{"view_button_with_progress"}, new int[]{12}, new int[]{R.layout.view_button_with_progress});
      viewIds = new SparseIntArray();
      viewIds.put(R.id.promissory_wizard, 13);
      viewIds.put(R.id.layoutIssueDate, 14);
      viewIds.put(R.id.layoutPromissoryId, 15);
      viewIds.put(R.id.dividerReceiver, 16);
      viewIds.put(R.id.importerIcon, 17);
      viewIds.put(R.id.importerTitle, 18);
      viewIds.put(R.id.layoutAddressReceiver, 19);
      viewIds.put(R.id.layoutPhoneReceiver, 20);
      viewIds.put(R.id.dividerSender, 21);
      viewIds.put(R.id.exporterIcon, 22);
      viewIds.put(R.id.exporterTitle, 23);
      viewIds.put(R.id.layoutPhoneSender, 24);
      viewIds.put(R.id.layoutConfirm, 25);
      viewIds.put(R.id.saveCheckBox, 26);
      viewIds.put(R.id.confirmTv, 27);
      viewIds.put(R.id.backButton, 28);
   }

   public PromissoryBinding(View view, DataBindingComponent component) {
      // mapBindings walks the inflated hierarchy and returns a 29-entry array, placing tagged
      // views at their own indices and the viewIds views at 13 to 28.
      this(component, view, ViewDataBinding.mapBindings(component, view, 29, includedLayouts, viewIds));
   }

   private PromissoryBinding(DataBindingComponent component, View view, Object[] bindings) {
      // The casts fix which slot feeds each base parameter. Slot 0, the ScrollView root, and slot
      // 11 are not passed on; their tags are only cleared below.
      super(component, view, (Button) bindings[28], (ImageView) bindings[17], (TextView) bindings[18],
            (ResponsiveTextRowComponent) bindings[19], (ResponsiveTextRowComponent) bindings[10],
            (TextRowComponent) bindings[1], (RelativeLayout) bindings[25], (ResponsiveTextRowComponent) bindings[3],
            (TextRowComponent) bindings[2], (ResponsiveTextRowComponent) bindings[4],
            (ResponsiveTextRowComponent) bindings[7], (ResponsiveTextRowComponent) bindings[9],
            (TextRowComponent) bindings[14], (TextRowComponent) bindings[5], (TextRowComponent) bindings[8],
            (ResponsiveTextRowComponent) bindings[6], (TextRowComponent) bindings[20], (TextRowComponent) bindings[24],
            (TextRowComponent) bindings[15], (ButtonWithProgressBinding) bindings[12],
            (LevelNavigationLayout) bindings[13], (CheckBox) bindings[26]);
      // Views that are mapped but not handed to the base binding
      TextView confirmText = (TextView) bindings[27];
      View dividerReceiver = (View) bindings[16];
      View dividerSender = (View) bindings[21];
      ImageView exporterIcon = (ImageView) bindings[22];
      TextView exporterTitle = (TextView) bindings[23];
      // Clearing the tags that mapBindings used to find these views frees each view's tag for
      // other uses.
      this.secondRow.setTag(null);
      this.thirdRow.setTag(null);
      this.fourthRow.setTag(null);
      this.fifthRow.setTag(null);
      this.sixthRow.setTag(null);
      this.seventhRow.setTag(null);
      this.eighthRow.setTag(null);
      this.tenthRow.setTag(null);
      this.eleventhRow.setTag(null);
      this.twelfthRow.setTag(null);
      ((ScrollView) bindings[0]).setTag(null);
      ((LinearLayout) bindings[11]).setTag(null);
      // Registers the included progress button binding as a child of this binding.
      this.setContainedBinding(this.inputRow);
      // Stores this binding on the root view so that it can be looked up from that view later.
      this.setRootTag(view);
      // Sets bit 4 and requests a rebind, so the rows are filled even before any model is given.
      this.invalidateAll();
   }

   @Override
   public final void setPromissoryRequest(PromissoryRequestResponseModel model) {
      this.mPromissoryRequest = model;
      synchronized (this) {
         // Bit 2 is one of the two bits in the mask 6 that executeBindings tests.
         this.dirtyFlags |= 2L;
      }
      // Id 4 is the same id that setVariable accepts for this model.
      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      PromissoryRequestResponseModel model = this.mPromissoryRequest;
      // Mask 6 covers the model bit 2 and the full-refresh bit 4. Bit 1, set by a child change, is
      // left to the child's own rebind; for example, flags of 1 give 1 & 6 = 0, so no row is
      // touched.
      long modelFlags = flags & 6L;
      String issuerAddress = null;
      BigDecimal amount = null;
      String paymentPlace = null;
      String recipientNN = null;
      String dueDate = null;
      String recipientFullName = null;
      String amountText = null;
      String issuerNN = null;
      String issuerAccountNumber = null;
      String issuerFullName = null;
      String description = null;
      if (modelFlags != 0L) {
         PromissoryResponseInputModel inputModel;
         // A null model, or a model without an input model, leaves every value null, so the rows
         // are overwritten with null rather than kept.
         if (model != null) {
            inputModel = model.getInputModel();
         } else {
            inputModel = null;
         }
         if (inputModel != null) {
            issuerFullName = inputModel.getIssuerFullName();
            issuerAccountNumber = inputModel.getIssuerAccountNumber();
            issuerNN = inputModel.getIssuerNN();
            amount = inputModel.getAmount();
            issuerAddress = inputModel.getIssuerAddress();
            paymentPlace = inputModel.getPaymentPlace();
            recipientNN = inputModel.getRecipientNN();
            dueDate = inputModel.getDueDate();
            recipientFullName = inputModel.getRecipientFullName();
            description = inputModel.getDescription();
         }
         // The amount is turned into a string before formatting, so AmountFormatter receives text
         // rather than the BigDecimal.
         amountText = AmountFormatter.format(String.valueOf(amount));
      }
      if (modelFlags != 0L) {
         // Rows 2, 4, 6, 7, 8 and 12 are ResponsiveTextRowComponents updated through updateValue;
         // rows 3, 5, 10 and 11 are TextRowComponents whose title text is set.
         ResponsiveTextRowComponent.updateValue(issuerAddress, this.secondRow);
         TextRowComponent.setTitleText(amountText, this.thirdRow);
         ResponsiveTextRowComponent.updateValue(description, this.fourthRow);
         TextRowComponent.setTitleText(dueDate, this.fifthRow);
         ResponsiveTextRowComponent.updateValue(recipientFullName, this.sixthRow);
         ResponsiveTextRowComponent.updateValue(issuerFullName, this.seventhRow);
         ResponsiveTextRowComponent.updateValue(issuerAccountNumber, this.eighthRow);
         TextRowComponent.setTitleText(recipientNN, this.tenthRow);
         TextRowComponent.setTitleText(issuerNN, this.eleventhRow);
         ResponsiveTextRowComponent.updateValue(paymentPlace, this.twelfthRow);
      }
      // Runs after the rows on every pass, whether or not the model changed, so a child change is
      // still applied.
      ViewDataBinding.executeBindingsOn(this.inputRow);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // With no own flags set, pending work can only come from the included progress button.
      if (this.inputRow.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      // The child is invalidated before the rebind request, so one rebind refreshes both bindings.
      this.inputRow.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the included progress button; every other id reports no change.
      return localFieldId != 0 ? false : this.onChangeProgressButtonBinding((ButtonWithProgressBinding) object, fieldId);
   }

   private boolean onChangeProgressButtonBinding(ButtonWithProgressBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.inputRow.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Only variable id 4 is known; any other id returns false without touching the model.
      if (4 != variableId) {
         return false;
      } else {
         this.setPromissoryRequest((PromissoryRequestResponseModel) value);
         return true;
      }
   }
}
