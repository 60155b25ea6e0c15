/*
 * The stack copies threeDType as an integer into its "@threed" layer.
 */
package newgpuimage.model;

import unnamed.FilterInfo;

/** A 3D (channel shift) effect of the given type. */
public class ThreeDFilterInfo extends FilterInfo {
    public int threeDType;

    public ThreeDFilterInfo() {
        typename = "Glitch 3D";
    }
}
