/*
 * Binds a banner header on top of FragmentContainerBindingBase, with no variables and no observed
 * fields. Its only state is a dirty word that invalidateAll sets to 1 and executeBindings clears,
 * and it assigns no view values.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import mob.banking.android.R;

/**
 * A class implements banner header UI
 */
public final class BannerHeaderBinding2 extends FragmentContainerBindingBase {
	/**
	 * Maps ten view ids to slots 1 through 10 of a binding array.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.top_banner, 1);
		sViewsWithIds.put(R.id.image_banner_id, 2);
		sViewsWithIds.put(R.id.relative_header, 3);
		sViewsWithIds.put(R.id.action_bar_space, 4);
		sViewsWithIds.put(R.id.activity_title_textview, 5);
		sViewsWithIds.put(R.id.closeImageView, 6);
		sViewsWithIds.put(R.id.image_add_promissory, 7);
		sViewsWithIds.put(R.id.image_share_promissory, 8);
		sViewsWithIds.put(R.id.navHostChangePin, 9);
		sViewsWithIds.put(R.id.loginImageLogo, 10);
	}

	/**
	 * A constructor
	 * @param bindingComponent The binding component
	 * @param root             The root view
	 */
	public BannerHeaderBinding2(DataBindingComponent bindingComponent, View root, TextView activityTitleTextView, FragmentContainerView navHostChangePin, ConstraintLayout relativeHeader) {
		super(bindingComponent, root, activityTitleTextView, navHostChangePin, relativeHeader);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// A single bit is enough, since only invalidateAll can mark this binding dirty.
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
		// With no observed fields, every notification is reported as not handled and nothing is
		// marked dirty.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}
}
