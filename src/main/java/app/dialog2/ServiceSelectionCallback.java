/*
 * Receives the RequestData of the row picked in ServiceSheetDialog.
 */
package app.dialog2;

import app.bank.model.RequestData;

public interface ServiceSelectionCallback {
    void onSelected(RequestData requestData);
}
