/*
 * On show, finds the container with id design_bottom_sheet in a material BottomSheetDialog and
 * clears its background, leaving only the content's own background visible; both modes do the same
 * work.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.widget.FrameLayout;

public final class BottomSheetShowListener2 implements DialogInterface.OnShowListener {

	public final int mode;

	public BottomSheetShowListener2(int mode) {
		this.mode = mode;
	}

	@Override
	public final void onShow(DialogInterface dialog) {
		switch (mode) {
			case 0 -> {
				try {
					// Mode 0 swallows any failure, such as a dialog that is not a
					// BottomSheetDialog; other modes let that ClassCastException propagate.
					com.google.android.material.bottomsheet.BottomSheetDialog d = ((com.google.android.material.bottomsheet.BottomSheetDialog) dialog);
					FrameLayout bottomSheet = (FrameLayout) d
							.findViewById(com.google.android.material.R.id.design_bottom_sheet);
					if (bottomSheet != null)
						bottomSheet.setBackground(null);
				} catch (Exception e) {
					e.getMessage();
				}
			}
			default -> {
				com.google.android.material.bottomsheet.BottomSheetDialog d = ((com.google.android.material.bottomsheet.BottomSheetDialog) dialog);
				FrameLayout bottomSheet = (FrameLayout) d
						.findViewById(com.google.android.material.R.id.design_bottom_sheet);
				if (bottomSheet != null)
					bottomSheet.setBackground(null);
			}
		}
	}
}
