package callbacks;

import app.bank.model.RequestData;

/**
 * Hears the bank picked from the supported-bank list that BankListHelper.showSupportedBanks shows.
 */
public interface BankSelectListener {

    void handleResult(RequestData bank);
}
