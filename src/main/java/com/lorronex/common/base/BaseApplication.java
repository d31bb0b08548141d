/*
 * Sets up app-wide services when the process starts and exposes the running application as a
 * static singleton. A static initializer installs the default pull-to-refresh header and footer
 * before any refresh layout is built. onCreate then initializes the database and data store,
 * stores the instance, and configures the event bus, utilities, network client and logger. It also
 * registers a callback that applies night or day mode to each activity as it is created, and it
 * supplies the CameraX configuration.
 */
package com.lorronex.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.logger.Logger;
import com.lorronex.common.utils.NightModelUtils;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RetrofitClient;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import java.util.WeakHashMap;
import java.util.logging.Level;

public abstract class BaseApplication extends Application implements IEnvironment, CameraXConfig.Provider {
    /**
     * Null until setApplication runs from onCreate, so getInstance returns null before that point.
     */
    private static BaseApplication sInstance;
    private static WeakHashMap<Activity, View> nightModeHashMap = new WeakHashMap();

    static {
        // Runs once when the class loads, which is before onCreate, so every SmartRefreshLayout
        // created later picks up these defaults; each creator is called once per layout, so each
        // layout gets its own header or footer instance.
        ClassicsFooter.REFRESH_FOOTER_LOADING = "加载中...";
        //1.设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                ClassicsHeader classicsHeader = new ClassicsHeader(context);
                return classicsHeader;
            }
        });
        //2.设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                ClassicsFooter classicsFooter = new ClassicsFooter(context).setDrawableSize(20);
                return classicsFooter;
            }
        });

    }

    public BaseApplication() {

    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The database and data store come first, then the shared services set up in
        // setApplication, then initPrivateComponent, which is public and can be overridden to add
        // subclass setup after everything else.
        DBHelper.Companion.getInstance().init(this);
        RxDataStoreUtil.Companion.getRxDataStoreUtil().init();
        setApplication(this);
        initPrivateComponent();
    }

    public void initPrivateComponent() {
        initTheme();
    }

    public static synchronized void setApplication(BaseApplication app) {
        // The instance is stored first because the calls below pass sInstance as their context.
        sInstance = app;
        // Event bus observers stay active whatever their lifecycle state, logging is turned off,
        // and the logger passed in has empty methods, so its messages go nowhere.
        LiveEventBus.config().lifecycleObserverAlwaysActive(true).
                setContext(sInstance).
                enableLogger(false).
                setLogger(new Logger() {
                    @Override
                    public void log(Level level, String msg) {

                    }

                    @Override
                    public void log(Level level, String msg, @Nullable Throwable th) {

                    }
                });
        Utils.init(sInstance);
        RetrofitClient.getInstance().initRetrofitClient(null);
        com.orhanobut.logger.Logger.addLogAdapter(new AndroidLogAdapter());
        // Each new activity has the current night or day mode applied in onActivityCreated; the
        // other lifecycle hooks do nothing.
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                checkNightMode(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });

    }

    public static void checkNightMode(Activity activity) {
        // A null activity is ignored; otherwise the preloaded night flag chooses between
        // changeToNight and changeToDay.
        if (activity == null) {
            return;
        }
        if (ResourcePreloadUtil.getPreload().isNight()) {
            NightModelUtils.changeToNight(activity);
        } else {
            NightModelUtils.changeToDay(activity);
        }
    }

    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        // CameraX asks the Application for this because it implements CameraXConfig.Provider; the
        // Camera2 default config is used, with CameraX logging limited to errors.
        return CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig()).setMinimumLoggingLevel(Log.ERROR).build();
    }

    private void initTheme() {

    }

    public void backToMainActivity() {

    }

}
