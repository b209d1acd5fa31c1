/*
 * Callback that receives one RequestData result.
 */
package app.banking.model;

import app.bank.model.RequestData;

public interface ResultListener {

    void onResult(RequestData result);
}
