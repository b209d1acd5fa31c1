/*
 * Binds a login layout with a back header, a segmented radio group and two included form sections,
 * a password form and a simple input. The public constructor maps the inflated view into an
 * 11-slot array, hands the typed views and sections to the superclass, registers all three child
 * bindings, clears the mapping tags and calls invalidateAll. Dirty bits 1 and 2 mark changes in
 * the two sections and bit 4 a full invalidation. executeBindings clears them and runs the header,
 * second section and first section in that order.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.BoundedLinearLayout;
import mobile.banking.view.SegmentedRadioGroup;

public final class CombineLoginBinding extends SegmentedRadioBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Eleven slots: 0 and 1 host includes, 2 to 4 are included bindings, and 5 to 10 come from
        // viewIds.
        int n = 11;
        includedLayouts = new ViewDataBinding.IncludedLayouts(n);
        includedLayouts.setIncludes(0, new String[]{"view_header_with_back"},
                                    new int[]{2},
                                    new int[]{R.layout.view_header_with_back});
        // The view in slot 1 hosts two includes: layout_login_32 fills slot 3 and
        // layout_combine_token fills slot 4.
        includedLayouts.setIncludes(1, new String[]{"layout_login_32", "layout_combine_token"},
                                    new int[]{3, 4},
                                    new int[]{R.layout.layout_login_32, R.layout.layout_combine_token});

        viewIds = new SparseIntArray();
        viewIds.put(R.id.combineBankLogo, 5);
        viewIds.put(R.id.combineBankName, 6);
        viewIds.put(R.id.segment_login, 7);
        viewIds.put(R.id.radioWithToken, 8);
        viewIds.put(R.id.radioWithUsername, 9);
        viewIds.put(R.id.combineTextHeader, 10);
    }

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    public final HeaderWithBackBinding headerBinding;

    public CombineLoginBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // mapBindings walks the view tree once and fills the array using the include table and
        // viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, includedLayouts, viewIds));
    }

    private CombineLoginBinding(
            DataBindingComponent component, View view, Object[] bindings) {
        // Slot 4 is cast to SimpleInputBinding and slot 3 to PasswordFormBinding; these casts fail
        // if the layouts included at those slots produce other binding types.
        super(component, view, (ImageView) bindings[5],
              (TextView) bindings[6],
              (TextView) bindings[10],
              (SimpleInputBinding) bindings[4],
              (PasswordFormBinding) bindings[3],
              (BoundedLinearLayout) bindings[1],
              (SegmentedRadioGroup) bindings[7]);
        RadioButton rb1 = (RadioButton) bindings[8];
        RadioButton rb2 = (RadioButton) bindings[9];
        // Registers each child as contained so its rebind requests go through this binding.
        setContainedBinding(firstSection);
        setContainedBinding(secondSection);
        // Clears the tags mapBindings used to find these views; setRootTag then stores this
        // binding on the root.
        container.setTag(null);
        headerBinding = (HeaderWithBackBinding) bindings[2];
        setContainedBinding(headerBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(secondSection);
        ViewDataBinding.executeBindingsOn(firstSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (secondSection.hasPendingBindings()) {
            return true;
        }
        if (firstSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.headerBinding.invalidateAll();
        this.secondSection.invalidateAll();
        this.firstSection.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sleep, Object wakeLock, int mode) {
        // Index 0 is the SimpleInputBinding child and index 1 the PasswordFormBinding child, and
        // only mode 0 sets a bit; e.g. flags 4 plus a password-form change give 6.
        switch (sleep) {
            case 0:
                SimpleInputBinding firstSimpleInputBinding = (SimpleInputBinding) wakeLock;
                if (mode == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = this.mDirtyFlags | 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                PasswordFormBinding secondPasswordFormBinding = (PasswordFormBinding) wakeLock;
                if (mode == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = this.mDirtyFlags | 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner dataBindingComponent) {
        super.setLifecycleOwner(dataBindingComponent);
        // Every child gets the owner too, so their observers follow this screen's lifecycle.
        headerBinding.setLifecycleOwner(dataBindingComponent);
        secondSection.setLifecycleOwner(dataBindingComponent);
        firstSection.setLifecycleOwner(dataBindingComponent);
    }

    @Override
    public final boolean setVariable(int id, @Nullable Object data) {
        // No variables are stored; every id is accepted and ignored.
        boolean z = true;
        return z;
    }

}
