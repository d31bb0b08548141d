package me.drarebex.xadapter.listener

/**
 * Implemented by a RecyclerView adapter to give the text that FastScroller shows in its bubble
 * while the handle is dragged.
 */
interface FastScrollerTextGetter {

    /**
     * The bubble text for the item at the position, for example the first letter of its title.
     * Null or empty text hides the bubble.
     *
     * @param position the adapter position
     */
    fun getTitle(position: Int): String?
}
