package mobile.banking.presentation.card.issue.delivery.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable singletons of the card delivery request screen, as the Compose compiler names them:
 * IssueCardPrintRequestItemContent hands lambda 1 and lambda 2 to the postal code field as its
 * leading and trailing slots. Which icons they would draw is told nowhere, so each draws nothing
 * (the field's own default for an absent slot).
 */
public final class ComposableSingletons$IssueCardDeliveryRequestRouteKt {
    public static final ComposableSingletons$IssueCardDeliveryRequestRouteKt INSTANCE =
            new ComposableSingletons$IssueCardDeliveryRequestRouteKt();

    public static final Function2<Composer, Integer, Unit> lambda_1 = (composer, changed) -> Unit.INSTANCE;

    public static final Function2<Composer, Integer, Unit> lambda_2 = (composer, changed) -> Unit.INSTANCE;

    public final Function2<Composer, Integer, Unit> getLambda_1$mobileBankingClient_resalatBaseRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$mobileBankingClient_resalatBaseRelease() {
        return lambda_2;
    }
}
