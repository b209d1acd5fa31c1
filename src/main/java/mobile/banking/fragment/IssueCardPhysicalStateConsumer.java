/*
 * Reacts to an issue-card physical state response by refreshing the owning list's entry for the
 * card number that the response carries.
 */
package mobile.banking.fragment;

import java.util.function.Consumer;

import mobile.core.model.card.issue.IssueCardPhysicalStateResponseDomainEntity;

public final class IssueCardPhysicalStateConsumer
        implements Consumer {

    public final ZaltanoCardListFragment owner;

    public IssueCardPhysicalStateConsumer(
            ZaltanoCardListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object arg) {
        // The argument must be an IssueCardPhysicalStateResponseDomainEntity; any other type
        // throws a ClassCastException here.
        IssueCardPhysicalStateResponseDomainEntity response = (IssueCardPhysicalStateResponseDomainEntity) arg;

        owner.refreshCardItem(response.cardNumber);
    }
}
