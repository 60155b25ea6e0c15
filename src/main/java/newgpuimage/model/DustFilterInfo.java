/*
 * Holds a dust image's asset path; the stack skips its grain layer while the path it is given is
 * empty.
 */
package newgpuimage.model;

import unnamed.FilterInfo;

/** A dust/grain image blended over the photo. */
public class DustFilterInfo extends FilterInfo {
    /** Asset path of the effect image ("" for none). */
    public String assetFilterLooup = "";

    public String getAssetFilterLooup() {
        return assetFilterLooup;
    }

    public DustFilterInfo() {
        typename = "Dust";
    }
}
