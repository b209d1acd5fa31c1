/*
 * Base binding that exposes six LinearLayout sections, first to sixth, as public final fields set
 * once in the constructor; subclasses supply the binding logic.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLinearSectionsBinding extends ViewDataBinding {
	public final LinearLayout firstLayout;
	public final LinearLayout secondLayout;
	public final LinearLayout thirdLayout;
	public final LinearLayout fourthLayout;
	public final LinearLayout fifthLayout;
	public final LinearLayout sixthLayout;

	public AbstractLinearSectionsBinding(
		DataBindingComponent bindingComponent,
		View root,
		LinearLayout firstLayout,
		LinearLayout secondLayout,
		LinearLayout thirdLayout,
		LinearLayout fourthLayout,
		LinearLayout fifthLayout,
		LinearLayout sixthLayout) {

		// Zero observed local fields: nothing stored here can trigger onFieldChange through the
		// base class.
		super((Object) bindingComponent, root, 0);
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.thirdLayout = thirdLayout;
		this.fourthLayout = fourthLayout;
		this.fifthLayout = fifthLayout;
		this.sixthLayout = sixthLayout;
	}
}
