/*
 * Binding for a list screen with a recycler view, an empty-state view, a refresh layout and header
 * buttons, which binds no data. Its dirty state is one bit: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is
 * set. Field changes and variables are ignored.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

import mobile.banking.view.LayoutEmptyView;
import mobile.banking.view.RefreshLayout;
import mobile.banking.view.ShadowLayout;

public final class EmptyListBinding2 extends EmptyListBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Maps untagged view ids to their binding slots. Slots 1 to 17 are indexes into the
        // mapBindings array; slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_banner, 1);
        viewIds.put(R.id.image_banner_id, 2);
        viewIds.put(R.id.relative_header, 3);
        viewIds.put(R.id.action_bar_space, 4);
        viewIds.put(R.id.activity_title_textview, 5);
        viewIds.put(R.id.image_refresh, 6);
        viewIds.put(R.id.exitImageView, 7);
        viewIds.put(R.id.backImageView, 8);
        viewIds.put(R.id.payInstallmentForOthersView, 9);
        viewIds.put(R.id.payInstallmentForOthersButton, 10);
        viewIds.put(R.id.textTitle, 11);
        viewIds.put(R.id.topButton, 12);
        viewIds.put(R.id.filterButton, 13);
        viewIds.put(R.id.mainRecyclerView, 14);
        viewIds.put(R.id.emptyRecyclerView, 15);
        viewIds.put(R.id.buttonLayout, 16);
        viewIds.put(R.id.refreshLayout, 17);
    }

    /**
     * Guarded by the instance lock in every method that touches it.
     */
    public long mDirtyFlags;

    /**
     * Receives eleven already-mapped views and forwards them in the same order; the superclass
     * constructor's order decides which field each one fills, so the order must not change.
     */
    public EmptyListBinding2(@NonNull DataBindingComponent component,
                             @NonNull View view,
                             @NonNull LayoutEmptyView lhv,
                             @NonNull ImageView iv,
                             @NonNull Button button,
                             @NonNull ImageView iv2,
                             @NonNull RecyclerView recyclerView,
                             @NonNull CardView cardView,
                             @NonNull ShadowLayout shadowLayout,
                             @NonNull LinearLayout headerLayout,
                             @NonNull LinearLayout extraButton,
                             @NonNull LinearLayout buttonLayout,
                             @NonNull RefreshLayout refreshLayout) {
        super(component, view, lhv, iv, button, iv2, recyclerView, cardView,
              shadowLayout, headerLayout, extraButton, buttonLayout, refreshLayout);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound; clearing the flag is the whole pass, so hasPendingBindings turns false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 1 is the only bit in use.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, @Nullable Object data) {
        // Any variable id is reported as handled while the data is dropped.
        boolean z = true;
        return z;
    }

}
