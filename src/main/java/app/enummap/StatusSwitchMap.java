package app.enummap;

import refresh.RefreshResult;

public abstract class StatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    // Maps each handled state to its switch case index; missing constants are skipped
    static {
        // Sized from the current constant count; ordinals not listed stay 0, which matches no
        // case.
        int[] mapping = new int[RefreshResult.values().length];
        try {
            // Each lookup is guarded so a constant that no longer exists is skipped without
            // breaking class init.
            mapping[RefreshResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RefreshResult.RETRY_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RefreshResult.LOGIN_REQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
