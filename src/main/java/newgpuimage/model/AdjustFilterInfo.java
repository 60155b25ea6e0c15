package newgpuimage.model;

import unnamed.FilterInfo;

/** An adjust tool (contrast, HSL ...): its filterType names the tool. */
public class AdjustFilterInfo extends FilterInfo {

}
