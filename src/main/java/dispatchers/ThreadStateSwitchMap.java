/*
 * Maps ThreadState ordinals to switch case numbers 1 to 5 in the order PARKING, BLOCKING,
 * CPU_ACQUIRED, DORMANT, TERMINATED, which differs from the declaration order.
 */
package dispatchers;

public abstract class ThreadStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ThreadState.values().length];
        // For example, PARKING has ordinal 2, so slot 2 holds case 1.
        try { iArr[ThreadState.PARKING.ordinal()] = 1; } catch (NoSuchFieldError e) {}
        try { iArr[ThreadState.BLOCKING.ordinal()] = 2; } catch (NoSuchFieldError e) {}
        try { iArr[ThreadState.CPU_ACQUIRED.ordinal()] = 3; } catch (NoSuchFieldError e) {}
        try { iArr[ThreadState.DORMANT.ordinal()] = 4; } catch (NoSuchFieldError e) {}
        try { iArr[ThreadState.TERMINATED.ordinal()] = 5; } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
