/*
 * Base binding for a status header built on a ConstraintLayout, with title, secondary title, date,
 * description, status and footer texts plus an actions layout. The constructor stores them for
 * subclasses.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.StatusTextView;

public abstract class AbstractStatusHeaderBinding extends ViewDataBinding {

	/**
	 * This constant is passed to the superclass as the local field count, so with the value 0 this
	 * binding observes no local fields.
	 */
	public static final int DEFAULT_FLAGS = 0;
	public final ConstraintLayout rootLayout;
	/**
	 * The title and secondary title are AppCompatTextView while the other texts are plain
	 * TextView; code that casts these fields must keep those types.
	 */
	public final AppCompatTextView titleText;
	public final TextView dateText;
	public final AppCompatTextView secondaryTitleText;
	public final LinearLayout actionsLayout;
	public final TextView descriptionText;
	public final StatusTextView statusText;
	public final TextView footerText;

	public AbstractStatusHeaderBinding(
		DataBindingComponent bindingComponent,
		View root,
		ConstraintLayout rootLayout,
		AppCompatTextView titleText,
		TextView dateText,
		AppCompatTextView secondaryTitleText,
		LinearLayout actionsLayout,
		TextView descriptionText,
		StatusTextView statusText,
		TextView footerText) {

		super((Object) bindingComponent, root, DEFAULT_FLAGS);
		this.rootLayout = rootLayout;
		this.titleText = titleText;
		this.dateText = dateText;
		this.secondaryTitleText = secondaryTitleText;
		this.actionsLayout = actionsLayout;
		this.descriptionText = descriptionText;
		this.statusText = statusText;
		this.footerText = footerText;
	}
}
