// Stand-in for BrushSettings of the DrawingView library (com.raed.drawingview, not served): the
// colour and size the next stroke is drawn with. It has one brush (a round pen), so the brush
// picked changes nothing.
package com.raed.drawingview.brushes;

public class BrushSettings {
    private int color = 0xff000000;
    private float selectedBrushSize = 0.5f;

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setSelectedBrush(int brush) {
    }

    /** Size from 0 (thinnest) to 1 (thickest). */
    public void setSelectedBrushSize(float size) {
        this.selectedBrushSize = Math.max(0f, Math.min(1f, size));
    }

    public float getSelectedBrushSize() {
        return selectedBrushSize;
    }
}
