/*
 * Keeps a horizontal tab list and a ViewPager in step, with one five-column sticker grid per
 * group. groups is filled by reloadData and read by both adapters, so reloadData must run before
 * the panel shows anything. Tapping a tab moves the pager, and any page change, by tap or swipe,
 * rebinds the tabs so the highlight follows the current page. Sticker taps, the none area and the
 * close button all report to the StickerListener, if one is set.
 */
package com.zaltevan.activity.commonview.collageview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zaltevan.activity.manager.TTieZhiInfoManager
import com.zaltevan.activity.model.TTieZhiInfo
import com.zaltevan.activity.model.TTieZhiListInfo
import test.analogfilm.com.collagelib.databinding.ViewCollageComposeStickerBinding
import unnamed.DimensionUtil
import unnamed.StickerListener

/**
 * The sticker panel: the groups as tabs over pages of sticker grids, one page per group. A sticker
 * tap reports it; "none" reports null; the close button reports the panel closed.
 */
class TCollageStickerView(context: Context) : FrameLayout(context) {
    val binding = ViewCollageComposeStickerBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: StickerListener? = null
    private var groups: List<TTieZhiListInfo> = emptyList()
    /**
     * The highlight is decided at bind time from the pager's current page, so the tabs need a
     * rebind whenever the page changes.
     */
    private val tabAdapter = ItemListAdapter<TTieZhiListInfo>(emptyList(),
        { ItemListAdapter.textCell(it.context) },
        { view, group, pos ->
            (view as TextView).text = group.infoName
            ItemListAdapter.markChosen(view, pos == binding.pageScrollView.currentItem)
        },
        { _, pos -> binding.pageScrollView.currentItem = pos })

    init {
        binding.titlelistview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.titlelistview.adapter = tabAdapter
        binding.pageScrollView.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Every tab is rebound, since both the old tab and the new tab change their
                // highlight.
                tabAdapter.notifyDataSetChanged()
            }
        })
        // A null sticker with position -1 means no sticker.
        binding.iconviewcontianer.setOnClickListener { listener?.onTieZhiSelected(null, -1) }
        binding.downIv.setOnClickListener { listener?.onStickerClose() }
    }

    fun setTiezhiItemClickListener(listener: StickerListener?) {
        this.listener = listener
    }

    /** Shows the groups the manager holds (loading them if it holds none). */
    fun reloadData() {
        groups = TTieZhiInfoManager.getInstance().getTieZhiList(context)
        // The tab list receives the same list object the pager reads, so both count the same
        // groups.
        tabAdapter.items = groups
        tabAdapter.notifyDataSetChanged()
        // Setting a new pager adapter, rather than notifying the old one, makes every page rebuild
        // with the new groups.
        binding.pageScrollView.adapter = GroupPagerAdapter()
    }

    private inner class GroupPagerAdapter : PagerAdapter() {
        override fun getCount() = groups.size

        /**
         * The page object is the RecyclerView itself, so the key and the view are the same
         * instance.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = RecyclerView(container.context)
            // Five stickers per grid row.
            page.layoutManager = GridLayoutManager(container.context, 5)
            page.adapter = ItemListAdapter<TTieZhiInfo>(groups[position].listArray,
                { parent ->
                    val size = DimensionUtil.dpToPx(parent.context, 64)
                    // Cells fill their column's width at a fixed 64dp height, with 8dp padding on
                    // each side.
                    val pad = DimensionUtil.dpToPx(parent.context, 8)
                    ImageView(parent.context).apply {
                        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
                        setPadding(pad, pad, pad, pad)
                    }
                },
                { view, info, _ -> (view as ImageView).setImageBitmap(info.srcImage) },
                { info, pos -> listener?.onTieZhiSelected(info, pos) })
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Removing the page drops its grid; instantiateItem builds it again if the page comes
            // back.
            container.removeView(obj as View)
        }
    }
}
