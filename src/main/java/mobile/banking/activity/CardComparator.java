package mobile.banking.activity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import mobile.banking.entity.Card;

/**
 * Sorts stored cards by their order value, the position the user gave them by dragging.
 * CardListNewActivity sorts with kind 5; kind is kept as the caller passes it.
 */
public final class CardComparator implements Comparator {
    public final int kind;

    public CardComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Card) obj).order, ((Card) obj2).order);
    }
}
