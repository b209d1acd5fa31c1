/*
 * Base binding for a form with a segmented radio group above two input rows, a content layout and
 * an included button-with-progress binding, all kept as public final fields.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.InputRowComponent;
import mobile.banking.view.SegmentedRadioGroup;

public abstract class AbstractSegmentedInputBinding extends ViewDataBinding {
	public final SegmentedRadioGroup segmentedGroup;
	public final InputRowComponent firstInputRow;
	public final InputRowComponent secondInputRow;
	public final LinearLayout contentLayout;
	public final ButtonWithProgressBinding buttonWithProgress;

	public AbstractSegmentedInputBinding(
		DataBindingComponent bindingComponent,
		View root,
		SegmentedRadioGroup segmentedGroup,
		InputRowComponent firstInputRow,
		InputRowComponent secondInputRow,
		LinearLayout contentLayout,
		ButtonWithProgressBinding buttonWithProgress) {

		// One observed local field is declared, so local field id 0 is the only one a subclass can
		// receive in onFieldChange.
		super((Object) bindingComponent, root, 1);
		this.segmentedGroup = segmentedGroup;
		this.firstInputRow = firstInputRow;
		this.secondInputRow = secondInputRow;
		this.contentLayout = contentLayout;
		this.buttonWithProgress = buttonWithProgress;
	}
}
