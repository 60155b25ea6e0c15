// Stand-in for BrushSettings of the DrawingView library (com.raed.drawingview, not served): the
// colour, brush and size the next stroke is drawn with.
package com.raed.drawingview.brushes;

public class BrushSettings {
    private int color = 0xff000000;
    private int selectedBrush;
    private float selectedBrushSize = 0.5f;

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setSelectedBrush(int brush) {
        this.selectedBrush = brush;
    }

    public int getSelectedBrush() {
        return selectedBrush;
    }

    /** Size from 0 (thinnest) to 1 (thickest). */
    public void setSelectedBrushSize(float size) {
        this.selectedBrushSize = Math.max(0f, Math.min(1f, size));
    }

    public float getSelectedBrushSize() {
        return selectedBrushSize;
    }
}
