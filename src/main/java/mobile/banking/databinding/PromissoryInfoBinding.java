/*
 * Fills five rows from a PichakLansaNexResultResponseEntity, which arrives through setEntity or
 * through setVariable with id 1. Setting the entity ORs in bit 1 and invalidateAll sets bit 2.
 * executeBindings copies and clears the flags, and when either bit is present it reads the entity
 * and its nested cheque info and writes the texts. A null entity or null cheque info puts null
 * into the id, serial, series and status rows and puts the formatter's result for a null amount
 * into the amount row.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

import mobile.banking.rest.entity.sayyad.PichakChequeInfoResponseEntity;
import mobile.banking.rest.entity.sayyad.PichakLansaNexResultResponseEntity;
import mobile.banking.util.AmountFormatter;
import mobile.banking.view.PromissoryInfoView;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

/**
 * Binds a cheque inquiry result to summary rows: amount, belnotix id, serial, series and status. The
 * other mapped rows are handed to the base but not bound here.
 */
public final class PromissoryInfoBinding extends ChequeAcceptViewBinding {
    /**
     * Maps the ids for slots 6 to 11; slots 1 to 5 are found by binding tag, and slot 0 is the
     * root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets both bits, so the first pass writes the entity, or nulls if no entity is set.
     */
    public long mDirtyFlags = -1;
    /** The bound rows 2, 3 and 5 (the belnotix id, serial and series rows this binding writes). */
    public final TextRowComponent belnotixIdRow;
    public final TextRowComponent serialNoRow;
    public final TextRowComponent seriesNoRow;

    static {
        viewIdMap.put(R.id.layoutBankName, 6);
        viewIdMap.put(R.id.layoutDueDate, 7);
        viewIdMap.put(R.id.layoutAgentName, 8);
        viewIdMap.put(R.id.layoutAgentNationalCode, 9);
        viewIdMap.put(R.id.layoutDescription, 10);
        viewIdMap.put(R.id.receiver_view, 11);
    }

    public PromissoryInfoBinding(View root, DataBindingComponent bindingComponent) {
        // 12 slots with no included layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, (IncludedLayouts) null, viewIdMap));
    }

    // The bound views have to be looked up before the base constructor can receive them.
    private PromissoryInfoBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
        // The array indices must line up with the base constructor's parameter order: the id'd rows 6 to 9 (bank,
        // due date, agent name and code) are the rows the accept and receipt screens fill, objs[1] the amount row.
        super(bindingComponent, root, (TextRowComponent) objs[8], (TextRowComponent) objs[9], (TextRowComponent) objs[5], (TextRowComponent) objs[6], (ResponsiveTextRowComponent) objs[10], (TextRowComponent) objs[3], (TextRowComponent) objs[1], (TextRowComponent) objs[7], (TextRowComponent) objs[4], (TextRowComponent) objs[2], (PromissoryInfoView) objs[11]);
        // Slots 2, 3 and 5 also go to the base; this class keeps its own references so it can
        // write them.
        this.belnotixIdRow = (TextRowComponent) objs[2];
        this.serialNoRow = (TextRowComponent) objs[3];
        this.seriesNoRow = (TextRowComponent) objs[5];
        // The tag-found rows have their binding tags cleared once they are mapped.
        this.amountRow.setTag((Object) null);
        this.belnotixIdRow.setTag((Object) null);
        this.serialNoRow.setTag((Object) null);
        this.seriesNoRow.setTag((Object) null);
        this.statusRow.setTag((Object) null);
        ((ConstraintLayout) objs[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns bit 2 over any pending bits; since executeBindings tests flags & 3, a
            // full refresh and a new entity do the same work.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is taken, and it must be a PichakLansaNexResultResponseEntity or the
        // cast fails.
        if (1 != variableId) {
            return false;
        }
        setEntity((PichakLansaNexResultResponseEntity) variable);
        return true;
    }

    @Override
    public final void setEntity(PichakLansaNexResultResponseEntity entity) {
        this.mEntity = entity;
        synchronized (this) {
            // Bit 1 marks the entity as changed, and the change is announced under property id 1.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        String belnotixId;
        String serial;
        String amount;
        String series;
        long dirtyFlags;
        PichakChequeInfoResponseEntity chequeInfo;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copy-and-clear under the lock, so a setEntity during this pass sets fresh bits for
            // the next one.
            this.mDirtyFlags = 0;
        }
        String amount2 = null;
        PichakLansaNexResultResponseEntity entity = this.mEntity;
        String chequeStatus = null;
        // For example, after setEntity alone the flags are 1 and 1 & 3 = 1, so the entity is read;
        // on a pass with flags 0 nothing below is written.
        if ((dirtyFlags & 3) != 0) {
            if (entity != null) {
                chequeInfo = entity.getChequeInfo();
                belnotixId = entity.getBelnotixId();
            } else {
                chequeInfo = null;
                belnotixId = null;
            }
            // chequeStatus keeps its null default when there is no cheque info, while belnotixId
            // still comes from the entity.
            if (chequeInfo != null) {
                amount = chequeInfo.getAmount();
                chequeStatus = chequeInfo.getChequeStatusStr();
                series = chequeInfo.getSeriesNo();
                serial = chequeInfo.getSerialNo();
            } else {
                amount = null;
                serial = null;
                series = null;
            }
            // The amount is formatted even when it is null, so the amount row always gets whatever
            // AmountFormatter returns for that input.
            amount2 = AmountFormatter.format(amount);
        } else {
            serial = null;
            series = null;
            belnotixId = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // The formatted amount goes to detailRowTwo from the base class; the other four rows
            // get raw strings.
            TextRowComponent.setTitleText(amount2, this.detailRowTwo);
            TextRowComponent.setTitleText(belnotixId, this.belnotixIdRow);
            TextRowComponent.setTitleText(serial, this.serialNoRow);
            TextRowComponent.setTitleText(series, this.seriesNoRow);
            TextRowComponent.setTitleText(chequeStatus, this.statusRow);
        }
    }
}
