/*
 * Binds each item's icon and name to an inflated row. Taps go to one EditActionListener set by the
 * caller; with none set, taps do nothing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvaza.procamera.databinding.ImageadjustItemLayoutBinding

/** The editor's list of adjust tools (icon and name); a tap hands the tool to the listener. */
class AdjustTypeAdapter(private val items: ArrayList<FilterInfo>) : RecyclerView.Adapter<AdjustTypeAdapter.Holder>() {
    class Holder(val binding: ImageadjustItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: EditActionListener? = null

    fun setItemListener(listener: EditActionListener?) {
        this.listener = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ImageadjustItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val info = items[position]
        holder.binding.imageview.setImageResource(info.infoIconResId)
        holder.binding.textview.text = info.infoName
        // The listener is read at tap time, so one set after binding still applies; each bind
        // replaces the row's click handler, so a recycled row reports its current item.
        holder.binding.root.setOnClickListener { listener?.onAdjustItemClick(info) }
    }
}
