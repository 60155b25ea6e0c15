package com.zaltevan.activity.commonview.collageview

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zaltevan.activity.commonview.tiezhiview.TTieZhiComposeView
import com.zaltevan.activity.model.FontInfo
import com.zaltevan.activity.model.FontTextLabelInfo
import com.zaltevan.activity.model.TTieZhiInfo
import com.zaltevan.activity.model.TTieZhiTextInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.PopupDialog
import unnamed.StickerListener

/** The panels hosted as the editor hosts them: a panel under the sticker layer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerPanelsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val compose = TTieZhiComposeView(activity)
    private val root = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        addView(compose, LinearLayout.LayoutParams(-1, 600))
    }

    private fun show(panel: View) {
        root.addView(panel, LinearLayout.LayoutParams(-1, -2))
        activity.setContentView(root)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecyclerView.clickItem(position: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun pickingAStickerAddsItNoneAndCloseReportBack() {
        val events = ArrayList<String>()
        val panel = TCollageStickerView(activity)
        panel.setTiezhiItemClickListener(object : StickerListener {
            override fun onTieZhiSelected(item: TTieZhiInfo?, position: Int) {
                if (item == null) events.add("none") else compose.addTieZhi(item)
            }

            override fun onStickerClose() {
                events.add("close")
            }
        })
        panel.reloadData()
        show(panel)

        assertEquals(2, panel.binding.titlelistview.adapter!!.itemCount)
        val page = panel.binding.pageScrollView.getChildAt(0) as RecyclerView
        assertEquals(3, page.adapter!!.itemCount)
        page.clickItem(1)
        assertEquals("tiezhi/basic/square.png", (compose.stickers.single().info as TTieZhiInfo).assetPath)

        panel.binding.titlelistview.clickItem(1)
        assertEquals(1, panel.binding.pageScrollView.currentItem)
        panel.binding.iconviewcontianer.performClick()
        panel.binding.downIv.performClick()
        assertEquals(listOf("none", "close"), events)
    }

    @Test
    fun fontAndLabelStylePicksRestyleTheSelectedText() {
        val panel = TCollageTextView(activity)
        panel.setListener(object : TCollageTextView.TextViewListener {
            override fun onFontChanged(info: FontInfo?) = compose.setTextFont(info)
            override fun onLabelChanged(info: FontTextLabelInfo?) = compose.setTextLabel(info)
            override fun onTextEdited(text: String?) {}
            override fun onAddText(text: String?) {
                val info = TTieZhiTextInfo()
                info.setDefaultText(text)
                compose.addTextInfo(info, true)
                panel.setFontInfo(info.fontInfo)
                panel.setLabelInfo(info.labelinfo)
            }
        })
        show(panel)
        val child = panel.binding.magtexthandlecontainerview

        child.addTextButton.performClick()
        val text = compose.getSelectedTextInfo()!!
        assertEquals("TAP TO INPUT", text.labelinfo.defaultTextStr)
        assertNull(text.userText)
        val sticker = compose.stickers.single()
        val plain = sticker.bitmap

        child.fontListView.clickItem(1)
        assertEquals("fonts/DejaVuSansMono-Oblique.ttf", text.fontInfo.fontPath)
        assertNotSame(plain, sticker.bitmap)

        child.labelListView.clickItem(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Outline", text.labelinfo.infoName)
        assertEquals("TAP TO INPUT", text.labelinfo.defaultTextStr)
        assertTrue(child.labelListView.findViewHolderForAdapterPosition(1)!!.itemView.isSelected)
    }

    @Test
    fun keyboardConfirmChangesTheLabelText() {
        val info = TTieZhiTextInfo()
        info.setDefaultText("TAP TO INPUT")
        compose.addTextInfo(info, true)
        val keyboard = TCollageKeyboardView(activity)
        keyboard.setCurrentText(info.userText)
        keyboard.setListener(object : TCollageKeyboardView.KeyboardListener {
            override fun onTextConfirmed(text: String?) {
                val label = compose.getSelectedTextInfo()!!.labelinfo
                label.textStr = text
                compose.setTextLabel(label)
            }
        })
        val popup = PopupDialog.Builder(activity).dismissOnBackPressed(true).dismissOnTouchOutside(true)
            .hasShadowBg(false).asCustom(keyboard).show()
        assertTrue(popup.dialog.isShowing)
        val before = compose.stickers.single().bitmap!!.width

        keyboard.binding.edittext.setText("Hello\nthere")
        keyboard.binding.btnOkFrame.performClick()
        assertEquals("Hello\nthere", info.userText)
        assertTrue(before != compose.stickers.single().bitmap!!.width)
        assertFalse(popup.dialog.isShowing)
    }
}
