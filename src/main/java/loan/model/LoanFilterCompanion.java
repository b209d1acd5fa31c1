package loan.model;

/**
 * Companion of the LoanFilter enum (its static Companion field); nothing reads a member of it.
 */
public final class LoanFilterCompanion
{
}
