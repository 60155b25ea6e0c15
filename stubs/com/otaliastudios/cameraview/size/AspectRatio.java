// Stand-in for CameraView's size.AspectRatio (the camera device is not rebuilt): a ratio in lowest terms.
package com.otaliastudios.cameraview.size;

public class AspectRatio {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(Size size) {
        return of(size.getWidth(), size.getHeight());
    }

    public static AspectRatio of(int x, int y) {
        int a = x, b = y;
        while (b != 0) {
            int t = a % b;
            a = b;
            b = t;
        }
        return a == 0 ? new AspectRatio(x, y) : new AspectRatio(x / a, y / a);
    }

    public float toFloat() {
        return (float) x / y;
    }

    @Override
    public String toString() {
        return x + ":" + y;
    }
}
