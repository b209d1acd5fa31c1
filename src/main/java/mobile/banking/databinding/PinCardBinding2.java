/*
 * Binds a screen with two card text rows, a pin card component, a scroll area, a loading and
 * try-again view and an included button-with-progress binding. The public constructor maps the
 * view into 8 slots, passes the typed views to the superclass, registers the child, clears the
 * tags on the root and the include host, and calls invalidateAll. Bit 1 marks a child change and
 * bit 2 a full invalidation; executeBindings clears them and then runs the child.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.PinCardComponent;
import mobile.banking.view.RelativeLayoutWithLogo;
import mobile.banking.view.ResponsiveTextRowComponent;

public final class PinCardBinding2 extends PinCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Eight slots: 0 is the root, 1 the layout hosting the include, 2 the included binding,
        // and 3 to 7 come from viewIds.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);

        // Only slot 1 hosts an include; the root at slot 0 has none.
        includedLayouts.setIncludes(1, new String[]{"view_button_with_progress"},
                                    new int[]{2},
                                    new int[]{R.layout.view_button_with_progress});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.loading_try_layout, 3);
        viewIds.put(R.id.contentLayout, 4);
        viewIds.put(R.id.cardName, 5);
        viewIds.put(R.id.cardNumber, 6);
        viewIds.put(R.id.pinCardComponent, 7);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public PinCardBinding2(@NonNull View view,
                           @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding
                .mapBindings(component, view, 8, includedLayouts, viewIds));
    }

    private PinCardBinding2(
            DataBindingComponent component, View view, Object[] bindings) {
        // Slots 5 and 6 become the two text rows, 2 the included button binding, 4 the scroll
        // view, 3 the loading view and 7 the pin card component.
        super(component, view, (ResponsiveTextRowComponent) bindings[5],
              (ResponsiveTextRowComponent) bindings[6],
              (ButtonWithProgressBinding) bindings[2],
              (NestedScrollView) bindings[4],
              (LoadingTryAgainView) bindings[3],
              (PinCardComponent) bindings[7]);
        // Links the included child so its rebind requests route through this binding.
        setContainedBinding(innerBinding);
        ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(view);
        // Sets the flags and invalidates the child, so the first pass binds both.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so a change during the child pass sets a bit again.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(innerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit; a later child change with mode 0 ORs in 1, giving 3.
            this.mDirtyFlags = 2L;
        }

        this.innerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sleep, Object wakeLock, int mode) {
        // Index 0, the button child, is the only tracked field; any other index or a non-zero mode
        // returns false.
        switch (sleep) {
            case 0:
                ButtonWithProgressBinding progressBinding = (ButtonWithProgressBinding) wakeLock;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 1;
                    }
                    return true;
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner component) {
        super.setLifecycleOwner(component);
        // Forwarded so the child's observers follow the same lifecycle.
        innerBinding.setLifecycleOwner(component);
    }

    @Override
    public final boolean setVariable(int id, @Nullable Object data) {
        // No variables are stored; every id is reported as handled.
        boolean z = true;
        return z;
    }

}
