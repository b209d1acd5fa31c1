package account.status;

/**
 * Has no members; it is only the instance held as ActivationMode.Companion.
 */
public final class ActivationModeCompanion {
}
