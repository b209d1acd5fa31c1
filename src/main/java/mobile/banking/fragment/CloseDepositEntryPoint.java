package mobile.banking.fragment;

/**
 * Entry-point type for the close deposit request screen (HiltCloseDepositBase); it declares no
 * members, so the lookup only confirms the component type.
 */
public interface CloseDepositEntryPoint {
}
