/*
 * Shows a two-choice bottom sheet and hands the chosen BaseMenuModel itself to an
 * onActionListener. Each row's icon and label come from the matching action. Once the sheet is
 * shown, the Material sheet container's background is cleared, so the sheet's own layout
 * background shows instead. After the listener returns normally the sheet dismisses itself.
 */
package mobile.banking.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import mob.banking.android.R;

import mobile.banking.model.BaseMenuModel;
import mobile.banking.util.Log;
import mobile.banking.util.AppUtils;

public class ShareBottomSheetDialog extends BottomSheetDialog {
    private final onActionListener listener;
    private BaseMenuModel action1;
    private BaseMenuModel action2;

    public ShareBottomSheetDialog(@NonNull Context context, onActionListener listener, BaseMenuModel action1, BaseMenuModel action2) {
        super(context);
        // Because the layout is inflated with a null root, layout parameters on its root element
        // are not applied at inflation.
        View sheet = getLayoutInflater().inflate(R.layout.view_service_sheet, null);
        setContentView(sheet);
        // The design_bottom_sheet container is looked up only at show time, when the dialog has
        // built it; if it is not found, the background is left as is.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheet == null) {
                    return;
                }
                bottomSheet.setBackground(null);
            }
        });

        // The click handler reads the constructor parameters captured by the anonymous class, not
        // these fields.
        this.listener = listener;
        this.action1 = action1;
        this.action2 = action2;

        View parentView1 = sheet.findViewById(R.id.parentView1);
        View parentView2 = sheet.findViewById(R.id.parentView2);

        TextView titleTextView = sheet.findViewById(R.id.titleTextView);

        TextView text1 = sheet.findViewById(android.R.id.text1);
        TextView text2 = sheet.findViewById(android.R.id.text2);

        ImageView icon1 = sheet.findViewById(android.R.id.icon1);
        ImageView icon2 = sheet.findViewById(android.R.id.icon2);

        // Only the title and the two labels get the app font; other views in the sheet keep their
        // defaults.
        AppUtils.applyFont(titleTextView);
        AppUtils.applyFont(text1);
        AppUtils.applyFont(text2);

        // A null action leaves its row unfilled, yet tapping that row still calls onActionClicked
        // with null.
        if (action1 != null) {
            icon1.setImageDrawable(ContextCompat.getDrawable(context, action1.getImageResource1()));
            text1.setText(String.valueOf(action1.getText1()));
        }
        if (action2 != null) {
            icon2.setImageDrawable(ContextCompat.getDrawable(context, action2.getImageResource1()));
            text2.setText(String.valueOf(action2.getText1()));
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.parentView1) {
                    try {
                        listener.onActionClicked(action1);
                        // The dismiss call runs only if onActionClicked returns; an exception is
                        // logged and the sheet remains open.
                        dismiss();
                    } catch (Exception e) {
                        Log.e(null, e.getMessage());
                    }

                } else if (v.getId() == R.id.parentView2) {
                    try {
                        listener.onActionClicked(action2);
                        dismiss();
                    } catch (Exception e) {
                        Log.e(null, e.getMessage());
                    }
                }
            }
        };

        parentView1.setOnClickListener(onClickListener);
        parentView2.setOnClickListener(onClickListener);
    }


    /**
     * Receives the exact BaseMenuModel passed for the tapped row, so callers can compare it with
     * the actions they supplied.
     */
    public interface onActionListener {
        void onActionClicked(BaseMenuModel action);
    }
}
