/*
 * Binds a confirmation screen under an included back-header, with deposit and amount rows, a
 * yes/no choice, and accept and correction buttons. A static table gives twelve slots: the root at
 * 0, the header binding at 1, and ids at 2 to 11. The constructor hands six of them to
 * TextRowChoiceBinding and keeps the header in headerBinding. The dirty flag and the header are
 * handled together: invalidating, executing, checking for pending work and setting the lifecycle
 * owner each reach both.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.TextRowComponent;

public final class DraroNorBinding extends TextRowChoiceBinding {

    /**
     * Declares the single include, view_header_with_back, placed under slot 0 as slot 1 and sized
     * for the twelve slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding counts as pending until the constructor's invalidateAll sets it
     * to 0x1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Lets this class forward invalidation, execution, pending checks and the lifecycle owner to
     * the included header.
     */
    public final HeaderWithBackBinding headerBinding;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{1}, new int[]{R.layout.view_header_with_back});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.depositRow, 2);
        sViewsWithIds.put(R.id.amountRow, 3);
        sViewsWithIds.put(R.id.acceptLayout, 4);
        sViewsWithIds.put(R.id.accept_title, 5);
        sViewsWithIds.put(R.id.chequeSegment, 6);
        sViewsWithIds.put(R.id.radio_no, 7);
        sViewsWithIds.put(R.id.radio_yes, 8);
        sViewsWithIds.put(R.id.buttonCorrection, 9);
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.buttonAccept, 11);
    }

    public DraroNorBinding(View view, DataBindingComponent contentBinding) {
        this(contentBinding, view, ViewDataBinding.mapBindings( contentBinding, view, 12, sIncludes, sViewsWithIds ));
    }

    private DraroNorBinding(DataBindingComponent contentBinding, View view, Object[] objects) {
        // Slot order must match the parent's parameters. For example, slot 5 (accept_title) goes
        // first as the TextView and slot 8 (radio_yes) last as the RadioButton; swapping slots 2
        // and 3 would still compile but would swap the deposit and amount rows.
        super(
                contentBinding,
                view,
                (TextView) objects[5],
                (TextRowComponent) objects[3],
                (Button) objects[11],
                (Button) objects[9],
                (TextRowComponent) objects[2],
                (RadioButton) objects[8]
        );

        // Views that are not kept as fields are still cast to their expected types
        LinearLayout acceptLayout = (LinearLayout) objects[4];
        RadioGroup chequeSegment = (RadioGroup) objects[6];
        RadioButton radioNo = (RadioButton) objects[7];
        View space = (View) objects[10];


        this.headerBinding = (HeaderWithBackBinding) objects[1];
        // Made a child binding before the root tag is set and before the first invalidateAll,
        // which also invalidates the header.
        setContainedBinding(this.headerBinding);

        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // The header's pending state counts too, because onFieldChange never marks this binding
        // dirty when the header changes.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }

        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

        // Flushes the header's pending bindings; this binding has no expressions of its own.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so header changes set no bits here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the header's observers follow this screen's lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
