/*
 * Binds the about-us layout, which holds two included child bindings (a header and an item
 * section) alongside plain views. Dirty bits record pending work: bit 1 for the header, bit 2 for
 * the item section and bit 4 for a full invalidation. invalidateAll and onFieldChange set bits
 * under the instance lock, requestRebind schedules a pass, and executeBindings clears the bits and
 * then runs each child's pending bindings.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class AboutUsBinding extends InnerCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Total slot count: slots 0 and 1 hold the views that host the includes, slots 2 and 3 the
        // included bindings, and slots 4 to 13 come from viewIds.
        final int NUM_INCLUDE = 14;
        includedLayouts = new ViewDataBinding.IncludedLayouts(NUM_INCLUDE);
        // The view in slot 0 hosts the header include, whose binding lands in slot 2; the next
        // call puts the item include from the view in slot 1 into slot 3.
        includedLayouts.setIncludes(0, new String[]{"view_header_with_back"},
                                    new int[]{2}
                , new int[]{R.layout.view_header_with_back});
        includedLayouts.setIncludes(1, new String[]{"view_item_about_us"},
                                    new int[]{3}
                , new int[]{R.layout.view_item_about_us});

        viewIds = new SparseIntArray();
        viewIds.put(R.id.scrollContent, 4);
        viewIds.put(R.id.imageViewBankLogo, 5);
        viewIds.put(R.id.logLink, 6);
        viewIds.put(R.id.footer, 7);
        viewIds.put(R.id.versionLayout, 8);
        viewIds.put(R.id.titleVersion, 9);
        viewIds.put(R.id.valueVersion, 10);
        viewIds.put(R.id.dotinLinear, 11);
        viewIds.put(R.id.dotinLogo, 12);
        viewIds.put(R.id.versionDesc, 13);
    }

    /**
     * Bit set of pending work, touched only inside synchronized blocks.
     */
    public long mDirtyFlags;

    public AboutUsBinding(DataBindingComponent component, View view,
                          HeaderWithBackBinding headerWithBackBinding,
                          @NonNull TextView footer, @NonNull LinearLayout versionLayout,
                          @NonNull ListBaseBinding2 viewItemAboutUs) {
        super(component, view, headerWithBackBinding, footer, versionLayout,
              viewItemAboutUs);
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the children run, so a change that arrives during a child pass
        // sets a bit again and is not lost.
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(innerBinding);
        ViewDataBinding.executeBindingsOn(section);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A child with pending work makes this binding pending too, even when its own flags are
        // zero.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        if (section.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with 4, the full-invalidation bit, and invalidates both children
            // so the next pass redoes everything.
            mDirtyFlags = 4L;
        }

        innerBinding.invalidateAll();
        section.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object status, int mode) {
        // Index 0 is the header child and index 1 the item child. Mode 0 ORs in that child's bit
        // and returns true; e.g. flags 4 after invalidateAll plus a header change give 5. Any
        // other mode or index returns false.
        switch (index) {
            case 0:
                HeaderWithBackBinding headerWithBackBinding = (HeaderWithBackBinding) status;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1;
                    }
                    return true;
                } else {
                    return false;
                }
            case 1:
                ListBaseBinding2 aboutUsItemBinding = (ListBaseBinding2) status;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2;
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
        // Children get the same owner so their observers follow this binding's lifecycle.
        super.setLifecycleOwner(component);
        innerBinding.setLifecycleOwner(component);
        section.setLifecycleOwner(component);
    }

    @Override
    public final boolean setVariable(int id, @Nullable Object data) {
        // No variables are stored: any id and data are ignored and true is returned.
        boolean z = true;
        return z;
    }
}
