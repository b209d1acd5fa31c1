package app.transfer4;

/**
 * Empty companion holder for TransferType.
 */
public final class AccountScopeCompanion {
}
