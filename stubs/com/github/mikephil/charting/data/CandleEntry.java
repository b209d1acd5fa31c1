package com.github.mikephil.charting.data;

/**
 * STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart, v2 API), which no registry
 * serves: only what the app's graph screens call, written from those callers.
 * The candle entry kind, which the invoice marker tells apart from plain entries; the app
 * draws no candle chart, so it holds only what an entry holds.
 */
public class CandleEntry extends Entry {

    public CandleEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
