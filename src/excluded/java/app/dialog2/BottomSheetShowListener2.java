package app.dialog2;

import android.content.DialogInterface;
import android.widget.FrameLayout;

/**
 * Clears the bottom sheet's default background once the dialog shows. Mode 0 ignores failures,
 * while other modes let casting or lookup errors propagate.
 */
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
					i3.h d = ((i3.h) dialog);
					FrameLayout bottomSheet = (FrameLayout) d
							.findViewById(com.google.android.material.R.id.design_bottom_sheet);
					if (bottomSheet != null)
						bottomSheet.setBackground(null);
				} catch (Exception e) {
					e.getMessage();
				}
			}
			default -> {
				i3.h d = ((i3.h) dialog);
				FrameLayout bottomSheet = (FrameLayout) d
						.findViewById(com.google.android.material.R.id.design_bottom_sheet);
				if (bottomSheet != null)
					bottomSheet.setBackground(null);
			}
		}
	}
}
