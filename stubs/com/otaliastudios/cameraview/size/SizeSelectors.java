// Stand-in for CameraView's size.SizeSelectors (the camera device is not rebuilt): the filters the
// app combines to choose a picture size.
package com.otaliastudios.cameraview.size;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters sizes by width, height, area or ratio and chains selectors in turn; unlike CameraView,
 * Filter and withFilter are private here.
 */
public class SizeSelectors {
    private interface Filter {
        boolean accepts(Size size);
    }

    private static SizeSelector withFilter(Filter filter) {
        return source -> {
            List<Size> sizes = new ArrayList<>();
            for (Size size : source) if (filter.accepts(size)) sizes.add(size);
            return sizes;
        };
    }

    public static SizeSelector maxWidth(int width) {
        return withFilter(size -> size.getWidth() <= width);
    }

    public static SizeSelector maxHeight(int height) {
        return withFilter(size -> size.getHeight() <= height);
    }

    public static SizeSelector maxArea(int area) {
        return withFilter(size -> size.getWidth() * size.getHeight() <= area);
    }

    public static SizeSelector aspectRatio(AspectRatio ratio, float delta) {
        return withFilter(size -> Math.abs(AspectRatio.of(size).toFloat() - ratio.toFloat()) <= delta);
    }

    /** The sizes every selector keeps. */
    public static SizeSelector and(SizeSelector... selectors) {
        return source -> {
            List<Size> sizes = source;
            for (SizeSelector selector : selectors) sizes = selector.select(sizes);
            return sizes;
        };
    }
}
