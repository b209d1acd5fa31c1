/*
 * Restart lambda for four notebook destination lists: it keeps the arguments of one list call and,
 * when Compose calls it with a Composer, calls the same list function again with those arguments
 * and forced flags. Selector 0 calls showDestinationCards, 1 the CydeRex content, 2 the BelneLix
 * content and any other value the loan content. All four receive the modifier, items, navigation
 * handler and three callbacks in the same order.
 */
package notebook.destination;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.navigation.NavigationHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class DestinationListContent implements Function2 {
    /**
     * Set from the last constructor argument; the argument before it is the changed flags, so the
     * two ints must not be swapped.
     */
    public final int selector;
    public final Modifier modifier;
    /**
     * Passed unchanged to whichever content function the selector picks; this class never reads or
     * checks its elements.
     */
    public final List items;
    public final NavigationHandler config;
    /**
     * The three callbacks keep their positions for every target: onFirstAction is passed fourth,
     * onSecondAction fifth and onThirdAction sixth.
     */
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;
    public final int changedFlags;

    public DestinationListContent(Modifier modifier, List items, NavigationHandler config, Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction, int i, int i2) {
        this.selector = i2;
        this.modifier = modifier;
        this.items = items;
        this.config = config;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied to locals once before the switch; the further copies inside each
        // branch hold the same values and change nothing.
        int i = this.selector;
        Unit unitValue = Unit.INSTANCE;
        Modifier modifier = this.modifier;
        Function1 valueCallback = this.onThirdAction;
        Function1 valueCallback2 = this.onSecondAction;
        NavigationHandler navigationHandler = this.config;
        Function1 valueCallback3 = this.onFirstAction;
        List list = this.items;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // ORing in 1 sets the force bit on the stored flags, so stored 0, for example,
                // becomes 1 and the list function runs instead of skipping.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 valueCallback4 = valueCallback3;
                Function1 valueCallback5 = valueCallback2;
                Function1 valueCallback6 = valueCallback;
                NavigationHandler navigationHandler2 = navigationHandler;
                NotebookDestinationCardContentKt.showDestinationCards(modifier, list, navigationHandler2, valueCallback4, valueCallback5, valueCallback6, (Composer) obj, updateChangedFlags);
                return unitValue;
            case 1:
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 valueCallback7 = valueCallback3;
                Function1 valueCallback8 = valueCallback2;
                Function1 valueCallback9 = valueCallback;
                NavigationHandler navigationHandler3 = navigationHandler;
                CydeRexSection.NotebookCydeRexContent(modifier, list, navigationHandler3, valueCallback7, valueCallback8, valueCallback9, (Composer) obj, updateChangedFlags2);
                return unitValue;
            case 2:
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 valueCallback10 = valueCallback3;
                Function1 valueCallback11 = valueCallback2;
                Function1 valueCallback12 = valueCallback;
                NavigationHandler navigationHandler4 = navigationHandler;
                BelneLixSection.NotebookBelneLixContent(modifier, list, navigationHandler4, valueCallback10, valueCallback11, valueCallback12, (Composer) obj, updateChangedFlags3);
                return unitValue;
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 valueCallback13 = valueCallback3;
                Function1 valueCallback14 = valueCallback2;
                Function1 valueCallback15 = valueCallback;
                NavigationHandler navigationHandler5 = navigationHandler;
                NotebookSearchDestinationLoanContent.NotebookDestinationLoanContent(modifier, list, navigationHandler5, valueCallback13, valueCallback14, valueCallback15, (Composer) obj, updateChangedFlags4);
                return unitValue;
        }
    }
}
