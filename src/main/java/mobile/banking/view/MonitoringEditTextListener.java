package mobile.banking.view;

import android.view.View;

/**
 * What a card number form hears from its MonitoringEditText fields: a delete in an empty field
 * (onEmptyFocus), the number to keep before a paste (storeCardNumber) and a paste to split over
 * the fields (formatPastedNumber).
 */
public interface MonitoringEditTextListener {
    void onEmptyFocus(View view);

    void storeCardNumber();

    void formatPastedNumber();
}
