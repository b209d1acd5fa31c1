/*
 * Replays one of two composables from a shared set of fields. $r8$classId 0 calls
 * ImageButtonWidgets.JCImageButton with a Painter and a Function0, and any other value calls
 * KeyValueViewKt.keyValueComposable with a String title and a Function2. Each constructor fixes
 * the selector and fills $content and $action with the matching types, so the casts in invoke hold
 * for instances built through them.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.Unit;

public final class WidgetLambda implements Function2 {
   public final int $r8$classId;

   public final Modifier $modifier;

   /**
    * Holds the Painter for selector 0 or the String title for selector 1.
    */
   public final Object $content;

   public final long $backgroundColor;

   public final long $textColor;

   /**
    * Typed as Function so it can hold either a Function0 or a Function2; the selector tells invoke
    * which cast applies.
    */
   public final Function $action;

   /**
    * The only mask kept; neither target receives a default mask.
    */
   public final int $$changed;

   /**
    * Here backgroundColor comes before the painter, whereas the other constructor takes the title
    * first.
    */
   public WidgetLambda(Modifier modifier, long backgroundColor, Painter content, long textColor, Function0 action, int changed) {
      this.$r8$classId = 0;
      this.$modifier = modifier;
      this.$backgroundColor = backgroundColor;
      this.$content = content;
      this.$textColor = textColor;
      this.$action = action;
      this.$$changed = changed;
   }

   /**
    * Sets selector 1 and stores the title in $content.
    */
   public WidgetLambda(Modifier modifier, String title, long backgroundColor, long textColor, Function2 action, int changed) {
      this.$r8$classId = 1;
      this.$modifier = modifier;
      this.$content = title;
      this.$backgroundColor = backgroundColor;
      this.$textColor = textColor;
      this.$action = action;
      this.$$changed = changed;
   }

   /**
    * The second argument is unboxed and ignored in both branches; bit 0 of $$changed is set before
    * updateChangedFlags.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      int imageButtonFlags;
      int keyValueFlags;
      switch (this.$r8$classId) {
         case 0:
            Painter painter = (Painter)this.$content;
            Function0 onClick = (Function0)this.$action;
            composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            imageButtonFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            // Arguments follow JCImageButton's order: modifier, backgroundColor, painter,
            // textColor, then the Function0.
            ImageButtonWidgets.JCImageButton(this.$modifier, this.$backgroundColor, painter, this.$textColor, onClick, composer, imageButtonFlags);
            break;
         default:
            // Reached for selector 1 and for any value other than 0; only the second constructor
            // sets 1.
            String title = (String)this.$content;
            Function2 valueContent = (Function2)this.$action;
            composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            keyValueFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            KeyValueViewKt.keyValueComposable(this.$modifier, title, this.$backgroundColor, this.$textColor, valueContent, composer, keyValueFlags);
      }

      return Unit.INSTANCE;
   }
}
