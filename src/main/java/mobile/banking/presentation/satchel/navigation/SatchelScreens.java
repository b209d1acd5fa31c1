/*
 * Models the satchel screens as a serializable hierarchy in which every screen carries a route
 * name. DetailsScreen and ListScreen are singletons with null route names, and each builds its
 * serializer lazily on first request. FilterScreen is a regular class that looks up its route name
 * in ScreenRegistry.screenKeys by its own class. It gets its serializer through the SatchelRouteB
 * companion. The lazy values use PUBLICATION mode, so racing first calls may each run the factory,
 * but all callers then see the single value that was published.
 */
package mobile.banking.presentation.satchel.navigation;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

import app.navigation.BroadcastReceiverListener;

import app.navigation.ScreenFactory;

import app.navigation3.ScreenRegistry;

import navigation.actions.SatchelScreensSerializer;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;

import kotlin.LazyKt;

@Serializable
@StabilityInferred(parameters = 1)
public abstract class SatchelScreens implements BroadcastReceiverListener {
    /**
     * Companion object for the abstract hierarchy.
     */
    public static final SatchelScreensSerializer Companion = new SatchelScreensSerializer();

    // Serializer of the screen hierarchy, created on first use.
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenFactory(6));
    /**
     * The route name may be null: the singletons pass null, and the mask constructor stores null
     * when bit 0 is clear.
     */
    public final String routeName;

    // Used by the generated serializer; bit 0 of seenMask tells whether the route name was read.
    public SatchelScreens(int seenMask, String routeName) {
        // When bit 0 is clear the argument is ignored, so (0, "x") gives null, while (1, "x")
        // stores "x".
        if ((seenMask & 1) == 0) {
            this.routeName = null;
            return;
        }
        this.routeName = routeName;
    }

    public SatchelScreens(String routeName) {
        this.routeName = routeName;
    }

    @Serializable
    @StabilityInferred(parameters = 1)
    public static final class DetailsScreen extends SatchelScreens {
        /**
         * This is the only instance, because the constructor is private.
         */
        public static final DetailsScreen INSTANCE = new DetailsScreen();

        private static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenFactory(7));

        private DetailsScreen() {
            super(null);
        }

        /**
         * Any DetailsScreen counts as equal, since the type check alone is enough for a singleton.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DetailsScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant, so the hash agrees with equals for every DetailsScreen.
            return -14266445;
        }

        public final KSerializer serializer() {
            // The first call runs the factory built with ScreenFactory(7), and later calls return
            // that same cached serializer.
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }

        @Override
        public final String toString() {
            return "DetailsScreen";
        }
    }

    @Serializable
    @StabilityInferred(parameters = 1)
    public static final class FilterScreen extends SatchelScreens {
        /**
         * Its serializer() returns FilterScreenSerializer.INSTANCE.
         */
        public static final SatchelRouteB Companion = new SatchelRouteB();

        public FilterScreen() {
            // The route name is looked up by class object, and if the map has no entry for
            // FilterScreen, Map.get returns null and the route name stays null.
            super((String) ((Map) ScreenRegistry.screenKeys).get(FilterScreen.class));
        }

        /**
         * This is the constructor used by the serializer, and it passes the field-presence mask
         * through unchanged.
         */
        public FilterScreen(int seenMask, String routeName) {
            super(seenMask, routeName);
        }
    }

    @Serializable
    @StabilityInferred(parameters = 1)
    public static final class ListScreen extends SatchelScreens {
        /**
         * This is the only instance, because the constructor is private.
         */
        public static final ListScreen INSTANCE = new ListScreen();

        private static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenFactory(8));

        private ListScreen() {
            super(null);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Only the type is checked, which is enough for a singleton.
            if (!(other instanceof ListScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1387439717;
        }

        public final KSerializer serializer() {
            // The first call runs the factory built with ScreenFactory(8), and later calls return
            // that same cached serializer.
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }

        @Override
        public final String toString() {
            return "ListScreen";
        }
    }
}
