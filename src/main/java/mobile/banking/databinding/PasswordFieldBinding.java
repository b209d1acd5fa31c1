package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import mob.banking.android.R;

/**
 * A class implements password field UI
 */
public final class PasswordFieldBinding extends AbstractPasswordBinding {
	/**
	 * Maps the password view to slot 1 and its image to slot 2.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.password, 1);
		sViewsWithIds.put(R.id.passwordImage, 2);
	}

	/**
	 * A constructor
	 * @param bindingComponent The binding component
	 * @param root             The root view
	 * @param localFieldCount  The number of observed local fields
	 */
	public PasswordFieldBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 0x1 is the only flag; there are no variables or children.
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

		// No variables exist, so any id is reported as handled.
		return true;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields, so no change ever dirties this binding.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Clearing the flag is all a rebind does.
			mDirtyFlags = 0L;
		}
	}
}
