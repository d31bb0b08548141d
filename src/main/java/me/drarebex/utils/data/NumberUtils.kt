package me.drarebex.utils.data

/**
 * Number helpers.
 */
object NumberUtils {

    /**
     * Anchored at both ends, so ".5", "5." and "1e3" do not match.
     */
    private val NUMBER = Regex("^[-+]?\\d+(\\.\\d+)?$")

    /**
     * Whether the string is a plain decimal number: an optional sign, digits and an optional
     * fraction, for example "42", "-7" or "3.14". Null, empty and blank strings are not numbers.
     *
     * @param str the string to test
     * @return true if the whole string is a number
     */
    @JvmStatic
    fun isNumber(str: String?): Boolean = str != null && NUMBER.matches(str)
}
