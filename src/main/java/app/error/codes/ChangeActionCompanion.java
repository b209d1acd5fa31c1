package app.error.codes;

/**
 * Has no members; it is only the instance held as ChangeAction.Companion.
 */
public final class ChangeActionCompanion {
}
