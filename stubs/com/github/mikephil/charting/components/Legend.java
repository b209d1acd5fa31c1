package com.github.mikephil.charting.components;

/**
 * STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart, v2 API), which no registry
 * serves: only what the app's graph screens call, written from those callers.
 * The legend; the screens turn it off and draw their own lists, so it holds only what
 * every component holds.
 */
public class Legend extends ComponentBase {
}
