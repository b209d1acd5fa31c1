package mobile.banking.activity;

/**
 * Declares no members, so implementing it only marks a type.
 */
public interface ChequeListingHost{

}
