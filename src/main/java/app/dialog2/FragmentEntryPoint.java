package app.dialog2;

/**
 * An empty marker type; the Hilt base casts its component to it.
 */
public interface FragmentEntryPoint {}
