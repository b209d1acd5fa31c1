/*
 * Replays one of four composables that each take a single string, chosen by the variant stored at
 * construction: 0 gives TimeWithIcon, 1 gives FeatureListItem, 2 gives ErrorHint and any other
 * value gives TextContent. All four receive the same string and the same captured flags with 1
 * ORed in.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import app.newfeatures.NewFeaturesRouteKt;
import mobile.banking.presentation.account.register.composable.JCAuthenticationItemKt;
import kotlin.jvm.functions.Function2;
import mobile.banking.viewmodel.ViewModelUtils;

public final class CategoryContent implements Function2 {
    // Selects which composable renders the text.
    public final int variant;
    public final int $$changed;
    public final String $it;

    /**
     * The last int is the variant and the middle one the flags, so callers pass the string, then
     * the flags, then the selector.
     */
    public CategoryContent(String str, int i, int i2) {
        this.variant = i2;
        this.$it = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        switch (this.variant) {
            case 0:
                JCTimeLineKt.TimeWithIcon(this.$it, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 1:
                NewFeaturesRouteKt.FeatureListItem(this.$it, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 2:
                JCAuthenticationItemKt.ErrorHint(this.$it, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            default:
                // Any variant outside 0 to 2, negatives included, lands here.
                ViewModelUtils.TextContent(this.$it, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
        }
    }
}
