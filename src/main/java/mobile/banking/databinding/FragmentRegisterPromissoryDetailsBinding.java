/*
 * Binds a layout of 38 slots that holds two matching sets of rows, one under share_ ids and one
 * without, and carries no variables. The public constructor lets ViewDataBinding.mapBindings walk
 * the view tree and fill a slot array by VIEW_INDEXES; the private one casts each slot to its view
 * type, passes 32 of them to the superclass and keeps four rows and the share buttons layout as
 * fields of its own. Binding itself is only the dirtyFlags flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.PromissoryInfoView;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public final class FragmentRegisterPromissoryDetailsBinding extends PromissoryInfoBinding2 {
   public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
   /**
    * Starts with every bit set, so hasPendingBindings is true from construction until the first
    * executeBindings; the constructor's invalidateAll then replaces it with 1.
    */
   public long dirtyFlags = -1L;
   /** The rows the share capture prepares, by the layout's ids. */
   public final ResponsiveTextRowComponent promissoryIdRow;
   /**
    * Slot 22, the layoutAmount row, the same object passed to the superclass.
    */
   public final ResponsiveTextRowComponent amountRow;
   /**
    * Slot 27, the layoutDueDate row.
    */
   public final ResponsiveTextRowComponent dueDateRow;
   /**
    * Slot 32, exporter_view; a PromissoryInfoView rather than a text row.
    */
   public final PromissoryInfoView issuerRow;
   /** The share buttons, hidden before the capture. */
   public final LinearLayout shareButtonsLayout;

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // Flag first, then the rebind request, so the scheduled pass sees pending work.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Accepts any id and stores nothing, since the binding has no variables.
      return true;
   }

   static {
      // Slot 0 is the root, which mapBindings fills itself; the share_ ids at 3 to 18 each have an
      // unprefixed counterpart in 19 to 35.
      VIEW_INDEXES.put(R.id.parent, 1);
      VIEW_INDEXES.put(R.id.root_share, 2);
      VIEW_INDEXES.put(R.id.share_content, 3);
      VIEW_INDEXES.put(R.id.share_top_panel, 4);
      VIEW_INDEXES.put(R.id.share_layoutAmount, 5);
      VIEW_INDEXES.put(R.id.share_layoutUniqueNumber, 6);
      VIEW_INDEXES.put(R.id.share_layoutPayTo, 7);
      VIEW_INDEXES.put(R.id.share_layoutRole, 8);
      VIEW_INDEXES.put(R.id.share_layoutIssueDate, 9);
      VIEW_INDEXES.put(R.id.share_layoutDueDate, 10);
      VIEW_INDEXES.put(R.id.share_layoutStatus, 11);
      VIEW_INDEXES.put(R.id.share_layout_endorsement_state, 12);
      VIEW_INDEXES.put(R.id.share_layout_guarantee_state, 13);
      VIEW_INDEXES.put(R.id.share_layoutDescription, 14);
      VIEW_INDEXES.put(R.id.share_exporter_view, 15);
      VIEW_INDEXES.put(R.id.share_recipient_view, 16);
      VIEW_INDEXES.put(R.id.share_guarantor_view, 17);
      VIEW_INDEXES.put(R.id.share_endorsements_view, 18);
      VIEW_INDEXES.put(R.id.content, 19);
      VIEW_INDEXES.put(R.id.top_panel, 20);
      VIEW_INDEXES.put(R.id.promissoryWizard, 21);
      VIEW_INDEXES.put(R.id.layoutAmount, 22);
      VIEW_INDEXES.put(R.id.layoutUniqueNumber, 23);
      VIEW_INDEXES.put(R.id.layoutPayTo, 24);
      VIEW_INDEXES.put(R.id.layoutRole, 25);
      VIEW_INDEXES.put(R.id.layoutIssueDate, 26);
      VIEW_INDEXES.put(R.id.layoutDueDate, 27);
      VIEW_INDEXES.put(R.id.layoutStatus, 28);
      VIEW_INDEXES.put(R.id.layout_endorsement_state, 29);
      VIEW_INDEXES.put(R.id.layout_guarantee_state, 30);
      VIEW_INDEXES.put(R.id.layoutDescription, 31);
      VIEW_INDEXES.put(R.id.exporter_view, 32);
      VIEW_INDEXES.put(R.id.recipient_view, 33);
      VIEW_INDEXES.put(R.id.guarantor_view, 34);
      VIEW_INDEXES.put(R.id.endorsements_view, 35);
      // okButton at 36 and firstLayout at 37 are the highest slots, which is why the array has 38
      // entries.
      VIEW_INDEXES.put(R.id.okButton, 36);
      VIEW_INDEXES.put(R.id.firstLayout, 37);
   }

   /**
    * mapBindings walks the view tree once and returns the slot array that the private constructor
    * reads.
    */
   public FragmentRegisterPromissoryDetailsBinding(View view, DataBindingComponent component) {
      // Array of 38 slots, indexes 0 to 37. Null means the layout has no included bindings.
      this(component, view, ViewDataBinding.mapBindings(component, view, 38, (ViewDataBinding.IncludedLayouts)null, VIEW_INDEXES));
   }

   /**
    * Reads the slot array filled by mapBindings; each cast throws ClassCastException if the layout
    * puts another view type at that id.
    */
   private FragmentRegisterPromissoryDetailsBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Arguments follow the superclass's parameter order, not slot order: slot 35
      // (endorsements_view) comes first and slot 37 (firstLayout) last, and slots 1, 3, 4, 19 and
      // 20 are not passed.
      super(component, view, ((PromissoryInfoView)bindings[35]), ((PromissoryInfoView)bindings[32]), ((PromissoryInfoView)bindings[34]), ((ResponsiveTextRowComponent)bindings[22]), ((ResponsiveTextRowComponent)bindings[31]), ((ResponsiveTextRowComponent)bindings[27]), ((ResponsiveTextRowComponent)bindings[29]), ((ResponsiveTextRowComponent)bindings[30]), ((ResponsiveTextRowComponent)bindings[26]), ((ResponsiveTextRowComponent)bindings[24]), ((ResponsiveTextRowComponent)bindings[25]), ((TextRowComponent)bindings[28]), ((ResponsiveTextRowComponent)bindings[23]), ((Button)bindings[36]), ((LevelNavigationLayout)bindings[21]), ((PromissoryInfoView)bindings[33]), ((RelativeLayout)bindings[2]), ((PromissoryInfoView)bindings[18]), ((PromissoryInfoView)bindings[15]), ((PromissoryInfoView)bindings[17]), ((ResponsiveTextRowComponent)bindings[5]), ((ResponsiveTextRowComponent)bindings[14]), ((ResponsiveTextRowComponent)bindings[10]), ((ResponsiveTextRowComponent)bindings[12]), ((ResponsiveTextRowComponent)bindings[13]), ((ResponsiveTextRowComponent)bindings[9]), ((ResponsiveTextRowComponent)bindings[7]), ((ResponsiveTextRowComponent)bindings[8]), ((TextRowComponent)bindings[11]), ((ResponsiveTextRowComponent)bindings[6]), ((PromissoryInfoView)bindings[16]), ((LinearLayout)bindings[37]));
      LinearLayout content = (LinearLayout)bindings[19];
      PromissoryInfoView endorsementsView = (PromissoryInfoView)bindings[35];
      PromissoryInfoView exporterView = (PromissoryInfoView)bindings[32];
      PromissoryInfoView guarantorView = (PromissoryInfoView)bindings[34];
      ResponsiveTextRowComponent layoutAmount = (ResponsiveTextRowComponent)bindings[22];
      ResponsiveTextRowComponent layoutDescription = (ResponsiveTextRowComponent)bindings[31];
      ResponsiveTextRowComponent layoutDueDate = (ResponsiveTextRowComponent)bindings[27];
      ResponsiveTextRowComponent layoutEndorsementState = (ResponsiveTextRowComponent)bindings[29];
      ResponsiveTextRowComponent layoutGuaranteeState = (ResponsiveTextRowComponent)bindings[30];
      ResponsiveTextRowComponent layoutIssueDate = (ResponsiveTextRowComponent)bindings[26];
      ResponsiveTextRowComponent layoutPayTo = (ResponsiveTextRowComponent)bindings[24];
      ResponsiveTextRowComponent layoutRole = (ResponsiveTextRowComponent)bindings[25];
      TextRowComponent layoutStatus = (TextRowComponent)bindings[28];
      ResponsiveTextRowComponent layoutUniqueNumber = (ResponsiveTextRowComponent)bindings[23];
      Button okButton = (Button)bindings[36];
      RelativeLayout parent = (RelativeLayout)bindings[1];
      LevelNavigationLayout promissoryWizard = (LevelNavigationLayout)bindings[21];
      PromissoryInfoView recipientView = (PromissoryInfoView)bindings[33];
      RelativeLayout rootShare = (RelativeLayout)bindings[2];
      LinearLayout shareContent = (LinearLayout)bindings[3];
      PromissoryInfoView shareEndorsementsView = (PromissoryInfoView)bindings[18];
      PromissoryInfoView shareExporterView = (PromissoryInfoView)bindings[15];
      PromissoryInfoView shareGuarantorView = (PromissoryInfoView)bindings[17];
      ResponsiveTextRowComponent shareLayoutAmount = (ResponsiveTextRowComponent)bindings[5];
      ResponsiveTextRowComponent shareLayoutDescription = (ResponsiveTextRowComponent)bindings[14];
      ResponsiveTextRowComponent shareLayoutDueDate = (ResponsiveTextRowComponent)bindings[10];
      ResponsiveTextRowComponent shareLayoutEndorsementState = (ResponsiveTextRowComponent)bindings[12];
      ResponsiveTextRowComponent shareLayoutGuaranteeState = (ResponsiveTextRowComponent)bindings[13];
      ResponsiveTextRowComponent shareLayoutIssueDate = (ResponsiveTextRowComponent)bindings[9];
      ResponsiveTextRowComponent shareLayoutPayTo = (ResponsiveTextRowComponent)bindings[7];
      ResponsiveTextRowComponent shareLayoutRole = (ResponsiveTextRowComponent)bindings[8];
      TextRowComponent shareLayoutStatus = (TextRowComponent)bindings[11];
      ResponsiveTextRowComponent shareLayoutUniqueNumber = (ResponsiveTextRowComponent)bindings[6];
      PromissoryInfoView shareRecipientView = (PromissoryInfoView)bindings[16];
      ConstraintLayout shareTopPanel = (ConstraintLayout)bindings[4];
      ConstraintLayout topPanel = (ConstraintLayout)bindings[20];
      // The four row fields point at slots already passed to the superclass, 23, 22, 27 and 32, so
      // they are the same view objects.
      this.promissoryIdRow = layoutUniqueNumber;
      this.amountRow = layoutAmount;
      this.dueDateRow = layoutDueDate;
      this.issuerRow = exporterView;
      // This id has no slot in VIEW_INDEXES, so it is looked up on the root; findViewById returns
      // null if the layout lacks it.
      this.shareButtonsLayout = view.findViewById(R.id.shareButtonsLayout);
      ((RelativeLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(view);
      // Runs last, after every field is set: sets dirtyFlags to 1 and requests the first rebind.
      this.invalidateAll();
   }
}
