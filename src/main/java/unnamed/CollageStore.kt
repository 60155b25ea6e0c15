/*
 * Plain static slots that one screen fills and the collage editor reads; the object holds no logic
 * of its own.
 */
package unnamed

import newgpuimage.filtercontainer.GaldeVioGroupFillter

/** What other screens hand to the collage editor: a parked resource and a filter stack, each taken once. */
object CollageStore {
    /** The request code the store is opened with; its result re-applies the pending item. */
    const val storeRequestCode = 1234

    /**
     * FeatureLauncher.openCollage resets this to null before each launch.
     */
    @JvmField
    var pendingItem: BaseResInfo? = null

    @JvmField
    var pendingFilterGroup: GaldeVioGroupFillter? = null
}
