package com.otaliastudios.cameraview.filter;

import newgpuimage.filtercontainer.GaldeVioGroupFillter;

/** The live camera's filter stack: the same stack the editor uses, so the two clone each other. */
public class CameraViewGroupFillter extends GaldeVioGroupFillter {
}
