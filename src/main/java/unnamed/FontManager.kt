/*
 * Builds the font list once, when the single instance is created, from an index asset. Each
 * typeface is cached by asset path, so a file is loaded at most once.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import com.zaltevan.activity.model.FontInfo

/**
 * The fonts for text labels: the system default plus each font file listed in
 * assets/fonts/index.txt (one file name a line). Typefaces are made once per asset path.
 */
class FontManager private constructor(context: Context) {
    private val typefaces = HashMap<String, Typeface>()

    /**
     * A line "Roboto.ttf" becomes the name "Roboto" and the path "fonts/Roboto.ttf", and blank
     * lines are skipped. The path is trimmed but the name is not. A missing index file makes the
     * constructor throw.
     */
    val fontList: List<FontInfo> = listOf(FontInfo()) +
        context.assets.open("$FONT_DIR/index.txt").bufferedReader().use { it.readLines() }.filter { it.isNotBlank() }.map {
            FontInfo(it.substringBeforeLast('.'), "$FONT_DIR/${it.trim()}")
        }

    /** The default typeface when the font has no file or the file cannot be read. */
    fun getTypeface(context: Context, fontInfo: FontInfo?): Typeface {
        val path = fontInfo?.fontPath ?: return Typeface.DEFAULT
        // A failed load is cached as DEFAULT too, so a bad file is not retried.
        return typefaces.getOrPut(path) {
            try {
                Typeface.createFromAsset(context.assets, path)
            } catch (e: RuntimeException) {
                Typeface.DEFAULT
            }
        }
    }

    companion object {
        private const val FONT_DIR = "fonts"
        private var instance: FontManager? = null

        /**
         * Synchronized so that two first callers still create one instance, which is built from
         * the application context.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FontManager =
            instance ?: FontManager(context.applicationContext).also { instance = it }
    }
}
