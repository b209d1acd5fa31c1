package mobile.banking.rest.entity;

/**
 * Asks for the contract of a loan request, named by its serial number and request version.
 */
public class RequestLoanContractRequestModel extends BaseRestMessage {

    public String requestVersion;

    public String serialNumber;
}
