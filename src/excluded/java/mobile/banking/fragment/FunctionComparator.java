/*
 * Adapts a two-argument ComposeLambdaWrapper into a Comparator, so a sort orders elements by
 * whatever the wrapper returns for each pair.
 */
package mobile.banking.fragment;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final ComposeLambdaWrapper function;

    public FunctionComparator(ComposeLambdaWrapper function) {
        this.function = function;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        ComposeLambdaWrapper comparison = this.function;
        // The wrapper's result must be a Number; any other type throws ClassCastException here.
        int result = ((Number) comparison.invoke(o1, o2)).intValue();
        return result;
    }
}
