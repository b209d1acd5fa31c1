/*
 * Emits the body of an image button. If the Composer decides to execute, the stored painter and
 * color go to IconBridge.icon with a plain Modifier, with trace events around the call when
 * tracing is active; otherwise the group is skipped. Unlike the other wrappers in this package, it
 * reads the incoming change value instead of stored masks.
 */
package app.ui.widgets;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ImageButtonLambda implements Function2 {
   public final Painter $icon;

   public final long $backgroundColor;

   public ImageButtonLambda(Painter icon, long backgroundColor) {
      this.$icon = icon;
      this.$backgroundColor = backgroundColor;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The first test is false only when the low two bits equal 2: changed 6 gives 6 & 3 = 2,
      // while 5 gives 1. Bit 0 is passed separately.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // Trace start and end are each guarded by isTraceInProgress, so nothing is recorded when
         // no trace runs.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-399494356, changed, -1, "mobile.module.compose.widgets.JCImageButton.<anonymous> (ImageButtonWidget.kt:34)");
         }

         Modifier companion = Modifier.Companion;
         IconBridge.icon(this.$icon, "", companion, this.$backgroundColor, composer, 432, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // Skipping moves the composer past this group and keeps what it emitted earlier.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
