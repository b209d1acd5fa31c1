/*
 * Autocomplete adapter that marks the current user's own number. setBillIcon hides the delete
 * button and shows my_sim only when bill icons are on and the row's string equals a non-blank
 * current user number; any other row gets the empty image.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import mob.banking.android.R;

import mobile.banking.util.AppHelper;

public final class SimCardImageAdapter extends AutoCompleteAdapter {
	@Override
	public final void setBillIcon(ImageView imageView, int index) {
		try {
			if (deleteButton != null) {
				deleteButton.setVisibility(View.GONE);
			}
			// An index outside displayedItems or an item that is not a String throws, and the
			// catch leaves the image unchanged.
			String item = (String) displayedItems.get(index);
			if (!showBillIcons || AppHelper.isBlank(AppHelper.getCurrentUserNumber()) || !item.equals(AppHelper.getCurrentUserNumber())) {
				imageView.setImageResource(R.drawable.empty);
			} else {
				imageView.setImageResource(R.drawable.my_sim);
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	public SimCardImageAdapter(Context context, List list, boolean showBillIcons, ItemRemovedListener itemRemovedListener) {
		super(context, list, showBillIcons, itemRemovedListener);
	}
}
