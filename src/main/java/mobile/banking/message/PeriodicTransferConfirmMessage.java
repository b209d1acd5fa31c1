package mobile.banking.message;

/**
 * The confirm message of a periodic transfer (PeriodicTransferConfirmActivity): the periodic
 * transfer type, and the owner's first and last name for the types that need them. Its type code
 * and body layout stand nowhere in the tree, so it keeps SignedRequest's defaults for them.
 */
public class PeriodicTransferConfirmMessage extends TaldeTroConfirmMessage {

    public String transferType;
    public String firstName;
    public String lastName;

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
