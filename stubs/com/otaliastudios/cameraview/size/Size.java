// Stand-in for CameraView's size.Size (the camera device is not rebuilt): a width and a height.
package com.otaliastudios.cameraview.size;

/**
 * Unlike CameraView's Size, this stub has no equals or hashCode.
 */
public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
