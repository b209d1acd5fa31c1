/*
 * Binds the cheque-list screen, whose views arrive ready-made and are stored by
 * ChequeListContentBinding: the confirmed and rejected segment, search field, list, empty and
 * loading views, and the action button. Binding state is one dirty flag under the instance lock.
 * invalidateAll sets it to 0x1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. With no variables or observed fields, a
 * binding pass changes no view.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.SegmentedRadioGroup;

public final class ChequeListBinding extends ChequeListContentBinding {

    /**
     * Slots 1 to 14 cover the banner, the header row and the list content. The constructor takes
     * its views as arguments and does not look them up here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Defaults to 0, so a fresh instance has nothing pending until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.top_banner, 1);
        sViewsWithIds.put(R.id.image_banner_id, 2);
        sViewsWithIds.put(R.id.relative_header, 3);
        sViewsWithIds.put(R.id.action_bar_space, 4);
        sViewsWithIds.put(R.id.activity_title_textview, 5);
        sViewsWithIds.put(R.id.deleteAll, 6);
        sViewsWithIds.put(R.id.loadingTryLayout, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
        sViewsWithIds.put(R.id.confirmChequeSegment, 9);
        sViewsWithIds.put(R.id.rejected_radio, 10);
        sViewsWithIds.put(R.id.confirmed_radio, 11);
        sViewsWithIds.put(R.id.contentLayout, 12);
        sViewsWithIds.put(R.id.searchField, 13);
        sViewsWithIds.put(R.id.reportListView, 14);
    }

    public ChequeListBinding(DataBindingComponent contentBinding, View view, SegmentedRadioGroup segmentedGroup, RadioButton rejectedRadio, LinearLayout contentLayout, Button actionButton, EmptyMessageWithImageView emptyView, LoadingTryAgainView loadingTryView, RadioButton confirmedRadio, ListView reportListView, EditText searchField) {
        // Forwards the arguments in the order the parent constructor declares, from segmentedGroup
        // first to searchField last.
        super(contentBinding, view, segmentedGroup, rejectedRadio, contentLayout, actionButton, emptyView, loadingTryView, confirmedRadio, reportListView, searchField);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock. An invalidateAll that runs after this point sets the flag
            // again, so its rebind is not lost.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Accepts any id without storing a value.
        return true;
    }
}
