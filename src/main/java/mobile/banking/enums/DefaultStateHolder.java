/*
 * Supplies a DEFAULT holder whose state is ColorState.Default, kept by the StateHolder base.
 */
package mobile.banking.enums;

public final class DefaultStateHolder extends StateHolder {

    public static final DefaultStateHolder DEFAULT = new DefaultStateHolder(ColorState.Default);

    public DefaultStateHolder(ColorState state) {
        super(state);
    }
}
