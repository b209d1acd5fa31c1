/*
 * Fills a lazy list with the form as its single item. The ten constructor values are handed
 * unchanged to a new IssueCardPrintRequestItemContent. That body is wrapped by
 * composableLambdaInstance under the key -1070830552, the same key the item body reports when
 * tracing starts. Because the whole form is one item, its fields are composed together rather than
 * as separate list entries.
 */
package mobile.banking.presentation.card.issue.delivery.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import mobile.banking.presentation.card.issue.delivery.model.IssueCardDeliveryRequestUiModel;

/**
 * Typed as Function1 over LazyListScope, so it fits wherever a LazyColumn content block is
 * expected.
 */
final class IssueCardPrintRequestLazyContent implements Function1<LazyListScope, Unit> {
    private final IssueCardDeliveryRequestUiModel uiModel;
    private final boolean isAllowedToChooseCard;
    private final Function1<? super String, Unit> onCardSelected;
    private final int dirty;
    private final AnnotatedString addressAndPostalCodeGuide;
    private final Function1<? super TextFieldValue, Unit> onAddressChanged;
    private final Function1<? super TextFieldValue, Unit> onPostalCodeChanged;
    private final Function0<Unit> onOkButtonClicked;
    private final int dirty1;
    private final boolean isLoading;

    /**
     * Copies the ten values as given. They stay fixed for the life of this instance, so new values
     * need a new instance.
     */
    IssueCardPrintRequestLazyContent(
            IssueCardDeliveryRequestUiModel uiModel,
            boolean isAllowedToChooseCard,
            Function1<? super String, Unit> onCardSelected,
            int dirty,
            AnnotatedString addressAndPostalCodeGuide,
            Function1<? super TextFieldValue, Unit> onAddressChanged,
            Function1<? super TextFieldValue, Unit> onPostalCodeChanged,
            Function0<Unit> onOkButtonClicked,
            int dirty1,
            boolean isLoading) {
        this.uiModel = uiModel;
        this.isAllowedToChooseCard = isAllowedToChooseCard;
        this.onCardSelected = onCardSelected;
        this.dirty = dirty;
        this.addressAndPostalCodeGuide = addressAndPostalCodeGuide;
        this.onAddressChanged = onAddressChanged;
        this.onPostalCodeChanged = onPostalCodeChanged;
        this.onOkButtonClicked = onOkButtonClicked;
        this.dirty1 = dirty1;
        this.isLoading = isLoading;
    }

    /**
     * Each call adds exactly one item, so invoking twice on the same scope would add the form
     * twice.
     */
    @Override
    public Unit invoke(LazyListScope lazyColumn) {
        // Null key and null content type are passed, so the item is identified only by its
        // position in the list. The lambda instance is created as tracked, which lets the composer
        // recompose it.
        lazyColumn.item(
                null,
                null,
                (Function3) ComposableLambdaKt.composableLambdaInstance(
                        -1070830552,
                        true,
                        new IssueCardPrintRequestItemContent(
                                uiModel,
                                isAllowedToChooseCard,
                                onCardSelected,
                                dirty,
                                addressAndPostalCodeGuide,
                                onAddressChanged,
                                onPostalCodeChanged,
                                onOkButtonClicked,
                                dirty1,
                                isLoading)));
        return Unit.INSTANCE;
    }
}
