/*
 * Bottom sheet offering two service choices, each row showing an icon and a title taken from a
 * RequestData. One ServiceSheetClickListener serves both rows; it reports the chosen row to the
 * callback and closes the sheet.
 */
package app.dialog2;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import mob.banking.android.R;

import app.bank.model.RequestData;
import mobile.banking.util.AppUtils;

public final class ServiceSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

    /**
     * Both RequestData arguments must be non-null and their amount must be a valid drawable id;
     * nothing is checked, so either failure throws from the constructor.
     */
    public ServiceSheetDialog(Activity activity, ServiceSelectionCallback serviceSelectionCallback, RequestData requestData, RequestData requestData2) {
        super(activity);
        View inflate = getLayoutInflater().inflate(R.layout.view_service_sheet, null);
        setContentView(inflate);
        setOnShowListener(new BottomSheetShowListener2(1));

        View findViewById = inflate.findViewById(R.id.parentView1);
        View findViewById2 = inflate.findViewById(R.id.parentView2);
        TextView textView = (TextView) inflate.findViewById(R.id.titleTextView);
        TextView textView2 = (TextView) inflate.findViewById(android.R.id.text1);
        TextView textView3 = (TextView) inflate.findViewById(android.R.id.text2);
        ImageView imageView = (ImageView) inflate.findViewById(android.R.id.icon1);
        ImageView imageView2 = (ImageView) inflate.findViewById(android.R.id.icon2);

        AppUtils.applyFont(textView);
        AppUtils.applyFont(textView2);
        AppUtils.applyFont(textView3);

        // amount is read as the icon's drawable resource id, as in InfoDialog but without the
        // positive-value check.
        imageView.setImageDrawable(ContextCompat.getDrawable(activity, requestData.amount));
        textView2.setText(String.valueOf(requestData.title));

        imageView2.setImageDrawable(ContextCompat.getDrawable(activity, requestData2.amount));
        textView3.setText(String.valueOf(requestData2.title));

        // The listener tells the rows apart by view id, so the layout's row containers must keep
        // the parentView1 and parentView2 ids.
        ServiceSheetClickListener serviceSheetClickListener = new ServiceSheetClickListener(this, serviceSelectionCallback, requestData, requestData2);
        findViewById.setOnClickListener(serviceSheetClickListener);
        findViewById2.setOnClickListener(serviceSheetClickListener);
    }
}
