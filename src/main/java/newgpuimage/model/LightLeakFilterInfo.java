/*
 * Holds a light leak image's asset path; the stack blends it with whichever of its five leak modes
 * is selected.
 */
package newgpuimage.model;

import unnamed.FilterInfo;

/** A light leak image blended over the photo. */
public class LightLeakFilterInfo extends FilterInfo {
    /** Asset path of the effect image ("" for none). */
    public String assetFilterLooup = "";

    public String getAssetFilterLooup() {
        return assetFilterLooup;
    }

    public LightLeakFilterInfo() {
        typename = "LightLeak";
    }
}
