/*
 * Base binding for a screen with a loading view, message and status text, retry and secondary
 * buttons, a footer and an included button-with-progress binding. The constructor stores all eight
 * references unchanged for subclasses to bind.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.StatusTextView;

public abstract class AbstractLoadingRetryBinding extends ViewDataBinding {
	/**
	 * This is a binding rather than a view, so it has its own dirty state, and a subclass must
	 * forward invalidation and lifecycle calls to it.
	 */
	public final ButtonWithProgressBinding progressInclude;
	public final RelativeLayout rootLayout;
	public final Button retryButton;
	public final TextView messageText;
	public final LoadingTryAgainView loadingView;
	public final StatusTextView statusText;
	public final LinearLayout footerLayout;
	public final Button secondaryButton;

	public AbstractLoadingRetryBinding(
		DataBindingComponent bindingComponent, View root,
		ButtonWithProgressBinding progressInclude,
		RelativeLayout rootLayout,
		Button retryButton,
		TextView messageText,
		LoadingTryAgainView loadingView,
		StatusTextView statusText,
		LinearLayout footerLayout,
		Button secondaryButton) {

		// One observed local field is declared, so onFieldChange can receive only id 0.
		super((Object) bindingComponent, root, 1);
		this.progressInclude = progressInclude;
		this.rootLayout = rootLayout;
		this.retryButton = retryButton;
		this.messageText = messageText;
		this.loadingView = loadingView;
		this.statusText = statusText;
		this.footerLayout = footerLayout;
		this.secondaryButton = secondaryButton;
	}
}
