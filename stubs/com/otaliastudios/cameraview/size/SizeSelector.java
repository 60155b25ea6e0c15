// Stand-in for CameraView's size.SizeSelector (the camera device is not rebuilt): picks sizes from a list.
package com.otaliastudios.cameraview.size;

import java.util.List;

public interface SizeSelector {
    List<Size> select(List<Size> source);
}
