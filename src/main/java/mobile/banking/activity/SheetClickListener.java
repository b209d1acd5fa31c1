package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;

import app.callback.SelectionListener;
import mobile.banking.enums.ServiceType;
import mobile.banking.enums.Source;

/**
 * Receives the choice made on a settings-list bottom sheet; kind selects the sheet. Kind 1 is the
 * bail sheet: the first item (rial) opens the bail inquiry for "rialType", any other choice for
 * "currencyType", as the settings fragment's sheet does.
 */
public final class SheetClickListener implements SelectionListener {
    public final Activity activity;
    public final int kind;

    public SheetClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSourceSelected(Object item, Source source, ServiceType serviceType) {
        switch (kind) {
            case 1:
                try {
                    Intent intent = new Intent(activity, BailInquiryActivity.class);
                    intent.putExtra("bailType", source == Source.Source1 ? "rialType" : "currencyType");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
        }
    }
}
