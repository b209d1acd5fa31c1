/*
 * Binds a title and two matching sections, mid and end, through ReportRowsBindingBase; each
 * section has a paid label, amount layout, progress bar, amount text, icon and retry button. The
 * constructor forwards twelve views, and this class adds only a one-bit dirty state that
 * invalidateAll sets and executeBindings clears.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

/**
 * A class implements section pair UI
 */
public final class SectionPairBinding extends ReportRowsBindingBase {
	public static final SparseIntArray idToIndex;
	public long mDirtyFlags;

	static {
		// Slot 1 is the title, slots 2 to 8 cover the mid section and slots 9 to 15 repeat the
		// same seven ids for the end section. Adding 7 to a mid slot gives its end counterpart;
		// for example, mid_retry at 8 becomes end_retry at 15.
		idToIndex = new SparseIntArray();
		idToIndex.put(R.id.titleTextView, 1);
		idToIndex.put(R.id.mid_section_layout, 2);
		idToIndex.put(R.id.mid_is_paid, 3);
		idToIndex.put(R.id.mid_amount_layout, 4);
		idToIndex.put(R.id.mid_progress, 5);
		idToIndex.put(R.id.mid_amount_text, 6);
		idToIndex.put(R.id.mid_amount_icon, 7);
		idToIndex.put(R.id.mid_retry, 8);
		idToIndex.put(R.id.end_section_layout, 9);
		idToIndex.put(R.id.end_is_paid, 10);
		idToIndex.put(R.id.end_amount_layout, 11);
		idToIndex.put(R.id.end_progress, 12);
		idToIndex.put(R.id.end_amount_text, 13);
		idToIndex.put(R.id.end_amount_icon, 14);
		idToIndex.put(R.id.end_retry, 15);
	}

	/**
	 * A constructor
	 * @param bindingComponent  The binding component
	 * @param root the root view
	 */
	public SectionPairBinding(DataBindingComponent bindingComponent, View root,
							  RelativeLayout mid_section_layout, TextView titleTextView, TextView mid_is_paid,
							  ProgressBar mid_progress, Button mid_retry, RelativeLayout mid_amount_layout, RelativeLayout end_section_layout, TextView end_is_paid,
							  TextView end_amount_text, ProgressBar end_progress, Button end_retry, RelativeLayout end_amount_layout) {
		// Parameters keep the snake_case view ids as names and are forwarded positionally, so
		// their order must match the base constructor.
		super(bindingComponent, root, mid_section_layout, titleTextView, mid_is_paid, mid_progress, mid_retry, mid_amount_layout, end_section_layout, end_is_paid, end_amount_text, end_progress, end_retry, end_amount_layout);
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
		synchronized (this) {
			return mDirtyFlags != 0L;
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {

		return true;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observed fields, no notification marks this binding dirty.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}
}
