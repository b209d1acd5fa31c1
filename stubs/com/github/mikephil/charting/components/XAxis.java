package com.github.mikephil.charting.components;

/**
 * STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart, v2 API), which no registry
 * serves: only what the app's graph screens call, written from those callers.
 * The x axis: where its labels stand, how many labels are skipped between two drawn ones, their
 * angle, and the colour of a label's second line (the screens' labels are a date and a time).
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;
    private int spaceBetweenLabels = 4;
    private float labelRotationAngle;
    private int secondTextColor = getTextColor();
    /**
     * A switch of the axis under its shrunk name, as the graph screens set it (TelreVanListActivity2,
     * TelreVanListActivityGen2: off, before they colour the grid); which drawing step it governs is
     * told nowhere, so this stand-in keeps it as a plain flag and draws as before.
     */
    public boolean k_2 = true;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setSpaceBetweenLabels(int spaceCharacters) {
        spaceBetweenLabels = spaceCharacters;
    }

    public int getSpaceBetweenLabels() {
        return spaceBetweenLabels;
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    public void setSecondTextColor(int color) {
        secondTextColor = color;
    }

    public int getSecondTextColor() {
        return secondTextColor;
    }
}
