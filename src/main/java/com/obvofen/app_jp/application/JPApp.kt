package com.obvofen.app_jp.application

import android.content.Context
import android.os.Build
import android.os.StrictMode
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.lorronex.common.base.BaseApplication
import com.lorronex.common.model.EnvironmentModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class JPApp : BaseApplication() {

    /**
     * Both this block and the companion's init register the same header and footer creators; the
     * later call replaces the earlier one, with the same effect.
     */
    init {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(
                android.R.color.white,
                android.R.color.white
            )//全局设置主题颜色
            ClassicsHeader(context)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).setDrawableSize(20F)
        }
    }

    companion object {
        private var instance: JPApp? = null
        private val mSyncObject = ByteArray(0)
        var context: Context? = null

        /**
         * Before onCreate this builds a bare JPApp that the system never attaches, and it holds no
         * usable context; after onCreate it returns the running app.
         */
        fun getInstance(): JPApp? {
            synchronized(mSyncObject) {
                if (instance == null) {
                    instance = JPApp()
                }
            }
            return instance
        }

        init {
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                layout.setPrimaryColorsId(
                    android.R.color.white,
                    android.R.color.white
                )//全局设置主题颜色
                ClassicsHeader(context)
                //指定为经典Header
            }
            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
                //指定为经典Footer
                ClassicsFooter(context).setDrawableSize(20F)
            }
        }
    }

    /**
     * instance and context are set before initSDK so that code run during setup can reach them.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        context=applicationContext;
        initSDK()
    }

    override fun getEnvironmentModelDebug(): EnvironmentModel = environmentModel()

    override fun getEnvironmentModelRelease(): EnvironmentModel = environmentModel()

    /** The backend's address is the setting newsapp.baseUrl; the address that the code names is its default. */
    private fun environmentModel() = EnvironmentModel(
        System.getProperty("newsapp.baseUrl", "https://app.example/"), null, null,
        "639002dbb76003f9c20ed543", "emoji", "act", "home", null, "bucket"
    )

    /**
     * Registers the route tables, the app's that arouter-compiler writes and arouter-api's own, as
     * ARouter's Gradle register plugin does in an APK build; without it ARouter.init scans the dex,
     * which a plain JVM build has not.
     */
    private fun registerRouteTables() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (table in listOf("Root\$\$app", "Providers\$\$app", "Root\$\$arouterapi", "Providers\$\$arouterapi")) {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$table")
        }
    }

    private fun initSDK() {
        // This installs a VM policy built with no rules, which clears any VM checks set earlier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
        }
        //init the arouter
        registerRouteTables()
        ARouter.init(this)
    }
}
