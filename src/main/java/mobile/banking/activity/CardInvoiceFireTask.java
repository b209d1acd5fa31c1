/*
 * When run, reads the card number, both date buttons' text and the deposit number field from the
 * activity. It then fires a TelreVanRequest with those values plus the stored request id and type.
 */
package mobile.banking.activity;

import alerts.TelreVanRequest;

public final class CardInvoiceFireTask implements Runnable {

    public final CardInvoiceActivity activity;
    public final String requestId;
    public final int requestType;

    public CardInvoiceFireTask(
            CardInvoiceActivity activity,
            String requestId,
            int requestType
    ) {
        this.activity = activity;
        this.requestId = requestId;
        this.requestType = requestType;
    }


    @Override
    public void run() {
        // Values are read when run() executes, not at construction, so edits made after the task
        // is created are the ones sent.
        String pan = activity.mCard.cardNumber;
        String startDate = activity.dateFromButton.getText().toString();
        String endDate = activity.dateToButton.getText().toString();
        String depositNumber = activity.depositNumberInput.getText().toString();
        new TelreVanRequest(
                pan,
                requestId,
                requestType,
                startDate,
                endDate,
                depositNumber
        ).fire();
    }

}
