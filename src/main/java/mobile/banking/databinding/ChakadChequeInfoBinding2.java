/*
 * Shows a cheque info model as two texts: its belnotix number in titleText and its
 * series-and-serial in valueText. The public constructor finds the six views with mapBindings. The
 * private one hands three of them to the parent, clears their tags and marks everything dirty, so
 * the first pass writes both texts. setChequeInfo and setVariable flag a change and request a
 * rebind; executeBindings takes the flags and writes the texts.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mob.banking.android.R;

import mobile.banking.rest.entity.chakad.ChakadChequeInfoNetworkModel;

public final class ChakadChequeInfoBinding2 extends ChakadChequeInfoBinding {

    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Starts at -1, all bits set, so the binding counts as pending before its first pass. Bit 1
     * means a new model and bit 2 a full rebind.
     */
    public long dirtyFlags = -1L;

    public ChakadChequeInfoBinding2(View root, DataBindingComponent bindingComponent) {
        // Six slots: 0 the root ConstraintLayout, 1 and 2 the two texts, 3 to 5 the logo, content
        // layout and separator named in viewIndices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, viewIndices));
    }

    private ChakadChequeInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] mappedResult) {
        super(bindingComponent, root, (TextView) ((TextView) mappedResult[1]), (View) ((View) mappedResult[5]), (TextView) ((TextView) mappedResult[2]));
        androidx.appcompat.widget.AppCompatImageView appLogo =
                (androidx.appcompat.widget.AppCompatImageView) mappedResult[3];
        LinearLayout contentLayout = (LinearLayout) mappedResult[4];
        TextView textView1 = (TextView) mappedResult[1];
        View separator = (View) mappedResult[5];
        TextView textView2 = (TextView) mappedResult[2];
        // The title and value texts are passed to the parent in that order; swapping them would
        // swap the belnotix number and series text.

        ((ConstraintLayout) mappedResult[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.valueText.setTag((Object) null);

        // setRootTag links this binding to the root so it can be found from the view;
        // invalidateAll then queues the first write.
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIndices.put(R.id.app_logo, 3);
        viewIndices.put(R.id.contentLayout, 4);
        viewIndices.put(R.id.separator, 5);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is ignored.
        return false;
    }

    @Override
    public final void setChequeInfo(@Nullable ChakadChequeInfoNetworkModel chequeInfo) {
        // Sets bit 1; the id 2 given to notifyPropertyChanged matches the id setVariable routes
        // here.
        this.mChequeInfo = chequeInfo;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (2 == variableId) {
            setChequeInfo((ChakadChequeInfoNetworkModel) value);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String seriesAndSerial = null;
        String belnotixNumber = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChakadChequeInfoNetworkModel chequeInfoModel = mChequeInfo;

        // Mask 3 covers both a new model and a full rebind; with a null model both texts are set
        // to null.
        if ((dirtyFlags & 3) != 0) {
            if (chequeInfoModel != null) {
                seriesAndSerial = chequeInfoModel.getSeriesAndSerial();
                belnotixNumber = chequeInfoModel.getBelnotixNumber();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, belnotixNumber);
            TextViewBindingAdapter.setText(this.valueText, seriesAndSerial);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
