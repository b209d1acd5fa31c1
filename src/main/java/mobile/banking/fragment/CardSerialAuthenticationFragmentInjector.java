package mobile.banking.fragment;

/**
 * An empty marker type; the Hilt base casts its component to it.
 */
public interface CardSerialAuthenticationFragmentInjector {}
