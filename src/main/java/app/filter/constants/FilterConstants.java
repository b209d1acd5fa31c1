/*
 * Holds three shared filter entries with the same label text; the types and states entries carry a
 * null value, while the priorities entry carries 2.
 */
package app.filter.constants;

import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity;

public abstract class FilterConstants {

    public static final EvdeViaDepositConfigItemDomainEntity ALL_PRIORITIES;

    public static final EvdeViaDepositConfigItemDomainEntity ALL_STATES;

    public static final EvdeViaDepositConfigItemDomainEntity ALL_TYPES;

    static {
        // Boxed once and used only for ALL_PRIORITIES; ALL_TYPES and ALL_STATES get null in its
        // place.
        Integer numValueOf = 2;
        ALL_TYPES = new EvdeViaDepositConfigItemDomainEntity(null, "همه");
        ALL_STATES = new EvdeViaDepositConfigItemDomainEntity(null, "همه");
        ALL_PRIORITIES = new EvdeViaDepositConfigItemDomainEntity(numValueOf, "همه");
    }
}
