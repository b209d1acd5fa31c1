/*
 * Holds the six row components of the cheque book details layout as public final fields, so
 * subclasses and callers can reach each row directly once the constructor has assigned them.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public abstract class AbstractChequeBookDetailsBinding extends ViewDataBinding {
	public final TextRowComponent depositNumberField;
	public final TextRowComponent chequeBookTypeField;
	public final TextRowComponent pageCountField;
	/**
	 * This is the one row of a different type, ResponsiveTextRowComponent; the other five are
	 * TextRowComponent.
	 */
	public final ResponsiveTextRowComponent referenceNumberField;
	public final TextRowComponent requestTimeField;
	public final TextRowComponent statusChequeBookField;

	public AbstractChequeBookDetailsBinding(
			DataBindingComponent bindingComponent, View root,
			TextRowComponent depositNumberField,
			TextRowComponent chequeBookTypeField,
			TextRowComponent pageCountField,
			ResponsiveTextRowComponent referenceNumberField,
			TextRowComponent requestTimeField,
			TextRowComponent statusChequeBookField) {
		// The third argument is the number of observed local fields; with zero, no field change
		// can mark this binding dirty.
		super((Object) bindingComponent, root, 0);
		this.depositNumberField = depositNumberField;
		this.chequeBookTypeField = chequeBookTypeField;
		this.pageCountField = pageCountField;
		this.referenceNumberField = referenceNumberField;
		this.requestTimeField = requestTimeField;
		this.statusChequeBookField = statusChequeBookField;
	}
}
