/*
 * Abstract binding that holds the row views of a cheque result layout and leaves showing a
 * response entity in them to a subclass through setEntity. It reserves no local observable fields,
 * so it tracks no observable objects itself.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.rest.entity.sayyad.PichakLansaNexResultResponseEntity;
import mobile.banking.view.PromissoryInfoView;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public abstract class ChequeAcceptViewBinding extends ViewDataBinding {
    public final TextRowComponent amountRow;
    public final TextRowComponent branchRow;
    public final TextRowComponent dateRow;
    public final TextRowComponent detailRowOne;
    public final TextRowComponent detailRowThree;
    public final TextRowComponent detailRowTwo;
    public final PromissoryInfoView promissoryInfo;
    public final ResponsiveTextRowComponent responsiveRow;
    public final TextRowComponent ownerRow;
    /**
     * Holds the response entity the rows are drawn from; nothing in this class assigns it.
     */
    public PichakLansaNexResultResponseEntity mEntity;
    public final TextRowComponent statusRow;
    public final TextRowComponent typeRow;
    /** The detail row carries an id only, so it is looked up rather than mapped. */
    public final ResponsiveTextRowComponent detailRow;

    public ChequeAcceptViewBinding(DataBindingComponent _bindingComponent, View _root, TextRowComponent amountRow, TextRowComponent branchRow, TextRowComponent dateRow, TextRowComponent detailRowOne, ResponsiveTextRowComponent responsiveRow, TextRowComponent detailRowThree, TextRowComponent detailRowTwo, TextRowComponent ownerRow, TextRowComponent statusRow, TextRowComponent typeRow, PromissoryInfoView promissoryInfo) {
        // Zero local field slots, so no observable objects are tracked by this base.
        super((Object) _bindingComponent, _root, 0);
        this.amountRow = amountRow;
        this.branchRow = branchRow;
        this.dateRow = dateRow;
        this.detailRowOne = detailRowOne;
        this.responsiveRow = responsiveRow;
        this.detailRowThree = detailRowThree;
        this.detailRowTwo = detailRowTwo;
        this.ownerRow = ownerRow;
        this.statusRow = statusRow;
        this.typeRow = typeRow;
        this.promissoryInfo = promissoryInfo;
        // findViewById returns null when the root has no view with this id, so detailRow may be
        // null in a layout that lacks it.
        this.detailRow = _root.findViewById(mob.banking.android.R.id.detailRow);
    }

    /**
     * Subclasses decide how the entity is stored and shown.
     */
    public abstract void setEntity(PichakLansaNexResultResponseEntity entity);
}
