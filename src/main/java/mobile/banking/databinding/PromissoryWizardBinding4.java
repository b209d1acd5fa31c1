/*
 * Binds a promissory wizard screen that holds three included layouts and no variables of its own.
 * The public constructor finds every view and include in one walk of the layout and hands them to
 * the superclass. It then adopts the three included bindings as children, tags the root and
 * invalidates everything. After that, a whole-object change in an include sets that include's
 * dirty bit, and invalidateAll cascades to all three. executeBindings clears the bits and runs
 * each include's pending work in turn.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.SegmentedRadioGroup;

public final class PromissoryWizardBinding4 extends PromissoryWizardBindingBase  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Twenty slots: slot 1 is the container of the three includes, which land in slots 2, 3
        // and 4, and the views with ids take slots 5 to 19.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(1, new String[] {"view_receiver_info", "view_exporter_info", "view_button_with_progress"}, new int[] {2, 3, 4}, new int[] {R.layout.view_receiver_info, R.layout.view_exporter_info, R.layout.view_button_with_progress});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.background, 5);
        VIEWS_WITH_IDS.put(R.id.promissory_wizard, 6);
        VIEWS_WITH_IDS.put(R.id.receiverTypeLayout, 7);
        VIEWS_WITH_IDS.put(R.id.pay_to_title, 8);
        VIEWS_WITH_IDS.put(R.id.segment_pay_to, 9);
        VIEWS_WITH_IDS.put(R.id.radio_pay_to_other, 10);
        VIEWS_WITH_IDS.put(R.id.radio_pay_to_bank, 11);
        VIEWS_WITH_IDS.put(R.id.receiver_icon, 12);
        VIEWS_WITH_IDS.put(R.id.receiver_title, 13);
        VIEWS_WITH_IDS.put(R.id.receiverSeparator, 14);
        VIEWS_WITH_IDS.put(R.id.address_title, 15);
        VIEWS_WITH_IDS.put(R.id.receiverAddress, 16);
        VIEWS_WITH_IDS.put(R.id.exporter_icon, 17);
        VIEWS_WITH_IDS.put(R.id.exporter_title, 18);
        VIEWS_WITH_IDS.put(R.id.issuerSeparator, 19);
    }

    /**
     * Starts with every bit set, so the binding reports pending work from the moment it exists;
     * the constructor then sets it to 0x8 through invalidateAll. Bits 0x1, 0x2 and 0x4 track the
     * exporter, button and receiver includes.
     */
    public long mDirtyFlags = -1L;

    public PromissoryWizardBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree under root and returns a 20-element array with each view
        // or included binding at its slot index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    // takes the views found in the layout
    private PromissoryWizardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 3, 4, 6, 11, 16, 7, 2 and 9 in the order its constructor
        // expects. Each cast throws ClassCastException if the layout puts a different type at that
        // slot.
        super(bindingComponent, root, (TwoEditTextBinding) bindings[3], (ButtonWithProgressBinding) bindings[4], (LevelNavigationLayout) bindings[6], (RadioButton) bindings[11], (EditText) bindings[16], (LinearLayout) bindings[7], (RadioFormBinding) bindings[2], (SegmentedRadioGroup) bindings[9]);
        // setContainedBinding makes the include a child of this binding, so a rebind it requests
        // is routed through this binding.
        setContainedBinding(this.headerBinding);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(buttonBinding);
        setContainedBinding(this.rowBinding);
        // Tagging the root with this binding lets the binding be found again from the view.
        setRootTag(root);
        // Called last, after the includes are adopted, since invalidateAll reaches into all three.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        this.rowBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        buttonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.rowBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (buttonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.rowBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        buttonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one include and to that include's own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeexporterInfo((TwoEditTextBinding) object, fieldId);
            case 1 :
                return onChangebuttonBinding((ButtonWithProgressBinding) object, fieldId);
            case 2 :
                return onChangereceiverInfo((RadioFormBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeexporterInfo(TwoEditTextBinding exporterInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangebuttonBinding(ButtonWithProgressBinding buttonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangereceiverInfo(RadioFormBinding receiverInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The includes run after this binding clears its flags, so a change they report during the
        // pass marks it dirty again instead of being wiped.
        executeBindingsOn(this.rowBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(buttonBinding);
    }
}
