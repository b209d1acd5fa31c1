package p7;

/**
 * The marker annotation ServiceKind puts on its depositService constant; it has no members and
 * nothing in the tree reads it.
 */
public @interface c {
}
