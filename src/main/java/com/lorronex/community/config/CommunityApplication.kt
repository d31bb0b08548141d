package com.lorronex.community.config

import android.app.Application
import me.drarebex.utils.UtilsApp

class CommunityApplication {

    /**
     * Must run before any me.drarebex utility is used, since those helpers read the Application
     * registered here.
     */
    fun initCommunity(app: Application) {
        UtilsApp.init(app)
    }
}
