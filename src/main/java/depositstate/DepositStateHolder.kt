package depositstate

/**
 * Deposit state holder that the app graph builds as its last binding (SwitchingProvider 157);
 * nothing reads it, so it has no members.
 */
class DepositStateHolder
