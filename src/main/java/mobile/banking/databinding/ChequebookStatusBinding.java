/*
 * Binds the status card of a chequebook item, with no variables and no observed fields; its only
 * effect is to make the root view visible. invalidateAll sets bit 0x1 and requests a rebind. The
 * next executeBindings takes and clears the flags under the lock and, with that bit set, shows the
 * root.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import mob.banking.android.R;

/**
 * Status box of a chequebook item.
 */
public final class ChequebookStatusBinding extends CardItemBinding {
    /**
     * Created in its declaration, which runs before the static block below because static
     * initializers run in textual order.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.chequebookLayout, 2);
        VIEWS_WITH_IDS.put(R.id.dateTextView, 3);
        VIEWS_WITH_IDS.put(R.id.chequeBookStatusTextView, 4);
        VIEWS_WITH_IDS.put(R.id.divider, 5);
        VIEWS_WITH_IDS.put(R.id.pageCountField, 6);
        VIEWS_WITH_IDS.put(R.id.referenceNumberField, 7);
        VIEWS_WITH_IDS.put(R.id.rejectText, 8);
    }

    public ChequebookStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, LinearLayout rootDeclaredBase, MaterialCardView cardView) {
        super(bindingComponent, root, rootDeclaredBase, cardView);

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so visibility is set after each invalidation and left
        // alone otherwise.
        if ((dirtyFlags & 0x1L) != 0) {
            {
                this.rootView.setVisibility(android.view.View.VISIBLE);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
