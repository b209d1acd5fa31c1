/*
 * Captures thirteen arguments and three masks of one JCButtonItemWidgets.JCButtonItem call and
 * replays them with whatever Composer invoke receives. The first change word gets bit 0 set and
 * both words pass through updateChangedFlags; the default mask is forwarded unchanged.
 */
package app.ui.widgets;

import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ShapedButtonLambda implements Function2 {
   public final Modifier $modifier;

   public final String $title;

   /**
    * backgroundColor, contentColor, buttonColor and borderColor are all long, so a swap among them
    * compiles; keep their positions aligned with JCButtonItem.
    */
   public final long $backgroundColor;

   public final long $contentColor;

   /**
    * Forwarded only; nothing in this class calls it.
    */
   public final Function0 $content;

   public final Shape $shape;

   /**
    * An int passed through untouched, with no range check here.
    */
   public final int $iconIndex;

   public final long $buttonColor;

   public final ButtonElevation $buttonElevation;

   public final long $borderColor;

   public final float $height;

   public final boolean $enabled;

   /**
    * Forwarded as stored; whatever this flag does happens inside JCButtonItem.
    */
   public final boolean $loadingConditionIsSelf;

   public final int $$changed;

   public final int $$changed1;

   public final int $$default;

   public ShapedButtonLambda(Modifier modifier, String title, long backgroundColor, long contentColor, Function0 content, Shape shape, int iconIndex, long buttonColor, ButtonElevation buttonElevation, long borderColor, float height, boolean enabled, boolean loadingConditionIsSelf, int changed, int changed1, int defaultMask) {
      this.$modifier = modifier;
      this.$title = title;
      this.$backgroundColor = backgroundColor;
      this.$contentColor = contentColor;
      this.$content = content;
      this.$shape = shape;
      this.$iconIndex = iconIndex;
      this.$buttonColor = buttonColor;
      this.$buttonElevation = buttonElevation;
      this.$borderColor = borderColor;
      this.$height = height;
      this.$enabled = enabled;
      this.$loadingConditionIsSelf = loadingConditionIsSelf;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaultMask;
   }

   /**
    * The unboxed second argument is dropped; the call depends only on the stored fields and the
    * Composer.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // For example, a stored 2 becomes 3; $$changed1 does not get bit 0.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
      JCButtonItemWidgets.JCButtonItem(this.$modifier, this.$title, this.$backgroundColor, this.$contentColor, this.$content, this.$shape, this.$iconIndex, this.$buttonColor, this.$buttonElevation, this.$borderColor, this.$height, this.$enabled, this.$loadingConditionIsSelf, composer, changedFlags, changedFlags1, this.$$default);
      return Unit.INSTANCE;
   }
}
