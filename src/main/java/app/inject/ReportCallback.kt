package app.inject

import app.di2.ServiceComponent

/**
 * Entry point of the singleton component that hands out the component itself, from which
 * ViewModelFactory builds each view model's AppComponent.
 */
interface ReportCallback {
    val self: ServiceComponent
}
