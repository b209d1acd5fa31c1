package app.navigation3

/**
 * The screen registry's tags by screen class, for the Kotlin screen classes that look up their
 * own tag (the same map as ScreenRegistry.screenKeys / screenTags).
 */
val screenKeys: Map<Class<*>, String>
    get() = ScreenRegistry.screenTags
