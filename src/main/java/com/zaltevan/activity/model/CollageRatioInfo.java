/*
 * Two plain ints, for example infoRatioW 3 and infoRatioH 4 for a 3:4 canvas; nothing reduces or
 * checks them.
 */
package com.zaltevan.activity.model;

/**
 * A canvas aspect ratio, width to height.
 */
public class CollageRatioInfo {
    public int infoRatioW;
    public int infoRatioH;

    public CollageRatioInfo(int infoRatioW, int infoRatioH) {
        this.infoRatioW = infoRatioW;
        this.infoRatioH = infoRatioH;
    }
}
