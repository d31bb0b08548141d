package com.lorronex.community.model

/** What a navigation entry of the home page opens; value is the server's type. */
enum class NavType(val value: Int) {
    /**
     * NavModel.type reports these numbers, not the ordinals, so changing one changes the value it
     * reports.
     */
    CIRCLE(1),
    POST(2),
    URL(3),
    ARTICLE(4),
    MORE(5)
}
