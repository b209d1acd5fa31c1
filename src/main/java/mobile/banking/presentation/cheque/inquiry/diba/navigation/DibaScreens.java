/*
 * Defines serializable navigation destinations for the Diba cheque inquiry: an abstract base
 * holding a route string and two concrete screens. The information screen takes its route from
 * ScreenRegistry.screenKeys, looked up by its own class, while the result screen is one shared
 * instance with a null route. Serializers come either from companions or from lazies built by
 * ScreenSerializerFactory in PUBLICATION mode, where concurrent first reads may each run the
 * factory but all then see one stored value.
 */
package mobile.banking.presentation.cheque.inquiry.diba.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.LazyKt;

import app.navigation.BroadcastReceiverListener;

import app.navigation3.ScreenRegistry;

import screens.DibaScreensCompanion;

import internet.purchase.ScreenSerializerFactory;

@Serializable
@StabilityInferred(parameters = 1)
public abstract class DibaScreens implements BroadcastReceiverListener {

    public static final DibaScreensCompanion Companion = new DibaScreensCompanion();

    /**
     * Lazy over ScreenSerializerFactory(3); nothing is built until getValue is first called.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerFactory(3));
    public final String route;

    // Used by the generated serializer; bit 0 of the mask is set when a route was read.
    public DibaScreens(int i, String str) {
        // Only bit 0 matters here; a mask of 2 has bit 0 clear, so route becomes null even when
        // str is non-null.
        if ((i & 1) == 0) {
            this.route = null;
        } else {
            this.route = str;
        }
    }

    public DibaScreens(String str) {
        this.route = str;
    }

    @Serializable
    @StabilityInferred(parameters = 1)
    public static final class LansaNexByCreditInformationScreen extends DibaScreens {
        public static final LansaNexByCreditInformationCompanion Companion = new LansaNexByCreditInformationCompanion();

        /**
         * If the registry map has no entry for this class, get returns null and the screen's route
         * is null.
         */
        public LansaNexByCreditInformationScreen() {
            super((String) ((Map) ScreenRegistry.screenKeys).get(LansaNexByCreditInformationScreen.class));
        }

        public LansaNexByCreditInformationScreen(int i, String str) {
            super(i, str);
        }
    }

    @Serializable
    @StabilityInferred(parameters = 1)
    public static final class LansaNexByCreditResultScreen extends DibaScreens {
        /**
         * Sole instance, since the private constructor below blocks creation elsewhere.
         */
        public static final DibaScreens.LansaNexByCreditResultScreen INSTANCE = new DibaScreens.LansaNexByCreditResultScreen();
        public static final Object screenSerializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerFactory(4));

        private LansaNexByCreditResultScreen() {
            super(null);
        }

        /**
         * Equality is by type alone, so any two objects of this class compare equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DibaScreens.LansaNexByCreditResultScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value keeps hashCode consistent with the type-only equals.
            return -19708464;
        }

        /**
         * The first call builds the serializer through ScreenSerializerFactory(4); later calls
         * reuse the stored value.
         */
        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) screenSerializerLazy).getValue();
        }

        @Override
        public final String toString() {
            return "LansaNexByCreditResultScreen";
        }
    }
}
