/*
 * Builds four static holders once, at class load: two ErrorReporter and two k2_2, each wrapping
 * its own action object. A single read of ClassValueSupport.classValueAvailable decides which code
 * each holder receives.
 */
package app.serialization2;

import app.actions.NavActionFunction;
import app.actions.PreviewLambdas;
import app.serialization.internal.ClassValueSupport;
import io.sentry.ErrorReporter;

import io.sentry.k2_2;

/**
 * Static holders whose variant is picked by ClassValueSupport.classValueAvailable.
 */
public abstract class SerializersHolder {

    public static final ErrorReporter descriptorOne;

    public static final ErrorReporter descriptorTwo;

    public static final k2_2 fieldSerializerOne;

    public static final k2_2 fieldSerializerTwo;

    static {
        PreviewLambdas descriptorOneAction = new PreviewLambdas(3);
        // The flag is read into a local once, so all four holders agree. When it is true they get
        // codes 13 and 16, and when false they get 14 and 17.
        final boolean classValueAvailable = ClassValueSupport.classValueAvailable;
        descriptorOne = classValueAvailable
                ? new ErrorReporter(descriptorOneAction, 13) : new ErrorReporter(descriptorOneAction, 14);

        PreviewLambdas descriptorTwoAction = new PreviewLambdas(4);
        descriptorTwo = classValueAvailable
                ? new ErrorReporter(descriptorTwoAction, 13) : new ErrorReporter(descriptorTwoAction, 14);

        // The k2_2 holders wrap NavActionFunction actions, while the ErrorReporter holders above
        // wrap PreviewLambdas actions.
        NavActionFunction fieldSerializerOneAction = new NavActionFunction(2);
        fieldSerializerOne = classValueAvailable
                ? new k2_2(fieldSerializerOneAction, 16)
                : new k2_2(fieldSerializerOneAction, 17);

        NavActionFunction fieldSerializerTwoAction = new NavActionFunction(3);
        fieldSerializerTwo = classValueAvailable
                ? new k2_2(fieldSerializerTwoAction, 16)
                : new k2_2(fieldSerializerTwoAction, 17);
    }
}
