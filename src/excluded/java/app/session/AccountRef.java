package app.session;

/**
 * Holds only the owner; the reference is fixed once constructed.
 */
public final class AccountRef {
    public final Owner owner;

    public AccountRef(Owner owner) {
        this.owner = owner;
    }
}
