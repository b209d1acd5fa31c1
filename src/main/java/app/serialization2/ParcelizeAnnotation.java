package app.serialization2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps with() readable through reflection while the app runs.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ParcelizeAnnotation {

  /**
   * Specifies the [KSerializer] implementation class to use.
   */
   Class<?> with() default KSerializer.class;
}
