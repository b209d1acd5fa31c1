/*
 * Defines the login flow's navigation screens as a serializable class hierarchy, each carrying an
 * optional route string. Main and AuthorizationPhoneNumber take their route from
 * ScreenRegistry.screenKeys by class, and the other no-argument screens pass null. CardPassword,
 * ForceUpdate, CardActivationCodeRequest and ChangeLog are singletons with type-based equality,
 * fixed hash codes and lazily built serializers. The other screens expose a Companion whose
 * serializer() returns a dedicated serializer object. The (int, String) constructors take a
 * bitmask of the properties read plus the route, the form kotlinx.serialization uses when it
 * builds an object from decoded data. write$Self encodes the route field.
 */
package mobile.banking.presentation.account.login.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.navigation.BroadcastReceiverListener;
import app.navigation3.ScreenRegistry;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.Map;

import kotlin.LazyKt;

@Serializable
@StabilityInferred(parameters = 1)
public abstract class DepositLoginScreens implements BroadcastReceiverListener {
    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but every caller sees
     * the single value that gets published.
     */
    public static final DepositLoginScreensCompanion Companion = new DepositLoginScreensCompanion();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(21));

    /**
     * With seen1 = 0 the passed route is dropped and route is null; with any odd seen1, such as 1,
     * the passed route is kept.
     */
    public DepositLoginScreens(int seen1, final String route) {
        // bit 0 of seen1 tells whether a route was read
        if ((seen1 & 1) == 0) {
            this.route = null;
        } else this.route = route;
    }

    @Serializable
    @StabilityInferred(parameters = 1)
    public static final class Main extends DepositLoginScreens {
        public static final MainCompanion Companion = new MainCompanion();

        public Main() {
            // The route is whatever the registry maps Main.class to, and a missing entry yields a
            // null route through Map.get.
            super((String) ((Map) ScreenRegistry.screenKeys).get(Main.class));
        }

        public Main(final int n, final String i) {
            super(n, i);
        }
    }

    @Serializable
    @StabilityInferred(parameters = 1)
    public static final class AuthorizationType extends DepositLoginScreens {
        public static final AuthorizationTypeCompanion Companion = new AuthorizationTypeCompanion();

        public AuthorizationType() {
            // No registry entry is consulted here, so a screen made this way always has a null
            // route.
            super(null);
        }

        public AuthorizationType(final int n, final String i) {
            super(n, i);
        }
    }

    @Serializable
    @StabilityInferred(parameters = 1)
    public static final class AuthorizationPhoneNumber extends DepositLoginScreens {
        public static final AuthorizationPhoneNumberCompanion Companion = new AuthorizationPhoneNumberCompanion();

        public AuthorizationPhoneNumber() {
            // Same registry lookup as Main but keyed by AuthorizationPhoneNumber.class.
            super((String) ((Map) ScreenRegistry.screenKeys).get(AuthorizationPhoneNumber.class));
        }

        public AuthorizationPhoneNumber(final int n, final String i) {
            super(n, i);
        }
    }

    @Serializable
    @StabilityInferred(parameters = 1)
    public static final class EnterOTP extends DepositLoginScreens {
        public static final EnterOTPCompanion Companion = new EnterOTPCompanion();

        public EnterOTP() {
            super(null);
        }

        public EnterOTP(final int n, final String i) {
            super(n, i);
        }
    }

    @Serializable
    @StabilityInferred(parameters = 1)
    public static final class CardPassword extends DepositLoginScreens {
        /**
         * The private constructor keeps other code from making more instances, so INSTANCE serves
         * every use.
         */
        public static final CardPassword INSTANCE = new CardPassword();
        public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(23));

        private CardPassword() {
            super(null);
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            // Equality checks only the type, so any two CardPassword objects compare equal,
            // matching the fixed hash code below.
            return other instanceof CardPassword;
        }

        @Override
        public final int hashCode() {
            return 1337535217;
        }

        public final KSerializer serializer() {
            // The first call runs SerializerInitializer(23) and later calls reuse the stored
            // serializer.
            return (KSerializer) ((Lazy) serializerLazy).getValue();
        }

        @Override
        public final String toString() {
            return "CardPassword";
        }
    }

    @Serializable
    @StabilityInferred(parameters = 1)
    public static final class ForceUpdate extends DepositLoginScreens {
        /**
         * The sole instance, reached through INSTANCE.
         */
        public static final ForceUpdate INSTANCE = new ForceUpdate();
        public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(25));

        private ForceUpdate() {
            super(null);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only equality keeps this consistent with the constant hash code.
            return other instanceof ForceUpdate;
        }

        @Override
        public final int hashCode() {
            return 828978606;
        }

        public final KSerializer serializer() {
            // Builds the serializer on first request and caches it in serializerLazy.
            return (KSerializer) ((Lazy) serializerLazy).getValue();
        }

        @Override
        public final String toString() {
            return "ForceUpdate";
        }
    }

    @Serializable
    @StabilityInferred(parameters = 1)
    public static final class ForceChangePassword extends DepositLoginScreens {
        public static final ForceChangePasswordCompanion Companion = new ForceChangePasswordCompanion();

        public ForceChangePassword() {
            // The no-argument form leaves the route null, as with AuthorizationType and EnterOTP.
            super(null);
        }

        public ForceChangePassword(final int n, final String i) {
            super(n, i);
        }
    }

    @Serializable
    @StabilityInferred(parameters = 1)
    public static final class CardActivationCodeRequest extends DepositLoginScreens {
        /**
         * Shared singleton; the private constructor blocks outside creation.
         */
        public static final CardActivationCodeRequest INSTANCE = new CardActivationCodeRequest();
        public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(22));

        private CardActivationCodeRequest() {
            super(null);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only comparison so that equality does not depend on the instance.
            return other instanceof CardActivationCodeRequest;
        }

        @Override
        public final int hashCode() {
            return -1704734634;
        }

        public final KSerializer serializer() {
            // The lazy holder makes the serializer a one-time build shared by all callers.
            return (KSerializer) ((Lazy) serializerLazy).getValue();
        }

        @Override
        public final String toString() {
            return "CardActivationCodeRequest";
        }
    }

    @Serializable
    @StabilityInferred(parameters = 1)
    public static final class ChangeLog extends DepositLoginScreens {
        /**
         * Single shared ChangeLog screen with a null route.
         */
        public static final ChangeLog INSTANCE = new ChangeLog();
        public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(24));

        private ChangeLog() {
            super(null);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ChangeLog;
        }

        @Override
        public final int hashCode() {
            // The value is constant, so equal objects always hash alike.
            return -1564698098;
        }

        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) serializerLazy).getValue();
        }

        @Override
        public final String toString() {
            return "ChangeLog";
        }
    }

    /**
     * Null for screens built with a null route or decoded with bit 0 of seen1 clear.
     */
    public final String route;

    public static final void write$Self(final DepositLoginScreens self, final CompositeEncoder output, final SerialDescriptor serialDesc) {
        // The route at element 0 is written only when it is non-null or the format asks for
        // defaults. A null route under a format that skips defaults writes nothing, so decoding
        // leaves bit 0 clear and the route comes back null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.route != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.route);
        }
    }

    /**
     * Stores the route as given, null included; the no-argument screen constructors call this one.
     */
    public DepositLoginScreens(final String route2) {
        this.route = route2;
    }
}
