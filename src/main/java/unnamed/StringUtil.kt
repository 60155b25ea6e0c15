/*
 * Null-safe emptiness check for Java callers; a blank string such as " " does not count as empty.
 */
package unnamed

object StringUtil {
    /** True for null or "". */
    @JvmStatic
    fun isEmpty(str: String?): Boolean = str.isNullOrEmpty()
}
