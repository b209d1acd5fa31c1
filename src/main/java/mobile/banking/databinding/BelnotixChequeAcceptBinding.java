/*
 * Binds the cheque accept screen to a BelnotixChequeAcceptViewModel: the view model's amount,
 * bank, serial, issuer, id, due date, description, national code, accept choice and status text
 * are copied into rows, edit fields and a radio button. The screen also includes a header binding
 * and a button binding. setViewModel and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the object lock and updates only
 * the views the bits select. Edits made by the user flow back through three listeners that are
 * attached when a full invalidation is executed.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import checklistener.CheckedChangeListener;

import mob.banking.android.R;
import mob.banking.android.R;

import config.AppConfig;
import mobile.banking.util.StringUtil;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;
import mobile.banking.viewmodel.BelnotixChequeAcceptViewModel;

import app.support.suspend.ViewModelAction;
import textsync.TextSyncListener;

public final class BelnotixChequeAcceptBinding
  extends BelnotixChequeAcceptBindingBase
{
  /**
   * Slot count 26 must exceed the highest index used, which is 25.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
  /**
   * Maps layout view ids to slots in the array that mapBindings fills; slots 15 to 25 hold views
   * that are found by id alone.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Slots 1, 3, 4 and 6 hold rows with no id; they receive the belnotix id, amount, due date and
   * serial text.
   */
  public final TextRowComponent mboundView1;
  public final TextRowComponent mboundView3;
  public final TextRowComponent mboundView4;
  public final TextRowComponent mboundView6;
  /**
   * Listeners that carry edits back from the radio button and the two edit fields; they are
   * installed in executeBindings only when bit 0x8 is set.
   */
  public final CheckedChangeListener acceptRadioButtonCheckedAttrChanged = new CheckedChangeListener(this, 29);
  public final ViewModelAction descriptionEditandroidTextAttrChanged = new ViewModelAction(this, 2);
  public final TextSyncListener nationalCodeEdittextAttrChanged = new TextSyncListener(this, 24);
  /**
   * Bits in use: 0x1 header changed, 0x2 button changed, 0x4 view model set, 0x8 full
   * invalidation; 16, 32, 64 and 128 appear only in the local copy inside executeBindings.
   */
  public long mDirtyFlags;
  
  static
  {
    // The header layout is included under the root (slot 0) and lands in slot 13; the button
    // layout is included under slot 8 and lands in slot 14.
    sIncludes.setIncludes(0, new String[] { "view_header_with_back" }, new int[] { 13 }, new int[] { R.layout.view_header_with_back });
    sIncludes.setIncludes(8, new String[] { "view_button_with_progress" }, new int[] { 14 }, new int[] { R.layout.view_button_with_progress });
    sViewsWithIds.put(R.id.layoutContent, 15);
    sViewsWithIds.put(R.id.layoutTopInfo, 16);
    sViewsWithIds.put(R.id.title_receipt_cheque, 17);
    sViewsWithIds.put(R.id.layoutBankName, 18);
    sViewsWithIds.put(R.id.textViewNationalCodeTitle, 19);
    sViewsWithIds.put(R.id.radioGroupAccept, 20);
    sViewsWithIds.put(R.id.radioButtonReject, 21);
    sViewsWithIds.put(R.id.contentPanel4Sharing, 22);
    sViewsWithIds.put(R.id.receiptView, 23);
    sViewsWithIds.put(R.id.receiptFooter, 24);
    sViewsWithIds.put(R.id.formLayout, 25);
  }
  
  public BelnotixChequeAcceptBinding(View view, DataBindingComponent component)
  {
    // Maps all 26 slots in one pass over the view tree; slot 0 is the root, and 26 matches the
    // size of sIncludes.
    this(view, component, ViewDataBinding.mapBindings(component, view, 26, sIncludes, sViewsWithIds));
  }
  
  // The views are mapped once and shared between the super call and the body
  private BelnotixChequeAcceptBinding(View view, DataBindingComponent component, Object[] bindings)
  {
    // Casts each slot to the type the base class stores. For example slot 12 becomes
    // descriptionEdit and slot 23 becomes receiptView; a layout change that moves a view to
    // another slot breaks these casts.
    super(component, view, (EditText)bindings[12], (EditText)bindings[10], (TextRowComponent)bindings[5], (TextRowComponent)bindings[18], (LinearLayout)bindings[8], (ResponsiveTextRowComponent)bindings[7], (LinearLayout)bindings[9], (TextRowComponent)bindings[2], (LinearLayout)bindings[16], (RadioButton)bindings[11], (ButtonWithProgressBinding)bindings[14], (TextView)bindings[19], (TextView)bindings[17], (HeaderWithBackBinding)bindings[13], (TextRowComponent)bindings[23], (LinearLayout)bindings[24], (LinearLayout)bindings[25]);
    // All bits are set here, but invalidateAll at the end of the constructor replaces them with
    // 0x8.
    this.mDirtyFlags = -1L;
    // Clears the tag each bound view carried in the layout, so the view no longer holds that
    // layout tag once it is bound.
    this.descriptionEdit.setTag(null);
    this.nationalCodeEdit.setTag(null);
    this.issuerRow.setTag(null);
    this.acceptLayout.setTag(null);
    this.descriptionRow.setTag(null);
    this.warningLayout.setTag(null);
    this.bankNameRow.setTag(null);
    ((RelativeLayout)bindings[0]).setTag(null);
    this.mboundView1 = ((TextRowComponent)bindings[1]);
    this.mboundView1.setTag(null);
    this.mboundView3 = ((TextRowComponent)bindings[3]);
    this.mboundView3.setTag(null);
    this.mboundView4 = ((TextRowComponent)bindings[4]);
    this.mboundView4.setTag(null);
    this.mboundView6 = ((TextRowComponent)bindings[6]);
    this.mboundView6.setTag(null);
    this.acceptRadioButton.setTag(null);
    // Registers the included bindings as children of this one, so their state is handled together
    // with this screen.
    setContainedBinding(this.buttonBinding);
    setContainedBinding(this.headerBinding);
    // Marks the root view as belonging to this binding.
    setRootTag(view);
    // Sets bit 0x8 so the first executeBindings fills every view and attaches the listeners.
    invalidateAll();
  }
  
  @Override
  public final void setViewModel(BelnotixChequeAcceptViewModel viewModel)
  {
    // The field is written before the lock is taken; only the flag update is synchronized.
    this.mViewModel = viewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x4;
    }
    // Id 6 is the same id that setVariable accepts for the view model.
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  
  /**
   * A change with field id 0 on the included button marks bit 0x2 and returns true to request a
   * rebind; any other field id is ignored and returns false.
   */
  private boolean onChangeButtonBinding(ButtonWithProgressBinding binding, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Same rule as for the button binding, but for the header binding, and it marks bit 0x1.
   */
  private boolean onChangeHeaderBinding(HeaderWithBackBinding binding, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Copies the flags and resets them to zero under the lock. A change that arrives while this
   * method runs sets new bits for the next pass instead of being lost.
   */
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    BelnotixChequeAcceptViewModel viewModel = this.mViewModel;
    // Keeps only bits 0x4 and 0x8. For example, if only the header changed, the flags are 0x1,
    // this mask is 0, every view update is skipped and only the header binding runs.
    long viewModelFlags = dirtyFlags & 0xC;
    int descriptionVisibility = 0;
    boolean accepted;
    String amountText;
    String bankName;
    String serialText;
    String issuerText;
    String belnotixId;
    String acceptDescription;
    String nationalCode;
    String dateText;
    String statusText;
    int warningVisibility;
    if (viewModelFlags != 0L)
    {
      boolean hideWarning;
      // With no view model, every text becomes null, the box is unchecked and the warning is
      // shown.
      if (viewModel != null)
      {
        // Accepted only when the value is exactly "1"; any other string, such as "true", leaves
        // the radio button unchecked.
        accepted = viewModel.acceptModel.getAccept().equals("1");
        amountText = viewModel.getAmountText();
        bankName = viewModel.getBankName();
        serialText = viewModel.getSerialNo();
        issuerText = viewModel.getIssuerText();
        belnotixId = viewModel.getBelnotixId();
        // True only when the config value is non-empty and parses as true, ignoring case. For
        // example "TRUE" hides the warning, while "yes" and an empty value keep it visible. The
        // single & evaluates both sides.
        hideWarning = StringUtil.isNotNullOrEmpty(AppConfig.getInstance(false).hideWarningValue)
            & Boolean.parseBoolean(AppConfig.getInstance(false).hideWarningValue);
        acceptDescription = viewModel.acceptModel.getAcceptDescription();
        nationalCode = viewModel.acceptModel.getNationalCode();
        dateText = viewModel.getDueDate();
        // The accept or reject title the answer set, shown by the receipt's status row.
        statusText = viewModel.acceptStatus;
      }
      else
      {
        hideWarning = false;
        accepted = false;
        dateText = null;
        statusText = null;
        belnotixId = null;
        acceptDescription = null;
        nationalCode = null;
        amountText = null;
        bankName = null;
        serialText = null;
        issuerText = null;
      }
      if (viewModelFlags != 0L) {
        dirtyFlags |= hideWarning ? 128L : 64L;
      }
      // A hidden warning is GONE, so it takes no space in the layout.
      warningVisibility = hideWarning ? View.GONE : View.VISIBLE;
      // A missing or blank description hides the description row. descriptionVisibility otherwise
      // stays at 0, which is View.VISIBLE.
      boolean hasDescription = StringUtil.hasText(acceptDescription);
      if ((dirtyFlags & 0xC) != 0L) {
        dirtyFlags |= hasDescription ? 32L : 16L;
      }
      if (!hasDescription) {
        descriptionVisibility = View.GONE;
      }
    }
    else
    {
      // Neither the view-model bit nor the invalidate bit is set, so these defaults are assigned
      // but never applied to views.
      warningVisibility = View.VISIBLE;
      accepted = false;
      dateText = null;
      statusText = null;
      belnotixId = null;
      acceptDescription = null;
      nationalCode = null;
      amountText = null;
      bankName = null;
      serialText = null;
      issuerText = null;
    }
    // The views are written only after a view-model change or a full invalidation.
    if ((dirtyFlags & 0xC) != 0L)
    {
      TextViewBindingAdapter.setText(this.descriptionEdit, acceptDescription);
      TextViewBindingAdapter.setText(this.nationalCodeEdit, nationalCode);
      TextRowComponent.setTitleText(issuerText, this.issuerRow);
      this.descriptionRow.setVisibility(descriptionVisibility);
      ResponsiveTextRowComponent.updateValue(acceptDescription, this.descriptionRow);
      this.warningLayout.setVisibility(warningVisibility);
      TextRowComponent.setTitleText(bankName, this.bankNameRow);
      TextRowComponent.setTitleText(belnotixId, this.mboundView1);
      TextRowComponent.setTitleText(amountText, this.mboundView3);
      TextRowComponent.setTitleText(dateText, this.mboundView4);
      TextRowComponent.setTitleText(serialText, this.mboundView6);
      // Checks the radio button from the view model's value. A listener attached in a previous
      // pass stays attached, so this change can be reported back through it.
      CompoundButtonBindingAdapter.setChecked(this.acceptRadioButton, accepted);
      this.receiptView.binding.statusText.setText(statusText);
    }
    // Listeners are attached only on bit 0x8, which is set by invalidateAll; replacing the view
    // model alone does not re-attach them.
    if ((dirtyFlags & 0x8) != 0L)
    {
      TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, null, this.descriptionEditandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.nationalCodeEdit, null, null, null, this.nationalCodeEdittextAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.acceptRadioButton, null, this.acceptRadioButtonCheckedAttrChanged);
    }
    // The child bindings run on every pass, whatever this binding's own bits are.
    executeBindingsOn(this.headerBinding);
    executeBindingsOn(this.buttonBinding);
  }
  
  /**
   * Reports pending work when its own bits are set or when either included binding has pending
   * work.
   */
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.buttonBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  /**
   * Overwrites any earlier bits with 0x8 alone; 0x8 still selects every view update and the
   * listener setup.
   */
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 8L;
    }
    this.headerBinding.invalidateAll();
    this.buttonBinding.invalidateAll();
    requestRebind();
  }
  
  /**
   * Local field 0 is the header binding and 1 is the button binding, which fits the two slots the
   * base class reserves.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
      case 0:
        return onChangeHeaderBinding((HeaderWithBackBinding)object, fieldId);
      case 1:
        return onChangeButtonBinding((ButtonWithProgressBinding)object, fieldId);
    }
    return false;
  }
  
  /**
   * Passes the owner on to both included bindings so they use the same lifecycle.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
    this.buttonBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  /**
   * Only variable id 6 is accepted; any other id returns false and is not stored.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    if (6 == variableId)
    {
      setViewModel((BelnotixChequeAcceptViewModel)variable);
      return true;
    }
    return false;
  }
}
