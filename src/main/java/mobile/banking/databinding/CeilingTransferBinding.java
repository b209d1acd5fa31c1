/*
 * Binds the ceiling-transfer rule screen. It holds a back-header, an info-content include (stored
 * as footerBinding), two labels, a confirm checkbox row and buttons. setVariable with id 7 stores
 * a CeilingRuleDisplay, registers it as observable slot 0 and sets dirty bit 1. executeBindings
 * checks bits 1 and 4; when either is set, it builds the first-label sentence from the rule and
 * takes the status text from the display. It then writes both labels and runs the header and
 * footer bindings. onFieldChange turns change notices from slot 0 (the display) and slot 1 (the
 * info content) into bits 1 and 2.
 */
package mobile.banking.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.rest.entity.CeilingTransferRuleResponseModel;
import mobile.banking.util.BankingUtils;
import mobile.banking.view.RelativeLayoutWithLogo;
import mobile.banking.viewmodel.CeilingRuleDisplay;

public final class CeilingTransferBinding extends ButtonPairFooterBinding {

    /**
     * Twelve slots: 0 root, 1 logo layout, 2 and 3 the labels, 4 header include, 5 info-content
     * include, and 6 to 11 the id'd views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final HeaderWithBackBinding mboundView4;

    static {
        sIncludes.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{4}, new int[]{R.layout.view_header_with_back});
        // The logo layout at index 1 (not the root) includes layout_info_content, and its binding
        // is stored in slot 5.
        sIncludes.setIncludes(1, new String[]{"layout_info_content"}, new int[]{5}, new int[]{R.layout.layout_info_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rowsLayout, 6);
        sViewsWithIds.put(R.id.confirm_increase_ceiling_layout, 7);
        sViewsWithIds.put(R.id.checkbox_confirm_increase_ceiling, 8);
        sViewsWithIds.put(R.id.buttonPanelInner, 9);
        sViewsWithIds.put(R.id.correctionButton, 10);
        sViewsWithIds.put(R.id.okButton, 11);
    }

    public CeilingTransferBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CeilingTransferBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (RelativeLayout) objArr[7], (Button) objArr[10], (CardItemBinding2) objArr[5], (Button) objArr[11],
                (LinearLayout) objArr[6], (TextView) objArr[3], (TextView) objArr[2]);
        LinearLayout buttonPanelInner = (LinearLayout) objArr[9];
        CheckBox confirmCheckBox = (CheckBox) objArr[8];
        // footerBinding is set by the superclass from objArr[5]; it is registered here so it
        // rebinds with this screen.
        setContainedBinding(this.footerBinding);
        this.mboundView4 = (HeaderWithBackBinding) objArr[4];
        setContainedBinding(this.mboundView4);
        ((RelativeLayout) objArr[0]).setTag(null);
        ((RelativeLayoutWithLogo) objArr[1]).setTag(null);
        // Tags are cleared on the labels that executeBindings writes, once they have been mapped.
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CeilingRuleDisplay ceilingRuleDisplay = this.viewModel;
        // Bit 1 means a new view model and bit 4 means full invalidation. For example, j=2 (footer
        // change only) gives 2&5=0, so the labels are left alone, while j=4 gives 4 and they are
        // rebuilt.
        long viewModelFlags = j & 5L;
        String firstLabelTextValue;
        String statusTextValue;
        // If the flags are set but viewModel is null, both labels are set to null, which clears
        // them.
        if (viewModelFlags != 0L && ceilingRuleDisplay != null) {
            // "<value kind> <amount> <from> <source> <to> <destination>"
            StringBuilder builder = new StringBuilder();
            Context context = ceilingRuleDisplay.context;
            // The sentence has the shape "<value kind> <amount> <from> <source> <to>
            // <destination>". The value-kind label comes from the rule's value kind code, and the
            // amount comes from the display.
            StringBuilder kindAndAmount = builder.append(BankingUtils.getCeilingTypeLabel(ceilingRuleDisplay.rule.getValueKindCode(), context)).append(" ")
                    .append(ceilingRuleDisplay.getAmountText()).append(" ");
            Context fromContext = ceilingRuleDisplay.context;
            StringBuilder withFrom = kindAndAmount.append(fromContext.getString(R.string.ceiling_from)).append(" ");
            Context sourceContext = ceilingRuleDisplay.context;
            String sourceDepositNumber = ceilingRuleDisplay.rule.getSourceDepositNumber();
            // A source of exactly "EVERYTHINGS" is replaced by the all-deposits string; any other
            // deposit number is shown as it is.
            StringBuilder withSource = withFrom.append(sourceDepositNumber.equals("EVERYTHINGS")
                    ? sourceContext.getString(R.string.ceiling_source_allDeposit) : sourceDepositNumber).append(" ")
                    .append(fromContext.getString(R.string.ceiling_to)).append(" ");
            Context destContext = ceilingRuleDisplay.context;
            CeilingTransferRuleResponseModel rule = ceilingRuleDisplay.rule;
            String alsaVioNumber = rule.getAlsaVioNumber();
            // The destination text depends on both the transfer kind code and alsaVioNumber.
            firstLabelTextValue = withSource.append(BankingUtils.getDestinationLabel(destContext, rule.getTransferKindCode(), alsaVioNumber)).toString();
            // The second label shows the display's change-request text, not a value from the rule.
            statusTextValue = ceilingRuleDisplay.getChangeRequestText();
        } else {
            firstLabelTextValue = null;
            statusTextValue = null;
        }
        // The labels are written whenever bit 1 or 4 was dirty, including with null values, and
        // are left alone otherwise.
        if (viewModelFlags != 0L) {
            TextViewBindingAdapter.setText(this.firstLabel, firstLabelTextValue);
            TextViewBindingAdapter.setText(this.secondLabel, statusTextValue);
        }
        // The nested header and footer bindings run on every pass, whatever this screen's flags
        // are.
        ViewDataBinding.executeBindingsOn(this.mboundView4);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        // The footer's pending state is checked after the header's; either one makes this binding
        // pending.
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidation bit; it falls inside executeBindings' mask 5, so the
            // labels are rebuilt.
            this.mDirtyFlags = 4L;
        }
        this.mboundView4.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the display registered in setVariable, and 1
        // is the info-content binding.
        switch (localFieldId) {
            case 0: {
                CeilingRuleDisplay ceilingRuleDisplay = (CeilingRuleDisplay) object;
                // Only fieldId 0 (a change to the whole object) marks a bit; changes to named
                // properties return false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                CardItemBinding2 infoContentBinding = (CardItemBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 2 is outside mask 5, so a footer change reruns the nested bindings
                        // but not the label text.
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 7 is the only variable id accepted; every other id returns false and nothing changes.
        if (7 == variableId) {
            CeilingRuleDisplay ceilingRuleDisplay = (CeilingRuleDisplay) variable;
            // updateRegistration moves the change listener from the previous display to this one,
            // so its notices reach onFieldChange in slot 0.
            updateRegistration(0, ceilingRuleDisplay);
            this.viewModel = ceilingRuleDisplay;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
