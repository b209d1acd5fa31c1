/*
 * Binds a list screen layout with a header, a filter button, a recycler view with a progress bar
 * and an empty view, without binding any data. The public constructor maps the view into 14 slots,
 * passes five of them to the superclass, moves the root tag to this binding and calls
 * invalidateAll. One dirty bit tracks the only pending work.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

import mobile.banking.view.LayoutEmptyView;
import mobile.banking.view.ShadowLayout;

public final class LoanListBinding extends EmptyRecyclerBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // This layout has no includes, so mapBindings gets null for the include table and only
        // these ids, filling slots 1 to 13.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_banner, 1);
        viewIds.put(R.id.image_banner_id, 2);
        viewIds.put(R.id.relative_header, 3);
        viewIds.put(R.id.action_bar_space, 4);
        viewIds.put(R.id.activity_title_textview, 5);
        viewIds.put(R.id.image_refresh_deposit, 6);
        viewIds.put(R.id.backImageView, 7);
        viewIds.put(R.id.payInstallmentForOthersView, 8);
        viewIds.put(R.id.filterButton, 9);
        viewIds.put(R.id.layoutRecycler, 10);
        viewIds.put(R.id.mainRecyclerView, 11);
        viewIds.put(R.id.progressLoanMore, 12);
        viewIds.put(R.id.emptyRecyclerView, 13);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public LoanListBinding(@NonNull View view,
                           @Nullable DataBindingComponent component) {
        // Fourteen slots: the root at 0 plus the 13 ids above.
        this(component, view, mapBindings(component, view, 14, null, viewIds));
    }

    private LoanListBinding(DataBindingComponent component, View view,
                            Object[] bindings) {
        // Hands the superclass the empty view (slot 13), filter button (9), recycler container
        // (10), recycler (11) and shadow layout (8), in the order its constructor expects.
        super(component, view, (LayoutEmptyView) bindings[13], (Button) bindings[9],
              (RelativeLayout) bindings[10],
              (RecyclerView) bindings[11], (ShadowLayout) bindings[8]);
        View spaceView = (View) bindings[4];
        TextView titleTv = (TextView) bindings[5];
        ImageView backIv = (ImageView) bindings[7];
        ImageView bannerIv = (ImageView) bindings[2];
        ImageView refreshIv = (ImageView) bindings[6];
        ProgressBar progressBar = (ProgressBar) bindings[12];
        LinearLayout headerLl = (LinearLayout) bindings[3];
        FrameLayout topBannerFl = (FrameLayout) bindings[1];
        @NonNull
        RelativeLayout root = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings read on the root layout; setRootTag then attaches this
        // binding to the view.
        root.setTag(null);
        setRootTag(view);
        // Queues the first pass, which only clears the flag because executeBindings binds nothing.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Any id is accepted and ignored.
        boolean z = true;
        return z;
    }

}
