/*
 * Packages the thirteen arguments and three masks of one ButtonKt2.OkButtonWithLoading call so the
 * call can run again later. The constructor copies them into final fields, and each invoke call
 * passes them back unchanged together with the Composer it is given. Only the two change words are
 * altered on the way, through RecomposeScopeImplKt.updateChangedFlags, so repeated invocations
 * draw from the same inputs.
 */
package app.ui.widgets;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ButtonLambda2 implements Function2 {
   public final Modifier $modifier;

   public final String $title;

   /**
    * backgroundColor, contentColor, disableBackgroundColor and outlineColor are all long, so a
    * swapped constructor or call argument still compiles; keep their order matched to
    * OkButtonWithLoading.
    */
   public final long $backgroundColor;

   public final long $contentColor;

   public final long $disableBackgroundColor;

   public final Function0 $content;

   public final Shape $shape;

   public final MutableInteractionSource $interactionSource;

   public final ButtonElevation $buttonElevation;

   public final long $outlineColor;

   public final boolean $enabled;

   public final boolean $isLoading;

   public final boolean $loadingConditionIsSelf;

   /**
    * First change word; invoke sets its bit 0 before updateChangedFlags, while $$changed1 goes
    * through updateChangedFlags alone.
    */
   public final int $$changed;

   public final int $$changed1;

   /**
    * Passed to OkButtonWithLoading exactly as stored, with no flag processing.
    */
   public final int $$default;

   public ButtonLambda2(Modifier modifier, String title, long backgroundColor, long contentColor, long disableBackgroundColor, Function0 content, Shape shape, MutableInteractionSource interactionSource, ButtonElevation buttonElevation, long outlineColor, boolean enabled, boolean isLoading, boolean loadingConditionIsSelf, int changed, int changed1, int defaultMask) {
      this.$modifier = modifier;
      this.$title = title;
      this.$backgroundColor = backgroundColor;
      this.$contentColor = contentColor;
      this.$disableBackgroundColor = disableBackgroundColor;
      this.$content = content;
      this.$shape = shape;
      this.$interactionSource = interactionSource;
      this.$buttonElevation = buttonElevation;
      this.$outlineColor = outlineColor;
      this.$enabled = enabled;
      this.$isLoading = isLoading;
      this.$loadingConditionIsSelf = loadingConditionIsSelf;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaultMask;
   }

   /**
    * The second argument is unboxed and its value thrown away, so only the stored masks shape the
    * call; a second argument that is not a Number ends in ClassCastException.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 is the bit ImageButtonLambda hands to Composer.shouldExecute; setting it turns a
      // stored 0 into 1, or a stored 4 into 5, before updateChangedFlags.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
      ButtonKt2.OkButtonWithLoading(this.$modifier, this.$title, this.$backgroundColor, this.$contentColor, this.$disableBackgroundColor, this.$content, this.$shape, this.$interactionSource, this.$buttonElevation, this.$outlineColor, this.$enabled, this.$isLoading, this.$loadingConditionIsSelf, composer, changedFlags, changedFlags1, this.$$default);
      // Function2 has to return an object, so Unit.INSTANCE is returned for the composable's void
      // result.
      return Unit.INSTANCE;
   }
}
