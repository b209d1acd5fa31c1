package app.dialog2;

/**
 * An empty marker type; the Hilt base HiltFragmentBase (AddAgentSheet's) casts its component to it.
 */
public interface DibaResultSection {}
