package newgpuimage.model;

import unnamed.FilterInfo;

/** A group header inside an effect list. */
public class TypeClassFilterInfo extends FilterInfo {

}
