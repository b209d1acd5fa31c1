/*
 * Stores the ten arguments of one JCTopItemKt.JCTopItem call and replays them each time invoke
 * receives a Composer. Only one change word is kept and no default mask, so the call ends with the
 * literal 0 where the sibling wrappers forward a stored $$default.
 */
package app.ui.widgets;

import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IconButtonLambda implements Function2 {
   public final Modifier $modifier;

   public final float $height;

   public final String $title;

   /**
    * backgroundColor, contentColor and buttonColor are all long, so their order against
    * JCTopItem's parameters is not checked by the compiler.
    */
   public final long $backgroundColor;

   public final long $contentColor;

   public final Shape $shape;

   public final int $iconIndex;

   public final long $buttonColor;

   public final ButtonElevation $buttonElevation;

   public final boolean $enabled;

   public final int $$changed;

   public IconButtonLambda(Modifier modifier, float height, String title, long backgroundColor, long contentColor, Shape shape, int iconIndex, long buttonColor, ButtonElevation buttonElevation, boolean enabled, int changed) {
      this.$modifier = modifier;
      this.$height = height;
      this.$title = title;
      this.$backgroundColor = backgroundColor;
      this.$contentColor = contentColor;
      this.$shape = shape;
      this.$iconIndex = iconIndex;
      this.$buttonColor = buttonColor;
      this.$buttonElevation = buttonElevation;
      this.$enabled = enabled;
      this.$$changed = changed;
   }

   /**
    * The unboxed second argument is discarded; JCTopItem receives the stored $$changed with bit 0
    * set, after updateChangedFlags.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      JCTopItemKt.JCTopItem(this.$modifier, this.$height, this.$title, this.$backgroundColor, this.$contentColor, this.$shape, this.$iconIndex, this.$buttonColor, this.$buttonElevation, this.$enabled, composer, changedFlags, 0);
      return Unit.INSTANCE;
   }
}
