package loan.model;

/**
 * Companion of the SettlementFilter enum (its static Companion field); nothing reads a member of it.
 */
public final class SettlementFilterCompanion
{
}
