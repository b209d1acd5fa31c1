/*
 * Mutable holder for a recurring transfer's schedule, its accounts, amount, comments, counters and
 * owner names. Every field except the active flag is kept as a String, and nothing here parses or
 * validates them. toString builds a one-line debug text with a StringBuilder, then passes it,
 * lastName and the closing "'}" to StringHelpers.appendTwoStrings.
 */
package mobile.banking.session;

import app.actions.StringHelpers;

public final class PeriodicTransferDetail {

    public boolean active;

    public String periodType;

    public String periodCount;

    public String transferHour;

    public String sourceAccount;

    public String destinationAccount;

    public String currency;

    public String amountText;

    public String sourceComment;

    public String destinationComment;

    public String startDate;

    public String nextSendDate;

    public String transferCount;

    public String doneTransfer;

    public String successfulTransfer;

    public String firstName;

    public String lastName;

    public String uniqueId;

    @Override
    public final String toString() {
        // Some labels differ from field names: amountText prints as amountEditText, uniqueId as
        // uniqueID and active as isActive. A literal transferPeriod='null' is always written, and
        // null fields print as null.
        return StringHelpers.appendTwoStrings(
                new StringBuilder("PeriodicTransferDetail{startDate='")
                        .append(startDate).append("', source='")
                        .append(sourceAccount).append("', destination='")
                        .append(destinationAccount).append("', amountEditText='")
                        .append(amountText).append("', currency='")
                        .append(currency).append("', nextSendDate='")
                        .append(nextSendDate).append("', periodType='")
                        .append(periodType).append("', periodCount='")
                        .append(periodCount).append("', transferPeriod='null', transferHour='")
                        .append(transferHour).append("', transferCount='")
                        .append(transferCount).append("', doneTransfer='")
                        .append(doneTransfer).append("', successfulTransfer='")
                        .append(successfulTransfer).append("', sourceComment='")
                        .append(sourceComment).append("', destinationComment='")
                        .append(destinationComment).append("', uniqueID='")
                        .append(uniqueId).append("', isActive=")
                        .append(active).append(", firstName='")
                        .append(firstName).append("', lastName='"),
                lastName, "'}"
        );
    }

}
