/*
 * Builds the catalogue of filter entries: colour lookups, shader glitches, masks, light leaks,
 * dust, gradients, 3D modes, colour blends and adjustment tools, each a FilterInfo subclass whose
 * fields carry its asset path or shader config, icon, background colour and lock state. Builders
 * in the factory companion read the purchase state through PurchaseStore when they run and set
 * LOCK_WATCHADVIDEO on the upper part of a group when nothing is bought. Some builders fill a list
 * in the FilterCache object once and hand back that same list afterwards; the rest build a new
 * list on every call. The category builders wrap group lists in FilterListInfo objects and
 * register each one's typeListId with ResourceCache. The combined lookup and glitch lists are put
 * together from the per-group builders, so their order, icons and lock thresholds come from those
 * builders.
 */
package unnamed

import android.graphics.Color

import com.zaltevan.activity.model.FilterListInfo
import com.otaliastudios.cameraview.R

import newgpuimage.model.AdjustFilterInfo
import newgpuimage.model.ColorBlendFilterInfo
import newgpuimage.model.DustFilterInfo
import newgpuimage.model.GlitchFilterInfo
import newgpuimage.model.GradientFilterInfo
import newgpuimage.model.LightLeakFilterInfo
import newgpuimage.model.LookupFilterInfo
import newgpuimage.model.MaskFilterInfo
import newgpuimage.model.ThreeDFilterInfo
import newgpuimage.model.TypeClassFilterInfo

import galdevio.camera.com.commonlib.BaseApplication

/**
 * FilterCatalog has no instance state of its own: every builder sits in the companion object, and
 * every cached list sits in the nested FilterCache object, so all callers in the process see the
 * same cached entries.
 */
class FilterCatalog {

    /**
     * Process-wide lists built on first request. A list counts as built once it has any entry;
     * release() empties them all.
     */
    object FilterCache {
        /**
         * Filled in place by whichever of getAllLookupFilters or buildLookupFilterList runs first.
         * Being a val, it is one list object for the whole process, so a reference held by a
         * caller stays valid through a build.
         */
        val lookupFilters: ArrayList<FilterInfo> = ArrayList()
        /**
         * A var: getLightLeakFilters swaps in a new list before filling it, so a reference taken
         * while the cache was still empty keeps pointing at the old, empty list.
         */
        var lightLeakFilters: ArrayList<FilterInfo> = ArrayList()
        /**
         * Swapped and filled by getDustFilters with an ORI entry plus dust_1 to dust_19, 20
         * entries in all, the last 11 lockable.
         */
        var dustFilters: ArrayList<FilterInfo> = ArrayList()
        /**
         * Twelve 3D entries from getThreeDFilters, types 0 to 11. buildGlitchFilters and
         * getGlitchCategories copy these same objects into their own lists.
         */
        var threeDFilters: ArrayList<FilterInfo> = ArrayList()
        /**
         * Filled in place by getGradientFilters with 23 entries, gradient0 to gradient22, and no
         * ORI entry at its head, so index i holds gradient i.
         */
        val gradientFilters: ArrayList<FilterInfo> = ArrayList()
        /**
         * Twelve adjustment tools appended in place by getAdjustFilters; only three of them can
         * carry a lock.
         */
        val adjustFilters: ArrayList<FilterInfo> = ArrayList()
        /**
         * 52 colour entries appended by getColorBlendFilters; index 0 is the white entry flagged
         * as no colour.
         */
        val colorBlendFilters: ArrayList<FilterInfo> = ArrayList()
        /**
         * Swapped and filled by getMaskFilters: one ORI entry then 31 mask images, 32 entries, the
         * last 15 lockable.
         */
        var maskFilters: ArrayList<FilterInfo> = ArrayList()
        /**
         * Swapped and filled by buildGlitchFilters: 111 entries when the first build passes
         * withHeaders true, 103 when it passes false.
         */
        var glitchFilters: ArrayList<FilterInfo> = ArrayList()

        @JvmStatic
        fun getInstance(): FilterCache = this

        /** Empties every list, so the next request builds it again (with the lock state of then). */
        fun release() {
            // listOf reads the var fields at the moment of the call, so it clears whichever lists
            // they point to now. Entries already copied into a FilterListInfo listArray by addAll
            // stay there, because clear only empties the cache list, not the groups that copied
            // from it.
            for (list in listOf(lookupFilters, lightLeakFilters, dustFilters, threeDFilters, gradientFilters,
                adjustFilters, colorBlendFilters, maskFilters, glitchFilters)) list.clear()
        }
    }

    /**
     * Three kinds of builder live here: group builders that make a new list on every call, cached
     * builders that fill a FilterCache list once, and category builders that wrap group lists in
     * FilterListInfo. Nothing here synchronises, so the cache checks assume callers share one
     * thread.
     */
    companion object factory {

        /**
         * Builds six lookup entries vp_1 to vp_6 on every call. With no purchase, the i > 4 test
         * locks vp_5 and vp_6 and leaves the first four free. The same list object is never
         * returned twice, so a caller may change these entries without touching any cache.
         */
        fun getVipLookupFilters(): ArrayList<FilterInfo> {
            val filters = ArrayList<FilterInfo>()
            // The purchase state is read once, before any entry exists; every entry in this call
            // uses that one value, and a purchase made afterwards only affects lists built by
            // later calls.
            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            for (i in 1..6) {
                // createLookupFilter("vp_3") gives filterId lookup_vp_3 and asset path
                // lookup/lookup_vp_3.jpg; the name it sets is overwritten on the next line with
                // VP3.
                var info = createLookupFilter("vp_$i")
                info.infoName = "VP$i"
                info.infoContent = "VP $i"
                info.infoIconResId = com.vhs.cam.glitch.camcorder.vhs.vintage.R.drawable.icon_origin_pro
                if (i > 4 && isLock) {
                    info.curLockState = LockState.LOCK_WATCHADVIDEO
                }
                // resId is copied from typename, which this method never sets, so it takes
                // whatever typename the new LookupFilterInfo already holds; it is copied after the
                // lock step, which does not touch either field.
                info.resId = info.typename
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_blue
                filters.add(info)
            }
            return filters
        }

        /**
         * Six entries bw_1 to bw_6. The i > 3 test locks bw_4 to bw_6, so half the group is locked
         * when unpaid. The gray background comes from a different R class than the one the other
         * lookup groups use.
         */
        fun getBwLookupFilters(): ArrayList<FilterInfo> {
            val filters = ArrayList<FilterInfo>()
            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            for (i in 1..6) {
                var info = createLookupFilter("bw_$i")
                info.infoName = "bw$i"
                info.infoContent = "BW $i"
                info.infoIconResId = com.vhs.cam.glitch.camcorder.vhs.vintage.R.drawable.icon_origin_bw
                if (i > 3 && isLock) {
                    info.curLockState = LockState.LOCK_WATCHADVIDEO
                }
                info.resId = info.typename
                info.infoColor = org.wysaid.library.R.color.bgcolor_gray
                filters.add(info)
            }
            return filters
        }

        /**
         * Nine entries numbered 1 to 9. With no purchase, i > 4 locks entries 5 to 9, so five of
         * nine are locked and four stay free.
         */
        fun getKodakFilters(): ArrayList<FilterInfo> {
            val filters = ArrayList<FilterInfo>()
            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            for (i in 1..9) {
                var info = createLookupFilter("kodak_$i")
                info.infoName = "K$i"
                info.infoContent = "Kodak $i"
                info.infoIconResId = com.vhs.cam.glitch.camcorder.vhs.vintage.R.drawable.icon_origin_kodak
                if (i > 4 && isLock) {
                    info.curLockState = LockState.LOCK_WATCHADVIDEO
                }
                info.resId = info.typename
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_yellow
                filters.add(info)
            }
            return filters
        }

        /**
         * Five entries numbered 1 to 5. The i > 4 test is true only for i = 5, so at most one
         * entry of this group is locked.
         */
        fun getFujiFilters(): ArrayList<FilterInfo> {
            val filters = ArrayList<FilterInfo>()
            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            for (i in 1..5) {
                var info = createLookupFilter("fuji_$i")
                info.infoName = "F$i"
                info.infoContent = "Fuji $i"
                info.infoIconResId = com.vhs.cam.glitch.camcorder.vhs.vintage.R.drawable.icon_origin_fuji
                if (i > 4 && isLock) {
                    info.curLockState = LockState.LOCK_WATCHADVIDEO
                }
                info.resId = info.typename
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_coral
                filters.add(info)
            }
            return filters
        }

        /**
         * Eight entries. When unpaid, i > 4 locks entries 5 to 8, half the group. Here infoColor
         * is assigned before resId, the reverse of the other lookup groups.
         */
        fun getPolaroidFilters(): ArrayList<FilterInfo> {
            val filters = ArrayList<FilterInfo>()
            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            for (i in 1..8) {
                var info = createLookupFilter("polaroid_$i")
                info.infoName = "PR$i"
                info.infoContent = "Polaroid $i"
                info.infoIconResId = com.vhs.cam.glitch.camcorder.vhs.vintage.R.drawable.icon_origin_polaroid
                if (i > 4 && isLock) {
                    info.curLockState = LockState.LOCK_WATCHADVIDEO
                }
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_salmon
                info.resId = info.typename
                filters.add(info)
            }
            return filters
        }

        /**
         * Eleven entries. The i > 5 test locks entries 6 to 11 when unpaid, six of eleven, leaving
         * entries 1 to 5 free.
         */
        fun getPortraitFilters(): ArrayList<FilterInfo> {
            val filters = ArrayList<FilterInfo>()
            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            for (i in 1..11) {
                var info = createLookupFilter("portrait_$i")
                info.infoName = "P$i"
                info.infoContent = "Portrait $i"
                info.infoIconResId = com.vhs.cam.glitch.camcorder.vhs.vintage.R.drawable.icon_origin_portrait
                if (i > 5 && isLock) {
                    info.curLockState = LockState.LOCK_WATCHADVIDEO
                }
                info.resId = info.typename
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_plum
                filters.add(info)
            }
            return filters
        }

        /**
         * Six entries. When unpaid, i > 3 locks entries 4 to 6, so the same half split as the
         * six-entry gray group applies.
         */
        fun getPsychedelicFilters(): ArrayList<FilterInfo> {
            val filters = ArrayList<FilterInfo>()
            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            for (i in 1..6) {
                var info = createLookupFilter("psychedelic_$i")
                info.infoName = "PD$i"
                info.infoContent = "Psychedelic $i"
                info.infoIconResId = com.vhs.cam.glitch.camcorder.vhs.vintage.R.drawable.icon_origin_psychedelic
                if (i > 3 && isLock) {
                    info.curLockState = LockState.LOCK_WATCHADVIDEO
                }
                info.resId = info.typename
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_tomato
                filters.add(info)
            }
            return filters
        }

        /**
         * Returns the cached mask list, building it on the first call. Order of the 32 entries:
         * ORI, mask_temp1 to 6, mask_1 to 10, then the lockable block mask_temp7 to 12 and mask_11
         * to 19. The lock state is taken once, at build time, and stays with the cached entries
         * until FilterCache.release() empties the list.
         */
        fun getMaskFilters(): ArrayList<FilterInfo> {
            if (FilterCache.maskFilters.size > 0) {
                return FilterCache.maskFilters
            }
            // The size check above means the old list is empty, so swapping in a new one loses no
            // entries.
            FilterCache.maskFilters = ArrayList<FilterInfo>()

            // The ORI entry has an empty asset path, an asset-URL icon and type MASKILTER, while
            // all 31 image entries use Grain. It gets no filterId, unlike every other mask entry.
            var info = MaskFilterInfo()
            info.assetFilterLooup = ""
            info.infoIcon = "file:///android_asset/origin.jpg"
            info.infoName = "ORI"
            info.filterType = FilterType.MASKILTER
            FilterCache.maskFilters.add(info)

            // First free block: mask_temp1 to mask_temp6 at indices 1 to 6. None of these entries
            // is ever locked, whatever the purchase state.
            for (i in 1..6) {
                info = MaskFilterInfo()
                info.filterId = "masktempfilter_$i"
                info.assetFilterLooup = "mask/mask_temp$i.jpg"
                info.infoIcon = "file:///android_asset/mask/mask_temp$i.jpg"
                info.infoName = "MT$i"
                info.infoContent = "Mask T $i"
                info.filterType = FilterType.Grain
                FilterCache.maskFilters.add(info)
            }
            // Second free block: mask_1 to mask_10 at indices 7 to 16. Filter ids use maskfilter_
            // while the temp block uses masktempfilter_, so the two ranges never share an id.
            for (i in 1..10) {
                info = MaskFilterInfo()
                info.filterId = "maskfilter_$i"
                info.assetFilterLooup = "mask/mask_$i.jpg"
                info.infoIcon = "file:///android_asset/mask/mask_$i.jpg"
                info.infoName = "M$i"
                info.infoContent = "Mask M $i"
                info.filterType = FilterType.Grain
                FilterCache.maskFilters.add(info)
            }
            // The purchase state is read only here, after the free entries, and applies to every
            // entry added by the two loops below.
            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            // mask_temp7 to mask_temp12 land at indices 17 to 22, after all of mask_1 to 10, so
            // the list is not in file-number order across the two name series.
            for (i in 7..12) {
                info = MaskFilterInfo()
                info.filterId = "masktempfilter_$i"
                info.assetFilterLooup = "mask/mask_temp$i.jpg"
                info.infoIcon = "file:///android_asset/mask/mask_temp$i.jpg"
                info.infoName = "MT$i"
                info.infoContent = "Mask T $i"
                info.filterType = FilterType.Grain
                if (isLock) info.curLockState = LockState.LOCK_WATCHADVIDEO
                FilterCache.maskFilters.add(info)
            }
            // mask_11 to mask_19 take indices 23 to 31. With the loop above that makes 15 locked
            // entries out of 32 when nothing is bought.
            for (i in 11..19) {
                info = MaskFilterInfo()
                info.filterId = "maskfilter_$i"
                info.assetFilterLooup = "mask/mask_$i.jpg"
                info.infoIcon = "file:///android_asset/mask/mask_$i.jpg"
                info.infoName = "M$i"
                info.infoContent = "Mask M $i"
                info.filterType = FilterType.Grain
                if (isLock) info.curLockState = LockState.LOCK_WATCHADVIDEO
                FilterCache.maskFilters.add(info)
            }
            return FilterCache.maskFilters
        }

        /**
         * Builds three shader entries on every call. The finishing pass below adds icon, colour,
         * lock and resId to each, so entries here only need a config string and a name.
         */
        fun getBwGlitchFilters(): ArrayList<FilterInfo> {
            val filters = ArrayList<FilterInfo>()
            var info = GlitchFilterInfo()
            // A config string is the token @shadertoy followed by two shader paths separated by
            // spaces, and it ends with a trailing space. The same format holds for every glitch
            // entry in this file.
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/money_filter.fsh "

            info.infoName = "Money filter"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_blackwhite.fsh "

            info.infoName = "B&W"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_double_wh.fsh "

            info.infoName = "Double wh"

            filters.add(info)

            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            // Shared finishing pass that sets icon, colour, lock and resId on each entry. index >
            // size / 2 - 1 is the same as index >= size / 2 under integer division; here size 3
            // gives 3 / 2 - 1 = 0, so indices 1 and 2 lock.
            filters.forEachIndexed { index: Int, info: FilterInfo ->
                info.infoIconResId = R.drawable.icon_origin_threed
                info.infoColor = org.wysaid.library.R.color.bgcolor_gray
                // For an odd size the locked part is the larger half. A one-entry list gives 1 / 2
                // - 1 = -1, so index 0 would lock too; an empty list never enters the pass.
                if (index > filters.size / 2 - 1 && isLock) info.curLockState =
                    LockState.LOCK_WATCHADVIDEO
                // resId is set from typename after all other fields, and no line in this method
                // writes typename.
                info.resId = info.typename
            }
            return filters
        }

        /**
         * Thirteen shader entries. The finishing pass gives 13 / 2 - 1 = 5, so indices 6 to 12
         * lock when unpaid: seven of thirteen, from Dawn bringer onward.
         */
        fun getColorGlitchFilters(): ArrayList<FilterInfo> {
            val filters = ArrayList<FilterInfo>()
            var info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/solarization.fsh "

            info.infoName = "Solarization"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_pixelgame.fsh "

            info.infoName = "Pixel game"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/teal_orange.fsh "

            info.infoName = "Teal orange"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/blue_orange.fsh "

            info.infoName = "Blue orange"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/cartoon.fsh "

            info.infoName = "Cartoon"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_bokehdisc.fsh "

            info.infoName = "Bokeh disc"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_crosshatch.fsh "

            info.infoName = "Cross hatch"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_dawn_bringer.fsh "

            info.infoName = "Dawn bringer"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_game.fsh "

            info.infoName = "Game"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_num7_6.fsh "

            info.infoName = "Glitch 6"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_pixelshift.fsh "

            info.infoName = "Pixel shift"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_rotoscope_249_chars.fsh "

            info.infoName = "Rotoscope"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_scary.fsh "

            info.infoName = "Scary"

            filters.add(info)

            // Read after all thirteen entries exist, so the pass below uses one value for every
            // entry of this call.
            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            filters.forEachIndexed { index: Int, info: FilterInfo ->
                info.infoIconResId = R.drawable.icon_origin_threed
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_orange
                if (index > filters.size / 2 - 1 && isLock) info.curLockState =
                    LockState.LOCK_WATCHADVIDEO
                info.resId = info.typename
            }
            return filters
        }

        /**
         * Fifteen shader entries, all but the last three using the glitch2 vertex file. The pass
         * gives 15 / 2 - 1 = 6, so indices 7 to 14 lock when unpaid: eight of fifteen.
         */
        fun getNoiseGlitchFilters(): ArrayList<FilterInfo> {
            val filters = ArrayList<FilterInfo>()
            var info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/noise_warp.fsh "

            info.infoName = "Noise warp"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/edge_glow_with_box_filter.fsh "

            info.infoName = "Edge glow"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/frosted_glass.fsh "

            info.infoName = "Frosted glass"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/legofied.fsh "

            info.infoName = "Legofied"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/lichtenstein_esque.fsh "

            info.infoName = "Lichtenstein esque"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/mapping.fsh "

            info.infoName = "Mapping"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/pixelize.fsh "

            info.infoName = "Pixelize"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/pointillize.fsh "

            info.infoName = "Pointillize"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/polygonization.fsh "

            info.infoName = "Polygonization"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/refraction.fsh "

            info.infoName = "Refraction"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/tile_mosaic.fsh "

            info.infoName = "Tile mosaic"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/triangles_mosaic.fsh "

            info.infoName = "Triangles mosaic"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_crtcurve.fsh "

            info.infoName = "Crtcurve"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_mr0110.fsh "

            info.infoName = "Mr0110"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_num7_1.fsh "

            info.infoName = "Glitch 1"

            filters.add(info)

            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            // Same pass as the other glitch groups; only the background colour differs. Reordering
            // entries above changes which ones lock, because the lock depends on position alone.
            filters.forEachIndexed { index: Int, info: FilterInfo ->
                info.infoIconResId = R.drawable.icon_origin_threed
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_plum
                if (index > filters.size / 2 - 1 && isLock) info.curLockState =
                    LockState.LOCK_WATCHADVIDEO
                info.resId = info.typename
            }
            return filters
        }

        /**
         * Fifteen entries; as in the noise group, indices 7 to 14 lock when unpaid, from Glitch 3
         * onward, since index 7 holds Glitch 2.
         */
        fun getMirrorGlitchFilters(): ArrayList<FilterInfo> {
            val filters = ArrayList<FilterInfo>()
            var info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/colorblindsimulation.fsh "

            info.infoName = "Colorblind"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_droste.fsh "

            info.infoName = "Droste"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_greyscalemirrored.fsh "

            info.infoName = "Grey scale mirrored"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_mirror_four.fsh "

            info.infoName = "Mirror four"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_mirror_mix.fsh "

            info.infoName = "Mirror mix"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_mirror_nine.fsh "

            info.infoName = "Mirror nine"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_mirror_two.fsh "

            info.infoName = "Mirror two"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_num7_2.fsh "

            info.infoName = "Glitch 2"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_num7_3.fsh "

            info.infoName = "Glitch 3"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_num7_4.fsh "

            info.infoName = "Glitch 4"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_num7_5.fsh "

            info.infoName = "Glitch 5"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_num7_7.fsh "

            info.infoName = "Glitch 7"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_tripleblur.fsh "

            info.infoName = "Triple blur"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_wm.glsl "

            info.infoName = "WM"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/cracked.fsh "

            info.infoName = "VHS cracked"

            filters.add(info)

            // All fifteen entries are in the list before this read, so the size used in the
            // threshold is final.
            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            filters.forEachIndexed { index: Int, info: FilterInfo ->
                info.infoIconResId = R.drawable.icon_origin_threed
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_green
                if (index > filters.size / 2 - 1 && isLock) info.curLockState =
                    LockState.LOCK_WATCHADVIDEO
                info.resId = info.typename
            }
            return filters
        }

        /**
         * Twenty-seven entries, the largest glitch group. The pass gives 27 / 2 - 1 = 12, so
         * indices 13 to 26 lock when unpaid: fourteen entries, starting at the one named Glitch.
         */
        fun getVhsGlitchFilters(): ArrayList<FilterInfo> {
            val filters = ArrayList<FilterInfo>()
            var info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_scanlines.fsh "

            info.infoName = "Scan lines"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_vhs.fsh "

            info.infoName = "VHS"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_shadowing.fsh "

            info.infoName = "Shadowing"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_shadowing2.fsh "

            info.infoName = "Shadowing2"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_shadowing3.fsh "

            info.infoName = "Shadowing3"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_shadowing4.fsh "

            info.infoName = "Shadowing4"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_shadowing5.fsh "

            info.infoName = "Shadowing5"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/night_vision.fsh "

            info.infoName = "Night vision"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_line_glitch.fsh "

            info.infoName = "Line glitch"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_interlaced_glitch.fsh "

            info.infoName = "Interlaced glitch"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_psychedeliclondon.fsh "

            info.infoName = "Psychedelic london"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_glitch_burr.fsh "

            info.infoName = "Glitch burr"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_monitor.fsh "

            info.infoName = "Monitor"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_glitch.fsh "

            info.infoName = "Glitch"

            filters.add(info)

            info = GlitchFilterInfo()
            // This entry and three of the ones below take both shader paths from the glitch_other
            // folder instead of glitch or glitch2.
            info.filterConfig =
                "@shadertoy glitch_other/glitch_basevertex.fsh glitch_other/glitch_a_chromatic_aberration.fsh "

            info.infoName = "VHS 1"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/vhsfilter.fsh "

            info.infoName = "VHS filter"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_blushing.fsh "

            info.infoName = "Blushing"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch_other/glitch_basevertex.fsh glitch_other/glitch_a_chromatik.fsh "

            info.infoName = "Chromatik"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch_other/glitch_basevertex.fsh glitch_other/glitch_a_em_interference.fsh "

            info.infoName = "EM interference"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch_other/glitch_basevertex.fsh glitch_other/glitch_a_tape.fsh "

            info.infoName = "Tape"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch_other/glitch_basevertex.fsh glitch_other/glitch_a_tracking.fsh "

            info.infoName = "VHS tracking"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/distortedtv.fsh "

            info.infoName = "Distorted TV"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_lighting.fsh "

            info.infoName = "Lighting"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_mock_glitch.fsh "

            info.infoName = "Mock glitch"

            filters.add(info)

            info = GlitchFilterInfo()
            // This config has a fourth token, an image path after the fragment shader. It and the
            // Glitch distortion entry below are the only configs in this file with one.
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_oldtv.fsh glitch/canvas.png "

            info.infoName = "Old TV"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_glitchy_distortion.fsh glitch2/tex11.png "

            info.infoName = "Glitch distortion"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_vhsstreak.fsh "

            info.infoName = "VHS streak"
            filters.add(info)

            // Read once here; all 27 entries then take the same lock decision for their position.
            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            filters.forEachIndexed { index: Int, info: FilterInfo ->
                info.infoIconResId = R.drawable.icon_origin_threed
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_tomato
                if (index > filters.size / 2 - 1 && isLock) info.curLockState =
                    LockState.LOCK_WATCHADVIDEO
                // This pass writes typename as Glitch VHS instead of copying typename into resId,
                // so every entry in the group ends up with that typename.
                info.typename = "Glitch VHS"
            }
            return filters
        }

        /**
         * Twelve entries. The pass gives 12 / 2 - 1 = 5, so indices 6 to 11 lock when unpaid, from
         * Particle blur onward, six of twelve.
         */
        fun getVideoGlitchFilters(): ArrayList<FilterInfo> {
            val filters = ArrayList<FilterInfo>()
            var info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_dizzy.fsh "

            info.infoName = "Dizzy"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_venue.fsh "

            info.infoName = "Venue"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_flash.fsh "

            info.infoName = "Flash"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch2/vertext.vsh glitch2/voronoi_buf_b.fsh "

            info.infoName = "Voronoi b"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_heartbeat.fsh "

            info.infoName = "Heartbeat"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_nostalgia.fsh "

            info.infoName = "Nostalgia"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_particleblur.fsh "

            info.infoName = "Particle blur"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_spooky.fsh "

            info.infoName = "Spooky"

            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_tripleflash.fsh "

            info.infoName = "Triple flash"
            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_tvglitch.fsh "
            info.infoName = "TV glitch"
            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_wavytwist.fsh "
            info.infoName = "Wavy twist"
            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_xray.fsh "
            info.infoName = "Xray"
            filters.add(info)

            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            // This pass sets only icon, colour and lock; this method writes neither resId nor
            // typename.
            filters.forEachIndexed { index: Int, info: FilterInfo ->
                info.infoIconResId = R.drawable.icon_origin_threed
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_lightseagreen
                if (index > filters.size / 2 - 1 && isLock) info.curLockState =
                    LockState.LOCK_WATCHADVIDEO
            }
            return filters
        }


        /**
         * Four entries, the smallest glitch group. The pass gives 4 / 2 - 1 = 1, so indices 2 and
         * 3, Rain drops on window and Ripple, lock when unpaid.
         */
        fun getRainGlitchFilters(): ArrayList<FilterInfo> {
            val filters = ArrayList<FilterInfo>()
            var info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_psychedelicshader.fsh "
            info.infoName = "Psychedelic shader"
            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_raindrops.fsh "
            info.infoName = "Rain drops"
            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_raindropsonwindow.fsh "
            info.infoName = "Rain drops on window"
            filters.add(info)

            info = GlitchFilterInfo()
            info.filterConfig =
                "@shadertoy glitch/glitch_basevertex.fsh glitch/glitch_ripple.fsh "
            info.infoName = "Ripple"
            filters.add(info)

            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            filters.forEachIndexed { index: Int, info: FilterInfo ->
                info.infoIconResId = R.drawable.icon_origin_threed
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_blue
                if (index > filters.size / 2 - 1 && isLock) info.curLockState =
                    LockState.LOCK_WATCHADVIDEO
                // resId copies typename, as in most glitch groups; with four entries,
                // getGlitchCategories can still read index 1 from this list.
                info.resId = info.typename
            }
            return filters
        }

        /**
         * Returns the cached list of ORI plus leak_1 to leak_44, 45 entries, building it once.
         * Lock states are fixed at that build until FilterCache.release() empties the list.
         */
        fun getLightLeakFilters(): ArrayList<FilterInfo> {
            if (FilterCache.lightLeakFilters.size > 0) {
                return FilterCache.lightLeakFilters
            }
            FilterCache.lightLeakFilters = ArrayList<FilterInfo>()

            var info = LightLeakFilterInfo()
            info.assetFilterLooup = ""
            // The ORI entry uses a drawable icon, while each image entry uses an asset URL for its
            // own image; ORI has an empty asset path and no filterId.
            info.infoIconResId = org.wysaid.library.R.drawable.lorigin
            info.infoName = "ORI"
            info.filterType = FilterType.LightLeak
            FilterCache.lightLeakFilters.add(info)



            for (i in 1..44) {
                info = LightLeakFilterInfo()
                info.filterId = "lightleakfilter_$i"
                info.assetFilterLooup = "lightleak/leak_$i.jpg"
                info.infoIcon = "file:///android_asset/lightleak/leak_$i.jpg"
                info.infoName = "LIGHT LEAK $i"
                info.filterType = FilterType.LightLeak

                FilterCache.lightLeakFilters.add(info)
            }
            // The purchase state is read after all 45 entries exist; the loop below then locks by
            // position only.
            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            // size - 27 = 18 and size - 1 = 44, so indices 18 to 44 lock. Since ORI is at index 0,
            // index i holds leak_i, leaving leak_1 to leak_17 free. Adding images keeps the lock
            // on the last 27.
            for (i in FilterCache.lightLeakFilters.size - 27..FilterCache.lightLeakFilters.size - 1) {
                val info = FilterCache.lightLeakFilters[i]
                if (isLock) info.curLockState = LockState.LOCK_WATCHADVIDEO
            }
            return FilterCache.lightLeakFilters
        }

        /**
         * Returns the cached twelve 3D entries, types 0 to 11, with no ORI entry. The i > 7 test
         * locks types 8 to 11 when unpaid, four of twelve. This list is shared by reference with
         * the glitch list and the 3D category.
         */
        fun getThreeDFilters(): ArrayList<FilterInfo> {
            if (FilterCache.threeDFilters.size > 0) {
                return FilterCache.threeDFilters
            }
            FilterCache.threeDFilters = ArrayList<FilterInfo>()
            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            for (i in 0..11) {
                val info = ThreeDFilterInfo()
                // Icon file number and threeDType both come from i, so icon_5.jpg belongs to the
                // entry with threeDType 5.
                info.infoIcon = "file:///android_asset/threed_Icon/icon_" + i + ".jpg"
                info.infoName = "3D " + i
                info.filterId = "3D filter " + i
                info.threeDType = i
                info.infoIconResId = R.drawable.icon_origin_threed
                info.filterType = FilterType.ThreeD_Effect
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_lightseagreen
                if (i > 7 && isLock) info.curLockState =
                    LockState.LOCK_WATCHADVIDEO
                FilterCache.threeDFilters.add(info)
            }
            return FilterCache.threeDFilters
        }

        /**
         * Returns the cached dust list of ORI plus dust_1 to dust_19, 20 entries. Unlike the mask
         * ORI, this ORI uses type Grain and a drawable icon.
         */
        fun getDustFilters(): ArrayList<FilterInfo> {
            if (FilterCache.dustFilters.size > 0) {
                return FilterCache.dustFilters
            }
            FilterCache.dustFilters = ArrayList<FilterInfo>()


            var info = DustFilterInfo()
            info.assetFilterLooup = ""
            info.infoIconResId = org.wysaid.library.R.drawable.lorigin
            info.infoName = "ORI"
            info.filterType = FilterType.Grain
            FilterCache.dustFilters.add(info)

            for (i in 1..19) {
                info = DustFilterInfo()
                info.filterId = "dustfilter_$i"
                info.assetFilterLooup = "dust/dust_$i.jpg"
                info.infoIcon = "file:///android_asset/dust/dust_$i.jpg"
                info.infoName = "DUST $i"
                info.filterType = FilterType.Grain

                FilterCache.dustFilters.add(info)
            }
            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            // size - 11 = 9, so indices 9 to 19 lock. Index i holds dust_i, leaving dust_1 to
            // dust_8 free and locking eleven entries.
            for (i in FilterCache.dustFilters.size - 11..FilterCache.dustFilters.size - 1) {
                val info = FilterCache.dustFilters[i]
                if (isLock) info.curLockState = LockState.LOCK_WATCHADVIDEO
            }
            return FilterCache.dustFilters
        }

        /**
         * Returns the cached gradient list. The list is a val filled in place with no swap, and it
         * has no ORI entry, so index i holds gradient i.
         */
        fun getGradientFilters(): ArrayList<FilterInfo> {
            if (FilterCache.gradientFilters.size > 0) {
                return FilterCache.gradientFilters
            }

            // Icons come from the same asset as the overlay: gradient/gradient i .png, read once
            // as a URL and once as a path.
            for (i in 0..22) {
                val info = GradientFilterInfo()
                info.infoIcon = "file:///android_asset/gradient/gradient" + i + ".png"
                info.infoName = "GRADIENT " + i
                info.filterId = "GRADIENT filter " + i
                info.assetFilterLooup = "gradient/gradient$i.png"
                info.filterType = FilterType.Gradient

                FilterCache.gradientFilters.add(info)
            }
            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            // 23 - 11 = 12, so gradient12 to gradient22 lock when unpaid, eleven of 23, leaving
            // gradient0 to gradient11 free.
            for (i in FilterCache.gradientFilters.size - 11..FilterCache.gradientFilters.size - 1) {
                val info = FilterCache.gradientFilters[i]
                if (isLock) info.curLockState = LockState.LOCK_WATCHADVIDEO
            }
            return FilterCache.gradientFilters
        }

        /**
         * Returns the cached twelve adjustment tools. Only HSL, HSV and Haze can be locked, and
         * only those three get typename Adjust; the other nine are never locked by this method.
         * Each tool is told apart by its filterType.
         */
        fun getAdjustFilters(): ArrayList<FilterInfo> {
            if (FilterCache.adjustFilters.size > 0) {
                return FilterCache.adjustFilters
            }
            // Read before any entry is made; it affects only the three lockable tools below.
            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())

            var info = AdjustFilterInfo()
            info.infoIconResId = com.vhs.cam.glitch.camcorder.vhs.vintage.R.drawable.tool_btn_contrast
            info.infoName = "Contrast"
            info.filterType = FilterType.CONTRAST
            FilterCache.adjustFilters.add(info)

            info = AdjustFilterInfo()
            info.infoIconResId = com.vhs.cam.glitch.camcorder.vhs.vintage.R.drawable.tool_btn_grain
            info.infoName = "Brightness"
            info.filterType = FilterType.BRIGHTNESS
            FilterCache.adjustFilters.add(info)

            info = AdjustFilterInfo()
            info.infoIconResId = com.vhs.cam.glitch.camcorder.vhs.vintage.R.drawable.tool_btn_color
            info.infoName = "Exposure"
            info.filterType = FilterType.EXPOSURE
            FilterCache.adjustFilters.add(info)

            info = AdjustFilterInfo()
            info.infoIconResId = com.vhs.cam.glitch.camcorder.vhs.vintage.R.drawable.tool_btn_sharpen
            info.infoName = "Sharpen"
            info.filterType = FilterType.SHARPEN
            FilterCache.adjustFilters.add(info)

            info = AdjustFilterInfo()
            info.infoIconResId = com.vhs.cam.glitch.camcorder.vhs.vintage.R.drawable.tool_btn_vignette
            info.infoName = "Vignette"
            info.filterType = FilterType.VIGNETTE
            FilterCache.adjustFilters.add(info)

            info = AdjustFilterInfo()
            info.infoIconResId = com.vhs.cam.glitch.camcorder.vhs.vintage.R.drawable.tool_btn_saturation
            info.infoName = "HSL"
            // The lock depends only on the purchase state, not on position, so moving this tool in
            // the list keeps its lock.
            if (isLock) info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.typename = "Adjust"
            info.filterType = FilterType.HSL
            FilterCache.adjustFilters.add(info)

            info = AdjustFilterInfo()
            info.infoIconResId = com.vhs.cam.glitch.camcorder.vhs.vintage.R.drawable.tool_btn_hsv
            info.infoName = "HSV"
            if (isLock) info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.typename = "Adjust"
            info.filterType = FilterType.HSV
            FilterCache.adjustFilters.add(info)

            info = AdjustFilterInfo()
            info.infoIconResId = com.vhs.cam.glitch.camcorder.vhs.vintage.R.drawable.tool_btn_highlight
            info.infoName = "Shadow Highlight"
            info.filterType = FilterType.Shadowhighlight
            FilterCache.adjustFilters.add(info)

            info = AdjustFilterInfo()
            info.infoIconResId = com.vhs.cam.glitch.camcorder.vhs.vintage.R.drawable.tool_btn_colorbalance
            info.infoName = "Color Balance"
            info.filterType = FilterType.COLORBALANCE
            FilterCache.adjustFilters.add(info)

            info = AdjustFilterInfo()
            info.infoIconResId = com.vhs.cam.glitch.camcorder.vhs.vintage.R.drawable.tool_btn_haze
            info.infoName = "Haze"
            // The third and last lockable tool; the tools after it stay free whatever the purchase
            // state.
            if (isLock) info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.typename = "Adjust"
            info.filterType = FilterType.HAZE
            FilterCache.adjustFilters.add(info)

            info = AdjustFilterInfo()
            info.infoIconResId = com.vhs.cam.glitch.camcorder.vhs.vintage.R.drawable.tool_btn_colorm
            info.infoName = "Color Multiply"
            info.filterType = FilterType.COLORM
            FilterCache.adjustFilters.add(info)

            info = AdjustFilterInfo()
            info.infoIconResId = com.vhs.cam.glitch.camcorder.vhs.vintage.R.drawable.tool_btn_warmth
            info.infoName = "White Balance"
            info.filterType = FilterType.WHITEBALNACE
            FilterCache.adjustFilters.add(info)

            return FilterCache.adjustFilters
        }

        /**
         * Builds eight lookup groups on every call, each from a fresh group-builder list. Each
         * group takes its resId from its second entry's typeListId, is marked LOCK_WATCHADVIDEO
         * with isPartLock set, and is registered after being added. Per-entry locks come from the
         * group builders, so they follow the purchase state read there.
         */
        fun getLookupCategories(): ArrayList<FilterListInfo> {
            val gourps = ArrayList<FilterListInfo>()
            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            var info = FilterListInfo()
            info.curfiltertype = FilterType.FILTER_LOOKUP
            info.infoName = "KODAK"
            info.infoBigIcon = "kodacam/bigimage_kodak.jpg"
            info.resType = ResourceType.ASSET
            info.listArray.addAll(getKodakFilters())
            // get(1) reads the second entry, so a group builder that returned fewer than two
            // entries would throw IndexOutOfBoundsException here; the smallest group in this
            // method has five.
            info.resId = info.listArray.get(1).typeListId
            // The group lock state is set whatever the purchase state; only the entries inside
            // differ between paid and unpaid.
            info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.isPartLock = true
            gourps.add(info)
            // typeListId is read after the group is added; registration happens once per group per
            // call, so calling this method twice registers each id twice.
            ResourceCache.instance().register(info.typeListId)

            info = FilterListInfo()
            info.curfiltertype = FilterType.FILTER_LOOKUP
            info.infoName = "Psychedelic"
            info.infoBigIcon = "kodacam/bigimage_psychedelic.jpg"
            info.resType = ResourceType.ASSET
            info.listArray.addAll(getPsychedelicFilters())
            info.resId = info.listArray.get(1).typeListId
            info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.isPartLock = true
            gourps.add(info)
            ResourceCache.instance().register(info.typeListId)

            info = FilterListInfo()
            info.curfiltertype = FilterType.FILTER_LOOKUP
            info.infoName = "Portrait"
            info.infoBigIcon = "kodacam/bigimage_portrait.jpg"
            info.resType = ResourceType.ASSET
            info.listArray.addAll(getPortraitFilters())
            info.resId = info.listArray.get(1).typeListId
            info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.isPartLock = true
            gourps.add(info)
            ResourceCache.instance().register(info.typeListId)

            info = FilterListInfo()
            info.curfiltertype = FilterType.FILTER_LOOKUP
            info.infoName = "B&W"
            info.infoBigIcon = "kodacam/bigimage_bw.jpg"
            info.resType = ResourceType.ASSET
            info.listArray.addAll(getBwLookupFilters())
            info.resId = info.listArray.get(1).typeListId
            info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.isPartLock = true
            gourps.add(info)
            ResourceCache.instance().register(info.typeListId)

            info = FilterListInfo()
            info.curfiltertype = FilterType.FILTER_LOOKUP
            info.infoName = "VIP"
            info.infoBigIcon = "kodacam/bigimage_pro.jpg"
            info.resType = ResourceType.ASSET
            info.listArray.addAll(getVipLookupFilters())
            info.resId = info.listArray.get(1).typeListId
            info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.isPartLock = true
            gourps.add(info)
            ResourceCache.instance().register(info.typeListId)

            info = FilterListInfo()
            info.curfiltertype = FilterType.FILTER_LOOKUP
            info.infoName = "FUJI"
            info.infoBigIcon = "kodacam/bigimage_fuji.jpg"
            info.resType = ResourceType.ASSET
            info.listArray.addAll(getFujiFilters())
            info.resId = info.listArray.get(1).typeListId
            info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.isPartLock = true
            gourps.add(info)
            ResourceCache.instance().register(info.typeListId)

            info = FilterListInfo()
            info.curfiltertype = FilterType.FILTER_LOOKUP
            info.infoName = "DUOTONE"
            info.infoBigIcon = "kodacam/bigimage_duotone.jpg"
            info.resType = ResourceType.ASSET
            // The fifteen-entry group, whose entries 7 to 15 lock when unpaid.
            info.listArray.addAll(getDuotoneFilters())
            info.resId = info.listArray.get(1).typeListId
            info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.isPartLock = true
            gourps.add(info)
            ResourceCache.instance().register(info.typeListId)

            info = FilterListInfo()
            info.curfiltertype = FilterType.FILTER_LOOKUP
            info.infoName = "Polaroid"
            info.infoBigIcon = "kodacam/bigimage_polaroid.jpg"
            info.resType = ResourceType.ASSET
            info.listArray.addAll(getPolaroidFilters())
            info.resId = info.listArray.get(1).typeListId
            info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.isPartLock = true
            gourps.add(info)
            ResourceCache.instance().register(info.typeListId)

            return gourps
        }

        /**
         * Builds eight glitch groups on every call. The 3D group takes the cached 3D entries, and
         * the other seven take new entries from their group builders. resId, lock state and
         * registration follow the same steps as the lookup groups.
         */
        fun getGlitchCategories(): ArrayList<FilterListInfo> {
            val gourps = ArrayList<FilterListInfo>()
            var info = FilterListInfo()
            info.curfiltertype = FilterType.GLITCH
            info.infoName = "3D"
            info.infoBigIcon = "kodacam/bigimage_glitch_threed.jpg"
            info.resType = ResourceType.ASSET
            // Reuses the 3D entries locked at their first build unless FilterCache.release() has
            // emptied the cache, in which case this call rebuilds them with the current purchase
            // state.
            info.listArray.addAll(getThreeDFilters())
            info.resId = info.listArray.get(1).typeListId
            info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.isPartLock = true
            gourps.add(info)
            ResourceCache.instance().register(info.typeListId)

            info = FilterListInfo()
            info.curfiltertype = FilterType.GLITCH
            info.infoName = "VHS"
            info.infoBigIcon = "kodacam/bigimage_glitch_vhs.jpg"
            info.resType = ResourceType.ASSET
            info.listArray.addAll(getVhsGlitchFilters())
            info.resId = info.listArray.get(1).typeListId
            info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.isPartLock = true
            gourps.add(info)
            ResourceCache.instance().register(info.typeListId)

            info = FilterListInfo()
            info.curfiltertype = FilterType.GLITCH
            info.infoName = "Video"
            info.infoBigIcon = "kodacam/bigimage_glitch_video.jpg"
            info.resType = ResourceType.ASSET
            info.listArray.addAll(getVideoGlitchFilters())
            info.resId = info.listArray.get(1).typeListId
            info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.isPartLock = true
            gourps.add(info)
            ResourceCache.instance().register(info.typeListId)

            info = FilterListInfo()
            info.curfiltertype = FilterType.GLITCH
            info.infoName = "Noise"
            info.infoBigIcon = "kodacam/bigimage_glitch_noise.jpg"
            info.resType = ResourceType.ASSET
            info.listArray.addAll(getNoiseGlitchFilters())
            info.resId = info.listArray.get(1).typeListId
            info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.isPartLock = true
            gourps.add(info)
            ResourceCache.instance().register(info.typeListId)

            info = FilterListInfo()
            info.curfiltertype = FilterType.GLITCH
            info.infoName = "Mirror"
            info.infoBigIcon = "kodacam/bigimage_glitch_mirror.jpg"
            info.resType = ResourceType.ASSET
            info.listArray.addAll(getMirrorGlitchFilters())
            info.resId = info.listArray.get(1).typeListId
            info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.isPartLock = true
            gourps.add(info)
            ResourceCache.instance().register(info.typeListId)

            info = FilterListInfo()
            info.curfiltertype = FilterType.GLITCH
            info.infoName = "Blue&Orange"
            info.infoBigIcon = "kodacam/bigimage_glitch_blurorange.jpg"
            info.resType = ResourceType.ASSET
            info.listArray.addAll(getColorGlitchFilters())
            info.resId = info.listArray.get(1).typeListId
            info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.isPartLock = true
            gourps.add(info)
            ResourceCache.instance().register(info.typeListId)

            info = FilterListInfo()
            info.curfiltertype = FilterType.GLITCH
            info.infoName = "Rain"
            info.infoBigIcon = "kodacam/bigimage_glitch_rain.jpg"
            info.resType = ResourceType.ASSET
            // The rain group has four entries, so get(1) on the next line reads its second entry,
            // Rain drops.
            info.listArray.addAll(getRainGlitchFilters())
            info.resId = info.listArray.get(1).typeListId
            info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.isPartLock = true
            gourps.add(info)
            ResourceCache.instance().register(info.typeListId)

            info = FilterListInfo()
            info.curfiltertype = FilterType.GLITCH
            info.infoName = "B&W"
            info.infoBigIcon = "kodacam/bigimage_glitch_bw.jpg"
            info.resType = ResourceType.ASSET
            info.listArray.addAll(getBwGlitchFilters())
            info.resId = info.listArray.get(1).typeListId
            info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.isPartLock = true
            gourps.add(info)
            ResourceCache.instance().register(info.typeListId)

            return gourps
        }

        /**
         * Asks for the header version; if the glitch cache is already built, the result is that
         * list whatever headers it was built with.
         */
        fun getAllGlitchFilters(): ArrayList<FilterInfo> {
            return buildGlitchFilters(true)
        }

        fun buildGlitchFilters(withHeaders: Boolean): ArrayList<FilterInfo> {
            // Only the first call builds the list. withHeaders and the purchase state are read
            // then and never again, so a later call with false still gets the headers if the first
            // call passed true.
            if (FilterCache.glitchFilters.size > 0) {
                return FilterCache.glitchFilters
            }

            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            // info is reassigned inside each apply block so the same variable can be added to the
            // list after the block ends.
            var info: FilterInfo
            FilterCache.glitchFilters = ArrayList()

            // The ORI entry gets no filterConfig and no lock, only a drawable icon and the name
            // ORI.
            GlitchFilterInfo().apply {
                info = this
                info.infoIconResId = org.wysaid.library.R.drawable.lorigin
                info.infoName = "ORI"
            }
            FilterCache.glitchFilters.add(info)


            // The Glitch header sits before Image Glitch and the 3D entries, so with headers the
            // 3D entries fall under this header rather than one of their own.
            TypeClassFilterInfo().apply {
                info = this
                if (withHeaders) {
                    info.infoName = "Glitch"
                    FilterCache.glitchFilters.add(info)
                }
            }

            // Image Glitch is added whatever withHeaders is and carries its own colour. It gets
            // no icon resource or lock.
            GlitchFilterInfo().apply {
                info = this
                (info as GlitchFilterInfo).filterConfig =
                    "@shadertoy glitch2/vertext.vsh glitch2/glitch_ImageGlitcher.fsh "

                info.infoName = "Image Glitch"

                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_lightseagreen
            }
            FilterCache.glitchFilters.add(info)

            // getThreeDFilters returns the cached list itself. These are the same objects as
            // FilterCache.threeDFilters and as the 3D group in getGlitchCategories, so a field
            // changed on one shows in all three.
            FilterCache.glitchFilters.addAll(getThreeDFilters())

            // Each header is built but added only with withHeaders. Its group's entries are
            // added either way, so without headers the groups run together.
            TypeClassFilterInfo().apply {
                info = this
                if (withHeaders) {
                    info.infoName = "Glitch VHS"
                    FilterCache.glitchFilters.add(info)
                }
            }
            // Each group builder below makes new entries on this call, with the purchase state
            // read inside that builder; only the 3D entries above are shared with another list.
            FilterCache.glitchFilters.addAll(getVhsGlitchFilters())

            TypeClassFilterInfo().apply {
                info = this
                if (withHeaders) {
                    info.infoName = "Video"
                    FilterCache.glitchFilters.add(info)
                }
            }
            FilterCache.glitchFilters.addAll(getVideoGlitchFilters())

            TypeClassFilterInfo().apply {
                info = this
                if (withHeaders) {
                    info.infoName = "Noise"
                    FilterCache.glitchFilters.add(info)
                }
            }
            FilterCache.glitchFilters.addAll(getNoiseGlitchFilters())

            TypeClassFilterInfo().apply {
                info = this
                if (withHeaders) {
                    info.infoName = "Glitch Mirror"
                    FilterCache.glitchFilters.add(info)
                }
            }
            FilterCache.glitchFilters.addAll(getMirrorGlitchFilters())

            TypeClassFilterInfo().apply {
                info = this
                if (withHeaders) {
                    info.infoName = "Glitch Blue&Orange"
                    FilterCache.glitchFilters.add(info)
                }
            }
            FilterCache.glitchFilters.addAll(getColorGlitchFilters())

            TypeClassFilterInfo().apply {
                info = this
                if (withHeaders) {
                    info.infoName = "Glitch Rain"
                    FilterCache.glitchFilters.add(info)
                }
            }
            FilterCache.glitchFilters.addAll(getRainGlitchFilters())

            TypeClassFilterInfo().apply {
                info = this
                if (withHeaders) {
                    info.infoName = "B&W"
                    FilterCache.glitchFilters.add(info)
                }
            }
            FilterCache.glitchFilters.addAll(getBwGlitchFilters())

            // With headers: ORI, eight headers and 102 filter entries (1 + 12 + 27 + 12 + 15 + 15
            // + 13 + 4 + 3), 111 in all; without headers, 103.
            return FilterCache.glitchFilters
        }

        /**
         * Builds two groups on every call from new entries; neither group takes entries from the
         * cached light-leak or dust lists, so changes to those caches do not reach these groups.
         */
        fun getLightLeakCategories(): ArrayList<FilterListInfo> {
            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            val gourps = ArrayList<FilterListInfo>()
            var info = FilterListInfo()
            info.curfiltertype = FilterType.LightLeak
            info.infoName = "LIGHT LEAK(NORMAL)"
            info.infoBigIcon = "kodacam/bigimage_lightleak_normal.jpg"
            info.resType = ResourceType.ASSET

            for (i in 1..44) {
                val info2 = LightLeakFilterInfo()
                // Ids use lightleaknewfilter_ while the cached list uses lightleakfilter_, so the
                // same image has different ids in the two lists.
                info2.filterId = "lightleaknewfilter_$i"
                info2.assetFilterLooup = "lightleak/leak_$i.jpg"
                info2.infoIcon = "file:///android_asset/lightleak/leak_$i.jpg"
                info2.infoName = "LIGHTLEAK $i"
                info2.filterType = FilterType.LightLeak
                info2.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_tomato
                // This group has no ORI entry, so i > 16 locks leak_17 to leak_44 when unpaid, 28
                // of 44.
                if(i > 16 &&isLock)info2.curLockState =LockState.LOCK_WATCHADVIDEO

                info.listArray.add(info2)
            }
            // Index 1 here is leak_2, since the group starts at leak_1.
            info.resId = info.listArray.get(1).typeListId
            info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.isPartLock = true
            gourps.add(info)
            ResourceCache.instance().register(info.typeListId)

            info = FilterListInfo()
            // The dust group uses type Grain while its entries are DustFilterInfo objects built in
            // the loop below.
            info.curfiltertype = FilterType.Grain
            info.infoName = "DUST"
            info.infoBigIcon = "kodacam/bigimage_lightleak_dust.jpg"
            info.resType = ResourceType.ASSET

            for (i in 1..19) {
                val info2 = DustFilterInfo()
                // The ids match those in getDustFilters, but these are separate objects, so a lock
                // change on one does not show on the other.
                info2.filterId = "dustfilter_$i"
                info2.assetFilterLooup = "dust/dust_$i.jpg"
                info2.infoIcon = "file:///android_asset/dust/dust_$i.jpg"
                info2.infoName = "D $i"
                info2.filterType = FilterType.Grain

                info.listArray.add(info2)
                // The lock is set after add, which still reaches the listed entry because the list
                // holds the same object. i > 12 locks dust_13 to dust_19, seven of nineteen.
                if(i > 12 &&isLock)info2.curLockState =LockState.LOCK_WATCHADVIDEO
            }
            info.resId = info.listArray.get(1).typeListId
            info.curLockState = LockState.LOCK_WATCHADVIDEO
            info.isPartLock = true
            gourps.add(info)
            ResourceCache.instance().register(info.typeListId)

            return gourps
        }

        /**
         * Returns the cached list of 52 colour entries built once. Each entry carries only its
         * colour here; ids, names and locks are added by the loop at the end.
         */
        fun getColorBlendFilters(): ArrayList<FilterInfo> {
            if (FilterCache.colorBlendFilters.size > 0) {
                return FilterCache.colorBlendFilters
            }

            var info = ColorBlendFilterInfo()
            // Index 0 is white with isNoneColor set; it is the only entry given that flag.
            info.colorox16 = Color.WHITE
            info.isNoneColor = true
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(0, 0, 0)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(253, 215, 207)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(246, 171, 161)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(233, 94, 103)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(199, 54, 74)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(201, 32, 45)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(249, 22, 40)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(255, 240, 206)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(251, 225, 128)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(240, 174, 103)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(248, 127, 78)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(233, 67, 45)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(255, 241, 242)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(253, 225, 227)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(251, 166, 186)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(251, 108, 159)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(246, 55, 123)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(231, 213, 230)
            FilterCache.colorBlendFilters.add(info)


            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(251, 166, 186)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(251, 108, 159)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(246, 55, 123)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(231, 213, 230)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(183, 106, 172)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(161, 65, 140)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(99, 44, 137)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(156, 211, 245)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(133, 175, 230)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(47, 101, 164)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(21, 52, 133)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(24, 35, 126)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(169, 231, 245)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(131, 227, 250)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(42, 177, 205)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(34, 141, 188)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(19, 71, 123)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(222, 239, 233)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(180, 208, 196)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(85, 174, 158)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(45, 136, 123)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(27, 101, 79)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(211, 227, 172)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(172, 204, 141)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(164, 173, 74)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(110, 128, 54)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(56, 96, 53)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(228, 216, 194)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(212, 194, 151)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(161, 129, 95)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(113, 70, 51)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = Color.rgb(62, 49, 43)
            FilterCache.colorBlendFilters.add(info)

            info = ColorBlendFilterInfo()
            info.colorox16 = -7591694
            FilterCache.colorBlendFilters.add(info)

            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            // Ids and names follow the index: index 5 gets color filter 5 and Color 5. The lock
            // test is i > 52 - 28 = 24, so indices 25 to 51 lock when unpaid, 27 entries.
            for (i in 0 until FilterCache.colorBlendFilters.size) {
                val info = FilterCache.colorBlendFilters[i]
                info.filterId = "color filter $i"
                info.infoName = "Color $i"
                if (i > FilterCache.colorBlendFilters.size - 28 && isLock) info.curLockState =
                    LockState.LOCK_WATCHADVIDEO
            }
            return FilterCache.colorBlendFilters
        }

        /**
         * Fifteen entries duotone_1 to duotone_15. When unpaid, i > 6 locks entries 7 to 15, nine
         * of fifteen, the most locked of any lookup group.
         */
        fun getDuotoneFilters(): ArrayList<FilterInfo> {
            val filters = ArrayList<FilterInfo>()
            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())
            for (i in 1..15) {
                var info = createLookupFilter("duotone_$i")
                info.infoName = "DT$i"
                info.infoContent = "DUOTONE $i"
                info.infoIconResId = com.vhs.cam.glitch.camcorder.vhs.vintage.R.drawable.icon_origin_duotone
                if (i > 6 && isLock) {
                    info.curLockState = LockState.LOCK_WATCHADVIDEO
                }
                info.resId = info.typename
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_lightseagreen
                filters.add(info)
            }
            return filters
        }

        /**
         * Builds the cached lookup list without headers: ORI plus 66 entries, 67 in all, in an
         * order that differs from buildLookupFilterList. Entries made here get no icon resource
         * and no resId. Lock thresholds match the group builders, so the same image locks in both
         * lists.
         */
        fun getAllLookupFilters(): ArrayList<FilterInfo> {

            if (FilterCache.lookupFilters.size > 0) {
                return FilterCache.lookupFilters
            }

            // Read once for all 66 entries; it stays in the cache until FilterCache.release().
            val isLock = !PurchaseStore.isPurchased(BaseApplication.c())

            var info = LookupFilterInfo()
            info.assetFilterLooup = ""
            info.infoIconResId = org.wysaid.library.R.drawable.lorigin
            info.infoName = "ORI"
            info.infoContent = "ORI"
            info.filterType = FilterType.FILTER_LOOKUP
            FilterCache.lookupFilters.add(info)


            // The five-entry group first; entry 5 alone locks when unpaid, at index 5 of the
            // cached list.
            for (i in 1..5) {
                info = createLookupFilter("fuji_$i")
                info.infoName = "F$i"
                info.infoContent = "Fuji $i"
                if (i > 4 && isLock) {
                    info.curLockState = LockState.LOCK_WATCHADVIDEO
                }
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_coral
                FilterCache.lookupFilters.add(info)
            }

            for (i in 1..8) {
                info = createLookupFilter("polaroid_$i")
                info.infoName = "PR$i"
                info.infoContent = "Polaroid $i"
                if (i > 4 && isLock) {
                    info.curLockState = LockState.LOCK_WATCHADVIDEO
                }
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_salmon
                FilterCache.lookupFilters.add(info)
            }

            for (i in 1..9) {
                info = createLookupFilter("kodak_$i")
                info.infoName = "K$i"
                info.infoContent = "Kodak $i"
                if (i > 4 && isLock) {
                    info.curLockState = LockState.LOCK_WATCHADVIDEO
                }
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_yellow
                FilterCache.lookupFilters.add(info)
            }

            for (i in 1..11) {
                info = createLookupFilter("portrait_$i")
                info.infoName = "P$i"
                info.infoContent = "Portrait $i"
                if (i > 5 && isLock) {
                    info.curLockState = LockState.LOCK_WATCHADVIDEO
                }
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_plum
                FilterCache.lookupFilters.add(info)
            }

            for (i in 1..6) {
                info = createLookupFilter("vp_$i")
                info.infoName = "VP$i"
                info.infoContent = "VP $i"
                if (i > 4 && isLock) {
                    info.curLockState = LockState.LOCK_WATCHADVIDEO
                }
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_blue
                FilterCache.lookupFilters.add(info)
            }

            // Fifteen entries at indices 48 to 62; entries 7 to 15 of this group lock when unpaid.
            for (i in 1..15) {
                info = createLookupFilter("duotone_$i")
                info.infoName = "DT$i"
                info.infoContent = "DUOTONE $i"
                if (i > 6 && isLock) {
                    info.curLockState = LockState.LOCK_WATCHADVIDEO
                }
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_lightseagreen
                FilterCache.lookupFilters.add(info)
            }

            for (i in 1..6) {
                info = createLookupFilter("psychedelic_$i")
                info.infoName = "PD$i"
                info.infoContent = "Psychedelic $i"
                if (i > 3 && isLock) {
                    info.curLockState = LockState.LOCK_WATCHADVIDEO
                }
                info.infoColor = com.vhs.cam.glitch.camcorder.vhs.vintage.R.color.bgcolor_tomato
                FilterCache.lookupFilters.add(info)
            }

            for (i in 1..6) {
                info = createLookupFilter("bw_$i")
                info.infoName = "bw$i"
                info.infoContent = "BW $i"
                if (i > 3 && isLock) {
                    info.curLockState = LockState.LOCK_WATCHADVIDEO
                }
                info.infoColor = org.wysaid.library.R.color.bgcolor_gray
                FilterCache.lookupFilters.add(info)
            }

            return FilterCache.lookupFilters
        }

        fun getLookupFilterList(): ArrayList<FilterInfo> {
            return buildLookupFilterList(true)
        }

        fun buildLookupFilterList(withHeaders: Boolean): ArrayList<FilterInfo> {
            // The cache is shared with getAllLookupFilters, so whichever of the two runs first
            // decides the contents. After that, both return that same list, and withHeaders is
            // ignored once the list is non-empty.
            if (FilterCache.lookupFilters.size > 0) {
                return FilterCache.lookupFilters
            }
            // Same fields as the ORI in getAllLookupFilters, so index 0 looks the same whichever
            // method built the cache.
            val originInfo = LookupFilterInfo()
            originInfo.assetFilterLooup = ""
            originInfo.infoIconResId = org.wysaid.library.R.drawable.lorigin
            originInfo.infoName = "ORI"
            originInfo.infoContent = "ORI"
            originInfo.filterType = FilterType.FILTER_LOOKUP
            FilterCache.lookupFilters.add(originInfo)

            var info: FilterInfo
            TypeClassFilterInfo().apply {
                info = this
                info.infoName = "Fuji"
                // Headers are created in every case but added only when withHeaders is true.
                // Without them, entries follow one another with no group separator.
                if (withHeaders) FilterCache.lookupFilters.add(info)
            }

            // Entries come from a fresh group-builder call, so unlike getAllLookupFilters they
            // carry an icon resource, a resId and a lock state read inside that builder.
            FilterCache.lookupFilters.addAll(getFujiFilters())

            TypeClassFilterInfo().apply {
                info = this
                info.infoName = "VP"
                if (withHeaders) FilterCache.lookupFilters.add(info)
            }

            FilterCache.lookupFilters.addAll(getVipLookupFilters())

            TypeClassFilterInfo().apply {
                info = this
                info.infoName = "DUOTONE"
                if (withHeaders) FilterCache.lookupFilters.add(info)
            }

            FilterCache.lookupFilters.addAll(getDuotoneFilters())

            TypeClassFilterInfo().apply {
                info = this
                info.infoName = "Polaroid"
                if (withHeaders) FilterCache.lookupFilters.add(info)
            }

            FilterCache.lookupFilters.addAll(getPolaroidFilters())

            TypeClassFilterInfo().apply {
                info = this
                info.infoName = "Kodak"
                if (withHeaders) FilterCache.lookupFilters.add(info)
            }

            FilterCache.lookupFilters.addAll(getKodakFilters())

            TypeClassFilterInfo().apply {
                info = this
                info.infoName = "Portrait"
                if (withHeaders) FilterCache.lookupFilters.add(info)
            }

            FilterCache.lookupFilters.addAll(getPortraitFilters())

            TypeClassFilterInfo().apply {
                info = this
                info.infoName = "Psychedelic"
                if (withHeaders) FilterCache.lookupFilters.add(info)
            }

            FilterCache.lookupFilters.addAll(getPsychedelicFilters())

            TypeClassFilterInfo().apply {
                info = this
                info.infoName = "BW"
                if (withHeaders) FilterCache.lookupFilters.add(info)
            }

            FilterCache.lookupFilters.addAll(getBwLookupFilters())

            // With headers: ORI, eight headers and 66 entries, 75 in all; without headers, 67, the
            // same count as getAllLookupFilters.
            return FilterCache.lookupFilters
        }

        /**
         * Makes a bare lookup entry from a key such as bw_2: filterId lookup_bw_2, asset path
         * lookup/lookup_bw_2.jpg, empty icon URL and type FILTER_LOOKUP. Each caller in this file
         * sets its own name afterwards.
         */
        fun createLookupFilter(filterstr: String): LookupFilterInfo {
            val info = LookupFilterInfo()
            info.filterId = "lookup_$filterstr"
            info.assetFilterLooup = "lookup/lookup_$filterstr.jpg"
            // The icon URL is left empty; the group builders set infoIconResId instead, while
            // getAllLookupFilters sets neither.
            info.infoIcon = ""
            filterstr.replace("_", " ")
            // The name is the key as passed, such as vp_3; each caller in this file overwrites it
            // with a short name such as VP3.
            info.infoName = filterstr
            info.filterType = FilterType.FILTER_LOOKUP
            return info
        }
    }
}
