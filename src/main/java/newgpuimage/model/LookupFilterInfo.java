/*
 * Holds a lookup image's asset path; the stack skips its lut layer while the path it is given is
 * empty.
 */
package newgpuimage.model;

import unnamed.FilterInfo;

/** A colour lookup table image. */
public class LookupFilterInfo extends FilterInfo {
    /** Asset path of the effect image ("" for none). */
    public String assetFilterLooup = "";

    public String getAssetFilterLooup() {
        return assetFilterLooup;
    }

    public LookupFilterInfo() {
        typename = "Filter";
    }
}
