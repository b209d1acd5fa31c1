/*
 * Callbacks for a tap or a long press on an item that carries RequestData.
 */
package mobile.banking.util;

import app.bank.model.RequestData;

public interface ItemListener {
    void onItemLongPressed(RequestData requestData);

    void onItemSelected(RequestData requestData);
}
