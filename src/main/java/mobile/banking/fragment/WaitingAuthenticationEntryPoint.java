package mobile.banking.fragment;

/**
 * Entry-point type for the waiting-for-authentication screen; it declares no members, so the lookup
 * only confirms the component type.
 */
public interface WaitingAuthenticationEntryPoint {
}
