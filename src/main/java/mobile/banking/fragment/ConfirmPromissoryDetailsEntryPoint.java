package mobile.banking.fragment;

/**
 * Entry point of ConfirmPromissoryDetailsFragment with no members (nothing is injected into it);
 * its Hilt base casts the fragment component to it.
 */
public interface ConfirmPromissoryDetailsEntryPoint {
}
