/*
 * Lets the filter store reach the app: sharing an image, opening a pack, and listing packs for a
 * filter type, either for the store or for normal use.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.zaltevan.activity.model.FilterListInfo

/** The app's side of the filter store: the packs per filter type, opening a pack, sharing. */
interface FilterObviNor {
    fun shareImage(context: Context, uri: Uri)

    /** Opens the editor on the given pack; false when the item is not a pack. */
    fun startActivityWithFilterInfo(filterInfo: FilterInfo): Boolean

    fun getAllFilterListInfoListForStore(type: FilterType): ArrayList<FilterListInfo>

    /**
     * Unlike the store list, this one may be null.
     */
    fun getAllFilterListInfoListForNormal(type: FilterType): ArrayList<FilterListInfo>?
}
