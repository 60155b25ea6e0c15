/*
 * Holds a shader config string; the stack trims it and appends the glitch intensity.
 */
package newgpuimage.model;

import unnamed.FilterInfo;

/** A glitch shader effect: its config is "@shadertoy <vertex> <fragment> [texture] ". */
public class GlitchFilterInfo extends FilterInfo {
    public String filterConfig = "";

    public String getFilterConfig() {
        return filterConfig;
    }

    public GlitchFilterInfo() {
        typename = "Glitch";
    }
}
