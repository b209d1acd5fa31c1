/*
 * Binds a cheque give-back preview layout to a BelnotixViewModel. The constructor maps 26 view
 * slots, including an included header and an included progress button, and keeps the views it
 * finds. setBelnotixViewModel and invalidateAll raise dirty bits and request a rebind.
 * executeBindings then takes a snapshot of the bits, reads each shown value from the view model
 * once, works out visibilities and writes text, icons and visibility into the rows, and last runs
 * the two included bindings. A change inside an included binding only raises that binding's own
 * bit (0x1 or 0x2), which re-runs the included bindings and leaves the rows alone.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;
import mobile.banking.util.StringUtil;
import mobile.banking.view.ExpandableHeightRecyclerView;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;
import mobile.banking.viewmodel.BelnotixChequeGiveBackPreviewViewModel;
import mobile.banking.viewmodel.BelnotixViewModel;

/**
 * Preview of a Belnotix cheque give-back. Its views are filled from BelnotixViewModel whenever dirty bit
 * 0x4 (the variable) or bit 0x8 (invalidateAll) is set.
 */
public final class ChequeGiveBackPreviewBinding extends BelnotixBaseBinding {

    /**
     * There are 26 slots: slot 0 is the root, slots 1 to 14 are tagged views, 15 and 16 are the
     * two included bindings, and 17 to 25 are views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new IncludedLayouts(26);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root layout in slot 0 includes the header, and the header's binding is placed in
        // slot 15.
        sIncludes.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{15}, new int[]{R.layout.view_header_with_back});
        // The ConstraintLayout in slot 14 includes the progress button, and its binding is placed
        // in slot 16.
        sIncludes.setIncludes(14, new String[]{"view_button_with_progress"}, new int[]{16}, new int[]{R.layout.view_button_with_progress});
        // Slots 1 to 13 are not in this map; they are the tagged views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTopInfo, 17);
        sViewsWithIds.put(R.id.linear_container, 18);
        sViewsWithIds.put(R.id.title_receipt_cheque, 19);
        sViewsWithIds.put(R.id.textViewDesTitle, 20);
        sViewsWithIds.put(R.id.recyclerViewSigners, 21);
        sViewsWithIds.put(R.id.level3Text, 22);
        sViewsWithIds.put(R.id.recyclerViewReceivers, 23);
        sViewsWithIds.put(R.id.buttonCorrection, 24);
        sViewsWithIds.put(R.id.space, 25);
    }

    /**
     * Bit 0x1 means the header changed, 0x2 the button changed, 0x4 a view model was set, and 0x8
     * invalidateAll ran. The start value -1 sets every bit, so the binding reads as pending until
     * the first executeBindings.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final TextRowComponent firstRow;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextRowComponent secondRow;

    /**
     * mapBindings walks the inflated view tree once and returns the 26-slot array that the private
     * constructor casts from.
     */
    public ChequeGiveBackPreviewBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    private ChequeGiveBackPreviewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast depends on its slot number matching the layout tables above. For example,
        // bindings[16] must be the button binding and bindings[15] the header binding, or a
        // ClassCastException or the wrong view follows.
        super(bindingComponent, view,
                (ButtonWithProgressBinding) bindings[16],
                (Button) bindings[24],
                (ConstraintLayout) bindings[14],
                (TextRowComponent) bindings[6],
                (TextRowComponent) bindings[5],
                (TextRowComponent) bindings[4],
                (TextRowComponent) bindings[3],
                (TextRowComponent) bindings[8],
                (TextRowComponent) bindings[9],
                (TextRowComponent) bindings[7],
                (ResponsiveTextRowComponent) bindings[11],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[22],
                (ExpandableHeightRecyclerView) bindings[23],
                (ExpandableHeightRecyclerView) bindings[21],
                (TextRowComponent) bindings[10],
                (TextView) bindings[13],
                (TextView) bindings[20],
                (TextView) bindings[19],
                (HeaderWithBackBinding) bindings[15]);

        // Marks the included progress-button binding as contained in this one.
        setContainedBinding(includedLayout);
        // These tags held the layout markers that mapBindings read; they are cleared once the
        // views have been captured.
        this.rootLayout.setTag(null);
        this.idRow.setTag(null);
        this.nameRow.setTag(null);
        this.dateRow.setTag(null);
        this.typeRow.setTag(null);
        this.amountRow.setTag(null);
        this.branchRow.setTag(null);
        this.reasonRow.setTag(null);
        this.responsiveRow.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // firstRow, containerLayout and secondRow are declared in this class, not in the base
        // class, so they are set here from slots 1, 12 and 2.
        this.firstRow = (TextRowComponent) bindings[1];
        this.firstRow.setTag(null);
        this.containerLayout = (LinearLayout) bindings[12];
        this.containerLayout.setTag(null);
        this.secondRow = (TextRowComponent) bindings[2];
        this.secondRow.setTag(null);
        this.extraRow.setTag(null);
        this.firstLabel.setTag(null);
        // The header binding is registered as contained too, after the tags are cleared.
        setContainedBinding(includedHeader);

        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(view);
        // Sets bit 0x8 so the first executeBindings fills every row.
        invalidateAll();
    }

    @Override
    public final void setBelnotixViewModel(@Nullable BelnotixViewModel belnotixViewModel) {
        // The model is stored before bit 0x4 is raised, so the rebind that sees the bit reads this
        // model.
        this.mBelnotixViewModel = belnotixViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies observers with id 6, the same id that setVariable accepts for the view model.
        notifyPropertyChanged(6);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and zero under the lock: a change that arrives while views are being updated raises
        // new bits and leads to another pass, instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BelnotixViewModel viewModel = this.mBelnotixViewModel;
        // These defaults (null text, 0 for visibility) are only used when bit 0x4 or 0x8 is set,
        // because every view write below checks the same mask.
        String idText = null;
        String nameText = null;
        String dateText = null;
        int dateVisibility = 0;
        int typeVisibility = 0;
        String amountText = null;
        int amountVisibility = 0;
        String branchText = null;
        int branchVisibility = 0;
        String reasonText = null;
        String reasonValueText = null;
        int reasonVisibility = 0;
        int reasonValueVisibility = 0;
        String trackingNumberText = null;
        int checkLogoResource = 0;
        String bankNameText = null;
        int bankInfoVisibility = 0;
        int belnotixIdVisibility = 0;
        String seriesNoText = null;
        int seriesNoVisibility = 0;
        String belnotixText = null;
        int belnotixVisibility = 0;

        // 0xc is 0x4 | 0x8, so only a new view model or invalidateAll recomputes the rows. For
        // example, flags 0x1 from a header change give 0x1 & 0xc = 0, so control goes straight to
        // the included bindings.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean hasValidationResult = false;
            boolean showBankInfo = false;
            boolean showBelnotix = false;
            boolean isLoading = false;
            // With a null model the four booleans stay false, so responsiveRow, secondRow,
            // extraRow and typeRow end up GONE and every text stays null.
            if (viewModel != null) {
                idText = viewModel.getSerialNo();
                checkLogoResource = viewModel.getBankLogo();
                hasValidationResult = viewModel.canSubmit();
                nameText = viewModel.getDescription();
                reasonText = viewModel.getSubjectName();
                reasonValueText = viewModel.getReasonName();

                showBankInfo = viewModel.hasBankName();
                // The sheba row shows only for a model that is not a
                // BelnotixChequeGiveBackPreviewViewModel and has a non-blank sheba number.
                showBelnotix = !(viewModel instanceof BelnotixChequeGiveBackPreviewViewModel) && !StringUtil.isBlank(viewModel.getShebaNumber());

                bankNameText = viewModel.getBankName();
                dateText = viewModel.getDueDate();
                amountText = viewModel.getAmountText();
                isLoading = viewModel.isBusy;
                trackingNumberText = viewModel.getBelnotixId();
                branchText = viewModel.getBankCode();
                seriesNoText = viewModel.getSeriesNo();
                // Built for every non-null model, even when showBelnotix is false; only the row's
                // visibility hides it.
                belnotixText = "IR " + AppUtils.digitsOnly(viewModel.getShebaNumber());
            }

            // These ORs change only the local copy; the field was already zeroed above, so they
            // leave nothing pending.
            if ((dirtyFlags & 0xcL) != 0)
                dirtyFlags |= hasValidationResult ? 0x800L : 0x400L;
            if ((dirtyFlags & 0xcL) != 0)
                dirtyFlags |= showBankInfo ? 0x200000L : 0x100000L;
            if ((dirtyFlags & 0xcL) != 0)
                dirtyFlags |= showBelnotix ? 0x800000L : 0x400000L;
            if ((dirtyFlags & 0xcL) != 0)
                dirtyFlags |= isLoading ? 0x200L : 0x100L;

            // canSubmit controls the responsive reason row, and isLoading, a few lines below,
            // controls typeRow.
            reasonValueVisibility = hasValidationResult ? View.VISIBLE : View.GONE;
            boolean isDescriptionBlank = StringUtil.isBlank(nameText);
            boolean hasSubject = StringUtil.isNotNullOrEmpty(reasonText);
            // showBankInfo controls secondRow, which carries the bank logo and name, and
            // showBelnotix controls extraRow.
            belnotixIdVisibility = showBankInfo ? View.VISIBLE : View.GONE;
            belnotixVisibility = showBelnotix ? View.VISIBLE : View.GONE;
            boolean hasDueDate = StringUtil.isNotNullOrEmpty(dateText);
            boolean hasAmount = StringUtil.isNotNullOrEmpty(amountText);
            typeVisibility = isLoading ? View.VISIBLE : View.GONE;
            boolean hasBankCode = StringUtil.isNotNullOrEmpty(branchText);
            boolean hasSeriesNo = StringUtil.isNotNullOrEmpty(seriesNoText);

            if ((dirtyFlags & 0xcL) != 0)
                dirtyFlags |= isDescriptionBlank ? 32L : 16L;
            if ((dirtyFlags & 0xcL) != 0)
                dirtyFlags |= hasSubject ? 32768L : 16384L;
            if ((dirtyFlags & 0xcL) != 0)
                dirtyFlags |= hasDueDate ? 128L : 64L;
            if ((dirtyFlags & 0xcL) != 0)
                dirtyFlags |= hasAmount ? 8192L : 4096L;
            if ((dirtyFlags & 0xcL) != 0)
                dirtyFlags |= hasBankCode ? 131072L : 65536L;
            if ((dirtyFlags & 0xcL) != 0)
                dirtyFlags |= hasSeriesNo ? 524288L : 262144L;

            reasonVisibility = hasSubject ? View.VISIBLE : View.GONE;
            dateVisibility = hasDueDate ? View.VISIBLE : View.GONE;
            amountVisibility = hasAmount ? View.VISIBLE : View.GONE;
            // This one is inverted: a blank description hides containerLayout and a non-blank one
            // shows it.
            bankInfoVisibility = isDescriptionBlank ? View.GONE : View.VISIBLE;
            branchVisibility = hasBankCode ? View.VISIBLE : View.GONE;
            seriesNoVisibility = hasSeriesNo ? View.VISIBLE : View.GONE;
        }

        // Rows get their values by the code, not by their names: idRow shows the amount, nameRow
        // the serial number, dateRow the series number and amountRow the due date.
        if ((dirtyFlags & 0xcL) != 0) {
            this.idRow.setVisibility(amountVisibility);
            TextRowComponent.setTitleText(amountText, this.idRow);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextRowComponent.setTitleText(idText, this.nameRow);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.dateRow.setVisibility(seriesNoVisibility);
            TextRowComponent.setTitleText(seriesNoText, this.dateRow);
            this.typeRow.setVisibility(typeVisibility);
            this.amountRow.setVisibility(dateVisibility);
            TextRowComponent.setTitleText(dateText, this.amountRow);
            this.branchRow.setVisibility(branchVisibility);
            TextRowComponent.setTitleText(branchText, this.branchRow);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.reasonRow.setVisibility(reasonVisibility);
            TextRowComponent.setTitleText(reasonText, this.reasonRow);
            this.responsiveRow.setVisibility(reasonValueVisibility);
            ResponsiveTextRowComponent.updateValue(reasonValueText, this.responsiveRow);
            // firstRow gets the Belnotix id, and its visibility is never changed here.
            TextRowComponent.setTitleText(trackingNumberText, this.firstRow);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.containerLayout.setVisibility(bankInfoVisibility);
            // secondRow gets the bank logo as its start icon, then its visibility, then the bank
            // name as its title.
            TextRowComponent.setStartIcon(this.secondRow, checkLogoResource);
            this.secondRow.setVisibility(belnotixIdVisibility);
            TextRowComponent.setTitleText(bankNameText, this.secondRow);
            this.extraRow.setVisibility(belnotixVisibility);
            TextRowComponent.setTitleText(belnotixText, this.extraRow);
            // firstLabel shows the description, the same value whose blankness decides
            // containerLayout above.
            TextViewBindingAdapter.setText(this.firstLabel, nameText);
        }
        // The included bindings run on every pass, whatever bits were set, so header and button
        // changes (0x1, 0x2) reach them here.
        ViewDataBinding.executeBindingsOn(this.includedHeader);
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own bits first, then each included binding in turn.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, so earlier bits are replaced by 0x8. Nothing is
            // lost, because 0x8 triggers the full recompute and the included bindings always run.
            dirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so they redraw fully on the coming pass.
        includedHeader.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header and 1 is the button; the cast picks which overload handles
        // it.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((HeaderWithBackBinding) object, fieldId);
            case 1:
                return onChangeIncludedLayout((ButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(HeaderWithBackBinding includeLayout, int fieldId) {
        // Only fieldId 0, a change to the whole object, raises bit 0x1; any other field id is
        // reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedLayout(ButtonWithProgressBinding includeLayout, int fieldId) {
        // Same rule as the header, but the button raises bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on so both included bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 6, the view model, is accepted, and any other id returns false. Passing id 6
        // with a value that is not a BelnotixViewModel throws ClassCastException.
        if (6 == variableId) {
            setBelnotixViewModel((BelnotixViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
