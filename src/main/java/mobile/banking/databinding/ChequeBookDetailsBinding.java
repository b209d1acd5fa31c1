/*
 * Binds the cheque book details rows through its abstract base and keeps only a one-bit dirty
 * state: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * assigning any view values.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

/**
 * A class implements cheque book info ui
 */
public final class ChequeBookDetailsBinding extends AbstractChequeBookDetailsBinding {
	public static final SparseIntArray idToIndex;
	public long mDirtyFlags;

	static {
		// Slot 1 holds the request layout and slots 2 to 7 hold the six row fields, in the same
		// order as the base constructor's parameters.
		idToIndex = new SparseIntArray();
		idToIndex.put(R.id.requestLayout, 1);
		idToIndex.put(R.id.depositNumberField, 2);
		idToIndex.put(R.id.chequeBookTypeField, 3);
		idToIndex.put(R.id.pageCountField, 4);
		idToIndex.put(R.id.referenceNumberField, 5);
		idToIndex.put(R.id.requestTimeField, 6);
		idToIndex.put(R.id.statusChequeBookField, 7);
	}

	/**
	 * A constructor
	 * @param bindingComponent   The binding component
	 * @param root The root view
	 */
	public ChequeBookDetailsBinding(DataBindingComponent bindingComponent, View root,
									TextRowComponent depositNumberField, TextRowComponent chequeBookTypeField, TextRowComponent pageCountField, ResponsiveTextRowComponent referenceNumberField, TextRowComponent requestTimeField, TextRowComponent statusChequeBookField) {
		super(bindingComponent, root, depositNumberField, chequeBookTypeField, pageCountField, referenceNumberField, requestTimeField, statusChequeBookField);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		// True only between invalidateAll and the next executeBindings.
		synchronized (this) {
			return mDirtyFlags != 0L;
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {

		return true;
	}

	/**
	 * With no observed local fields, no change notification can set the dirty bit.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}
}
