/*
 * Binds a request form whose views mapBindings finds in the inflated root and passes on to
 * AmountFormBaseBinding, with one included button-with-progress binding. The public constructor
 * maps the views and the private one stores them, clears marker tags, registers the nested
 * binding, tags the root and invalidates so that the first executeBindings runs. Changes in the
 * nested binding set bit 0x1, and a full invalidation sets 0x2.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.AmountLayout;
import mobile.banking.view.RelativeLayoutWithLogo;

/**
 * A data binding class for the request form with broker, deposit and permission type selection
 */
public final class BelnotixRequestFormBinding extends AmountFormBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * It starts at -1 with all bits set, but the constructor's invalidateAll overwrites it with 2
     * before any rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        // Fourteen slots, 0 to 13: the root is at 0, the include host at 1, its binding at 2 and
        // the id-mapped views at 3 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"view_button_with_progress"},
                new int[] {2}, new int[] {R.layout.view_button_with_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.broker_title, 3);
        sViewsWithIds.put(R.id.select_broker_button, 4);
        sViewsWithIds.put(R.id.deposit_title, 5);
        sViewsWithIds.put(R.id.select_deposit_button, 6);
        sViewsWithIds.put(R.id.permission_type_title, 7);
        sViewsWithIds.put(R.id.select_permission_type_button, 8);
        sViewsWithIds.put(R.id.max_amount_layout, 9);
        sViewsWithIds.put(R.id.max_amount_edit_text, 10);
        sViewsWithIds.put(R.id.rule_layout, 11);
        sViewsWithIds.put(R.id.title_terms, 12);
        sViewsWithIds.put(R.id.checkbox_accept_terms, 13);
    }

    /**
     * A constructor
     * @param root                 The root view
     * @param bindingComponent     The binding component
     */
    public BelnotixRequestFormBinding(View root, DataBindingComponent bindingComponent) {
        // The count 14 and both tables must agree with the private constructor, which reads fixed
        // indices up to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding
    private BelnotixRequestFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot table; for example, 13 is checkbox_accept_terms and
        // 2 is the included button binding.
        super(bindingComponent, root, (CheckBox) bindings[13], (AmountLayout) bindings[10],
                (LinearLayout) bindings[9], (LinearLayout) bindings[1], (Button) bindings[4],
                (Button) bindings[6], (Button) bindings[8], (ButtonWithProgressBinding) bindings[2],
                (TextView) bindings[12]);
        ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
        this.secondLayout.setTag(null);
        // Registers the nested binding with this one as its container.
        setContainedBinding(this.progressSection);

        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        progressSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (progressSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested progress binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressSection((ButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressSection(ButtonWithProgressBinding ProgressSection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Flags are reset first, then the nested binding executes its own pending bindings.
        ViewDataBinding.executeBindingsOn(progressSection);
    }
}
