package mobile.banking.rest.entity;

/**
 * Asks the life-insurance amount of a loan of the given amount and duration.
 */
public class RequestLoanInsuranceRequestModel extends BaseRestMessage {

    public String amount;

    public String duration;
}
