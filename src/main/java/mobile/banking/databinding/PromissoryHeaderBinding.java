/*
 * Binds the promissory header through ImageHeaderBindingBase, passing it eight views: the title,
 * the banner, add, share and back images, the nav host, the header layout and the action bar
 * space. It holds no variables and observes no fields. Its dirty word is set to 1 by invalidateAll
 * and cleared by executeBindings, which assigns no view values.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import mob.banking.android.R;

/**
 * A class implements promissory header ui
 */
public final class PromissoryHeaderBinding extends ImageHeaderBindingBase {
	public static final SparseIntArray idToIndex;
	public long mDirtyFlags;

	static {
		// The table matches the banner header binding's table except that slot 9 is
		// navHostPromissory and slot 11 adds back_button.
		idToIndex = new SparseIntArray();
		idToIndex.put(R.id.top_banner, 1);
		idToIndex.put(R.id.image_banner_id, 2);
		idToIndex.put(R.id.relative_header, 3);
		idToIndex.put(R.id.action_bar_space, 4);
		idToIndex.put(R.id.activity_title_textview, 5);
		idToIndex.put(R.id.closeImageView, 6);
		idToIndex.put(R.id.image_add_promissory, 7);
		idToIndex.put(R.id.image_share_promissory, 8);
		idToIndex.put(R.id.navHostPromissory, 9);
		idToIndex.put(R.id.loginImageLogo, 10);
		idToIndex.put(R.id.back_button, 11);
	}

	/**
	 * A constructor
	 * @param bindingComponent  The binding component
	 * @param root the root view
	 */
	public PromissoryHeaderBinding(DataBindingComponent bindingComponent, View root,
								   TextView activityTitleTextView, ImageView imageAddPromissory, ImageView imageBannerId,
								   ImageView imageSharePromissory, FragmentContainerView navHostPromissory, ConstraintLayout relativeHeader,
								   ImageView backButton, View actionBarSpace) {
		// Arguments are forwarded positionally, so the base's parameter order decides which view
		// lands in which field.
		super(bindingComponent, root, activityTitleTextView, imageAddPromissory, imageBannerId, imageSharePromissory, navHostPromissory, relativeHeader, backButton, actionBarSpace);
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
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}
}
