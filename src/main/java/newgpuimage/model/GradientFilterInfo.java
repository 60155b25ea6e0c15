/*
 * Holds a gradient image's asset path; the stack blends a non-empty gradient path in overlay mode
 * only.
 */
package newgpuimage.model;

import unnamed.FilterInfo;

/** A gradient image blended over the photo. */
public class GradientFilterInfo extends FilterInfo {
    /** Asset path of the effect image ("" for none). */
    public String assetFilterLooup = "";

    public String getAssetFilterLooup() {
        return assetFilterLooup;
    }

    public GradientFilterInfo() {
        typename = "Gradient";
    }
}
