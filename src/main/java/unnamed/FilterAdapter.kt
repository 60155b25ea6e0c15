/*
 * Binds a mixed list of effect items in three view types: section headers, colour swatches and
 * effect tiles. A tile shows, in order of preference, an effect thumbnail rendered from the shared
 * preview, an asset icon or a resource icon. Thumbnails are cached per item until a new preview
 * arrives. The adapter tracks one selected position, redraws the old and new rows when it changes,
 * and passes picks and re-taps to its FilterSelectListener.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.elvaza.procamera.databinding.ImagecolorfilterItemLayoutBinding
import com.elvaza.procamera.databinding.ImagefilterItemLayoutBinding
import com.elvaza.procamera.databinding.ImagefilterTypeItemLayoutBinding
import newgpuimage.filtercontainer.GaldeVioGroupFillter
import newgpuimage.model.ColorBlendFilterInfo
import newgpuimage.model.GlitchFilterInfo
import newgpuimage.model.LookupFilterInfo
import newgpuimage.model.TypeClassFilterInfo
import org.wysaid.nativePort.CGENativeLibrary

/**
 * A strip of effect items. With useOwnIcon an item shows its own icon or colour; otherwise lookups
 * and glitches show the preview bitmap rendered with their effect. Tapping an item selects it and
 * tells the listener; tapping the selected item again toggles the host's intensity slider.
 */
class FilterAdapter(private val items: ArrayList<FilterInfo>, private val useOwnIcon: Boolean) :
    RecyclerView.Adapter<FilterAdapter.Holder>() {

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: FilterSelectListener? = null
    private var previewBitmap: Bitmap? = null
    private val thumbnails = HashMap<FilterInfo, Bitmap>()
    /**
     * -1 means nothing is selected yet; only onItemClick changes it.
     */
    var selectedPosition = -1
        private set

    fun setListener(listener: FilterSelectListener?) {
        this.listener = listener
    }

    fun setPreviewBitmap(bitmap: Bitmap?) {
        previewBitmap = bitmap
        // The cached thumbnails were rendered from the old preview, so they are dropped and every
        // row is redrawn.
        thumbnails.clear()
        notifyDataSetChanged()
    }

    fun getItems(): List<FilterInfo> = items

    override fun getItemCount() = items.size

    /**
     * The item's class picks the layout: TypeClassFilterInfo is a header, ColorBlendFilterInfo a
     * swatch, and everything else an effect tile.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is TypeClassFilterInfo -> TYPE_HEADER
        is ColorBlendFilterInfo -> TYPE_COLOR
        else -> TYPE_FILTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                TYPE_HEADER -> ImagefilterTypeItemLayoutBinding.inflate(inflater, parent, false)
                TYPE_COLOR -> ImagecolorfilterItemLayoutBinding.inflate(inflater, parent, false)
                else -> ImagefilterItemLayoutBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val info = items[position]
        val selected = position == selectedPosition
        // An item shows the lock only while it needs a rewarded video and the app has not been
        // bought.
        val locked = info.curLockState == LockState.LOCK_WATCHADVIDEO &&
            !PurchaseStore.isPurchased(holder.itemView.context)
        when (val b = holder.binding) {
            is ImagefilterTypeItemLayoutBinding -> b.typetextview.text = info.infoName
            is ImagecolorfilterItemLayoutBinding -> {
                b.imageview.setBackgroundColor((info as ColorBlendFilterInfo).colorox16)
                b.lockView.visibility = if (locked) View.VISIBLE else View.GONE
                b.selecttextview.visibility = if (selected) View.VISIBLE else View.GONE
            }
            is ImagefilterItemLayoutBinding -> {
                b.textview.text = info.infoName
                b.lockView.visibility = if (locked) View.VISIBLE else View.GONE
                b.sliderView.visibility = if (selected) View.VISIBLE else View.GONE
                b.imagecontainer.isSelected = selected
                showImage(b, info)
            }
        }
        // Headers get no click listener, so tapping one never changes the selection.
        if (info !is TypeClassFilterInfo) {
            // The position is read from bindingAdapterPosition at tap time rather than captured at
            // bind time, so it stays right after the list shifts.
            holder.itemView.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
        }
    }

    private fun showImage(b: ImagefilterItemLayoutBinding, info: FilterInfo) {
        val thumbnail = thumbnail(info)
        // The asset is read only when there is no thumbnail. A missing or unreadable asset gives
        // null, which falls through to the resource icon.
        val icon = if (thumbnail == null && info.infoIcon.isNotEmpty()) assetBitmap(b.root, info.infoIcon) else null
        when {
            thumbnail != null -> b.imageview.setImageBitmap(thumbnail)
            icon != null -> b.imageview.setImageBitmap(icon)
            info.infoIconResId != 0 -> b.imageview.setImageResource(info.infoIconResId)
            else -> b.imageview.setImageDrawable(null)
        }
        // infoColor is a colour resource id; 0 clears the background to transparent.
        b.imageview.setBackgroundColor(if (info.infoColor != 0) b.root.context.getColor(info.infoColor) else 0)
    }

    /** The preview rendered with a lookup's or glitch's effect (not for the icon lists). */
    private fun thumbnail(info: FilterInfo): Bitmap? {
        val preview = previewBitmap ?: return null
        if (useOwnIcon || (info !is LookupFilterInfo && info !is GlitchFilterInfo)) return null
        // Rendered once per item object and kept until the next setPreviewBitmap. The render runs
        // on the calling thread, here during binding.
        return thumbnails.getOrPut(info) {
            val stack = GaldeVioGroupFillter()
            // The stack holds only this item's lookup or glitch and is rendered at full intensity
            // 1.
            if (info is LookupFilterInfo) stack.setLookupFilterBitmap(info.assetFilterLooup)
            if (info is GlitchFilterInfo) stack.setGlitchConfigStr(info.filterConfig)
            CGENativeLibrary.filterImage_MultipleEffects(preview, stack.filterConfigNew, 1f)
        }
    }

    private fun assetBitmap(view: View, uri: String): Bitmap? = try {
        view.context.assets.open(uri.removePrefix(ASSET_PREFIX)).use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

    private fun onItemClick(position: Int) {
        // A row removed before the tap reports NO_POSITION and is ignored.
        if (position == RecyclerView.NO_POSITION) return
        // Tapping the selected row again does not re-select it; it asks the host to show or hide
        // its intensity slider.
        if (position == selectedPosition) {
            listener?.toggleLookupSeekBar()
            return
        }
        val previous = selectedPosition
        selectedPosition = position
        // Both the old and new rows are redrawn so the selection mark moves; the old one is
        // skipped when nothing was selected.
        if (previous >= 0) notifyItemChanged(previous)
        notifyItemChanged(position)
        listener?.onFilterSelected(items[position], position)
    }

    companion object {
        private const val TYPE_FILTER = 0
        private const val TYPE_COLOR = 1
        private const val TYPE_HEADER = 2
        private const val ASSET_PREFIX = "file:///android_asset/"
    }
}
