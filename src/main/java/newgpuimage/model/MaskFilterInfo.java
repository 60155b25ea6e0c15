/*
 * Holds a mask image's asset path; the stack skips its mask layer while the path it is given is
 * empty.
 */
package newgpuimage.model;

import unnamed.FilterInfo;

/** A mask image blended over the photo. */
public class MaskFilterInfo extends FilterInfo {
    /** Asset path of the effect image ("" for none). */
    public String assetFilterLooup = "";

    public String getAssetFilterLooup() {
        return assetFilterLooup;
    }

    public MaskFilterInfo() {
        typename = "Mask";
    }
}
