package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AmountLayout;

/**
 * A base binding class for the amount content layout
 */
public abstract class AbstractAmountContentBinding extends ViewDataBinding {
	/**
	 * Shared fields for amount entry screens with an info card and a progress button.
	 */
	public final LinearLayout contentLayout;
	public final ButtonWithProgressBinding buttonWithProgress;
	public final ScrollView scrollView;
	public final CardItemBinding2 infoContent;
	public final AmountLayout amountLayout;

	/**
	 * A constructor
	 * @param bindingComponent The binding component
	 * @param root The root view
	 * @param contentLayout The linear layout
	 * @param buttonWithProgress The button with progress
	 * @param scrollView The scroll view
	 * @param infoContent The info content
	 * @param amountLayout The amount layout
	 */
	public AbstractAmountContentBinding(
		DataBindingComponent bindingComponent,
		View root,
		LinearLayout contentLayout,
		ButtonWithProgressBinding buttonWithProgress,
		ScrollView scrollView,
		CardItemBinding2 infoContent,
		AmountLayout amountLayout) {

		// Two local fields are observed, one for each included binding.
		super((Object) bindingComponent, root, 2);
		this.contentLayout = contentLayout;
		this.buttonWithProgress = buttonWithProgress;
		this.scrollView = scrollView;
		this.infoContent = infoContent;
		this.amountLayout = amountLayout;
	}
}
