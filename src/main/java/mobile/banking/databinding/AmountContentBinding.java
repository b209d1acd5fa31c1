/*
 * Binds an amount input screen that nests two included bindings, an info card and a button with
 * progress, and keeps its own dirty-flag word. It forwards invalidation, lifecycle owner and
 * execution to both nested bindings. Field-change callbacks from them set their own bits, so
 * hasPendingBindings and the next executeBindings see the change.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.AmountLayout;

/**
 * A class implements amount input UI
 */
public final class AmountContentBinding extends AbstractAmountContentBinding {
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray idToIndex;
	/**
	 * Bit 0x1 marks an info content change, 0x2 a button change and 0x4 a full invalidation.
	 */
	public long mDirtyFlags;

	static {
		// Seven slots, 0 to 6: the included bindings land in slots 3 and 4 and the id-mapped views
		// in 5 and 6.
		includedLayouts = new ViewDataBinding.IncludedLayouts(7);
		// The info content layout is included inside slot 1 with its binding in slot 3; the button
		// layout sits in slot 2 with its binding in slot 4.
		includedLayouts.setIncludes(1, new String[] {"layout_info_content"},
				new int[] {3}, new int[] {R.layout.layout_info_content});
		includedLayouts.setIncludes(2, new String[] {"view_button_with_progress"},
				new int[] {4}, new int[] {R.layout.view_button_with_progress});
		idToIndex = new SparseIntArray();
		idToIndex.put(R.id.contentLayout, 5);
		idToIndex.put(R.id.view_amount, 6);
	}

	/**
	 * A constructor
	 * @param bindingComponent The binding component
	 * @param root             The root view
	 */
	public AmountContentBinding(DataBindingComponent bindingComponent, View root, LinearLayout contentLayout,
								ButtonWithProgressBinding progressSection, ScrollView scrollView, CardItemBinding2 infoContent, AmountLayout viewAmount) {
		super(bindingComponent, root, contentLayout, progressSection, scrollView, infoContent, viewAmount);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// This is an assignment, not an OR, so a pending 0x1 or 0x2 bit is replaced by the
			// full-invalidation bit.
			mDirtyFlags = 4L;
		}
		infoContent.invalidateAll();
		buttonWithProgress.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Its own flags are checked under the lock first; the nested bindings are asked
			// outside it.
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		if (infoContent.hasPendingBindings()) {
			return true;
		}
		if (buttonWithProgress.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {

		return true;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		infoContent.setLifecycleOwner(lifecycleOwner);
		buttonWithProgress.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Case numbers are local field ids: 0 is the info content binding and 1 is the button
		// binding, matching the count of 2 given to the base constructor.
		switch (localFieldId) {
			case 0 :
				return onChangeInfoContent((CardItemBinding2) object, fieldId);
			case 1 :
				return onChangeButtonWithProgress((ButtonWithProgressBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeInfoContent(CardItemBinding2 InfoContent, int fieldId) {
		// Only fieldId 0 marks the binding dirty; a nested change with fieldId 3 returns false and
		// leaves mDirtyFlags untouched.
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeButtonWithProgress(ButtonWithProgressBinding ButtonWithProgress, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Flags are cleared before the nested bindings run, so a change that arrives during
			// execution sets a fresh bit instead of being wiped.
			mDirtyFlags = 0L;
		}
		ViewDataBinding.executeBindingsOn(infoContent);
		ViewDataBinding.executeBindingsOn(buttonWithProgress);
	}
}
