/*
 * Binds a payment amount screen: a CeilingRuleDisplay model supplies a description and a
 * change-request text for two text views, and an included header layout is bound alongside them.
 * setVariable with id 7 stores and observes the model, onFieldChange marks it dirty, and
 * executeBindings copies both texts under the dirty mask and then always runs the header.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each cover the header as well as this
 * binding.
 */
package mobile.banking.databinding;

import android.text.SpannableStringBuilder;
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

import mobile.banking.view.AmountLayout;
import mobile.banking.viewmodel.CeilingRuleDisplay;

/**
 * @noinspection ALL
 */
public final class PayAmountBinding extends AmountTransferBinding {

    /**
     * Slot 0 is the root and the header is at index 3 of 12; slots 1 and 2 are the two ceiling
     * text views.
     */
    public static final ViewDataBinding.IncludedLayouts headerIncludes;
    /**
     * Maps each remaining view id to its slot, 4 to 11.
     */
    public static final SparseIntArray viewIdMap;

    public final HeaderWithBackBinding headerBinding;
    /**
     * Bit 1 marks model changes and bit 2 marks invalidateAll; starting at -1 keeps the screen
     * pending before its first execute.
     */
    public long dirtyFlags = -1L;

    static {
        headerIncludes = new ViewDataBinding.IncludedLayouts(12);
        headerIncludes.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{3}, new int[]{R.layout.view_header_with_back});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.buttonBranch, 4);
        viewIdMap.put(R.id.amount_title_textview, 5);
        viewIdMap.put(R.id.amount_value_edittext, 6);
        viewIdMap.put(R.id.grantUltimateLayout, 7);
        viewIdMap.put(R.id.checkbox, 8);
        viewIdMap.put(R.id.pay_ok_button, 9);
        viewIdMap.put(R.id.divider, 10);
        viewIdMap.put(R.id.infoLayout, 11);
    }

    public PayAmountBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, headerIncludes, viewIdMap));
    }

    // Takes the views collected by mapBindings.
    private PayAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the two unmapped ceiling text views; the argument order must match the
        // parent constructor.
        super(bindingComponent, root, (TextView) bindings[5], (AmountLayout) bindings[6], (Button) bindings[4],
                (CheckBox) bindings[8], (RelativeLayout) bindings[7], (Button) bindings[9],
                (TextView) bindings[2], (TextView) bindings[1], (View) bindings[10], (LinearLayout) bindings[11]);
        this.headerBinding = (HeaderWithBackBinding) bindings[3];
        setContainedBinding(headerBinding);
        ((RelativeLayout) bindings[0]).setTag(null);
        // These are the two views that executeBindings writes to.
        this.ultimateAmountEditText.setTag(null);
        this.ultimateBankTextNote.setTag(null);
        setRootTag(root);
        // Runs last so the header field is set before invalidateAll reaches it.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CeilingRuleDisplay ceilingRule = this.ceilingRule;
        // Mask 3, so either a model change or a full invalidate refreshes both texts.
        long _dirtyFlags = dirtyFlags & 3L;
        String ceilingText = null;
        SpannableStringBuilder ceilingRuleText = null;

        // With no model both texts stay null, and the views are cleared below.
        if (_dirtyFlags != 0L && ceilingRule != null) {
            ceilingText = ceilingRule.getChangeRequestText();
            ceilingRuleText = ceilingRule.buildDescription();
        }
        // Example: after setVariable(7, rule) the flags hold 1, so both getters are called and
        // their results written; a later execute with flags 0 leaves both views as they are.
        if (_dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.ultimateAmountEditText, ceilingRuleText);
            TextViewBindingAdapter.setText(this.ultimateBankTextNote, ceilingText);
        }

        // Placed outside the mask check, so the header runs its own pending bindings every time.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still passes the mask of 3 in executeBindings, so both texts are
            // rewritten.
            this.dirtyFlags = 2L;
        }
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int id) {
        switch (index) {
            case 0:
                return onChangeCeilingRule((CeilingRuleDisplay) object, id);
        }
        return false;
    }

    private boolean onChangeCeilingRule(CeilingRuleDisplay ceilingRule, int id) {
        // Only field id 0 marks the model dirty; other ids return false and cause no rebind.
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object value) {
        // Only id 7 is accepted; the model is registered as observed field 0, which routes its
        // changes to onChangeCeilingRule, and any other id returns false.
        if (7 == index) {
            CeilingRuleDisplay ceilingRule = (CeilingRuleDisplay) value;
            super.updateRegistration(0, ceilingRule);
            this.ceilingRule = ceilingRule;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
