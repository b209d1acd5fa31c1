/*
 * Adapts a Kotlin Function1 to a Java Predicate: test passes the object to the delegate and
 * unboxes the Boolean it returns. The kind fixed at construction only picks which cast is applied
 * to the delegate before the call. Kinds 0 and 1 require the delegate to be a
 * CardTransferMatchFilter, while other kinds accept any Function1.
 */
package mobile.banking.activity;

import java.util.function.Predicate;

public final class ReportFilterPredicate implements Predicate {
    public final int kind;
    public final kotlin.jvm.functions.Function1 delegate;

    public ReportFilterPredicate(kotlin.jvm.functions.Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object obj) {
        // With kind 0 or 1, any delegate other than a CardTransferMatchFilter throws
        // ClassCastException. With every kind, a delegate that returns null makes the Boolean
        // unboxing throw NullPointerException.
        switch (kind) {
            case 0:
                return (Boolean) ((CardTransferMatchFilter) delegate).invoke(obj);
            case 1:
                return (Boolean) ((CardTransferMatchFilter) delegate).invoke(obj);
            case 2: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) delegate;
                int stable = DigitalChequeIssueReportListActivity.defaultType;
                return (Boolean) function.invoke(obj);
            }
            case 3: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) delegate;
                int stable = BelnotixConfirmReportListActivity.stableVersion;
                return (Boolean) function.invoke(obj);
            }
            case 4: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) delegate;
                int stable = BelnotixGiveBackReportListActivity.stableVersion;
                return (Boolean) function.invoke(obj);
            }
            case 5: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) delegate;
                int stable = BelnotixRegisterReportListActivity.stableVersion;
                return (Boolean) function.invoke(obj);
            }
            // Any kind above 5, or any negative kind, lands here and calls the delegate as a plain
            // Function1, just as kinds 2 to 5 do.
            default: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) delegate;
                int stable = BelnotixTransferReportListActivity.stableVersion;
                return (Boolean) function.invoke(obj);
            }
        }
    }
}
