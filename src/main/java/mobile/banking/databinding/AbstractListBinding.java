/*
 * Base binding for a list screen: a RecyclerView with an empty-state view, a loading view and a
 * retry button, stored as public final fields.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public abstract class AbstractListBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;
	public final Button retryButton;
	public final EmptyMessageWithImageView emptyView;
	public final LoadingTryAgainView loadingView;

	/**
	 * The parameter order differs from the other bases here: the root view comes first and the
	 * binding component third, so callers must pass arguments in this order.
	 */
	public AbstractListBinding(
		View root,
		Button retryButton,
		DataBindingComponent bindingComponent,
		RecyclerView recyclerView,
		EmptyMessageWithImageView emptyView,
		LoadingTryAgainView loadingView) {

		// No observed local fields are declared.
		super((Object) bindingComponent, root, 0);
		this.recyclerView = recyclerView;
		this.retryButton = retryButton;
		this.emptyView = emptyView;
		this.loadingView = loadingView;
	}
}
