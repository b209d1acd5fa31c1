package mobile.banking.fragment;

/**
 * Marker interface with no members; PromissoryGuaranteePreviewFragment's Hilt base casts the
 * fragment component to it.
 */
public interface FragmentMarkerFd {
}
