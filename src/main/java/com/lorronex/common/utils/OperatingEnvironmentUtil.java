package com.lorronex.common.utils;

import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.model.EnvironmentModel;
import com.lorronex.coremodel.utils.RxDataStoreUtil;

/**
 * Chooses between the release and the debug EnvironmentModel that the Application supplies
 * (BaseApplication implements IEnvironment) and hands out the chosen one's values. The choice is
 * stored under "isReleaseEnvironment"; until one is made, a debuggable build uses debug and any
 * other build release. Instances hold no state, so new OperatingEnvironmentUtil() and getInstance()
 * agree.
 */
public class OperatingEnvironmentUtil {
    static final String KEY_RELEASE_ENVIRONMENT = "isReleaseEnvironment";

    private static final OperatingEnvironmentUtil INSTANCE = new OperatingEnvironmentUtil();

    public static OperatingEnvironmentUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the choice (true: release) and rebuilds the Retrofit client on the new base URL.
     */
    public void switchEnvironment(boolean release) {
        // Stored first, so the getters below and the new client agree on the environment.
        RxDataStoreUtil.Companion.getRxDataStoreUtil().put(KEY_RELEASE_ENVIRONMENT, release);
        // Services made earlier keep the old client and base URL; only later create() calls use
        // the new one.
        RetrofitClient.getInstance().initRetrofitClient(getEnvironmentModel(release).getBaseUrl());
    }

    public boolean isReleaseEnvironment() {
        BaseApplication app = BaseApplication.getInstance();
        // Without the Application the default is release.
        boolean byDefault = app == null || !DebuggerUtils.isDebuggable(app);
        return RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean(KEY_RELEASE_ENVIRONMENT, byDefault);
    }

    private EnvironmentModel getEnvironmentModel(boolean release) {
        BaseApplication app = BaseApplication.getInstance();
        if (app == null) {
            // Every getter below throws IllegalStateException when the Application or the chosen
            // model is missing.
            throw new IllegalStateException("BaseApplication has not been created");
        }
        EnvironmentModel model = release ? app.getEnvironmentModelRelease() : app.getEnvironmentModelDebug();
        if (model == null) {
            throw new IllegalStateException("The Application supplies no " + (release ? "release" : "debug") + " environment");
        }
        return model;
    }

    private EnvironmentModel getEnvironmentModel() {
        // The stored choice is read on every call, so the getters follow a switch at once.
        return getEnvironmentModel(isReleaseEnvironment());
    }

    public String getBaseUrl() {
        return getEnvironmentModel().getBaseUrl();
    }

    public String getBaseHtmlUrl() {
        return getEnvironmentModel().getBaseHtmlUrl();
    }

    public String getSiteChannelId() {
        return getEnvironmentModel().getSiteChannelId();
    }

    public String getEmojiChannelId() {
        return getEnvironmentModel().getEmojiChannelId();
    }

    public String getActChannelId() {
        return getEnvironmentModel().getActChannelId();
    }

    public String getHomeChannelId() {
        return getEnvironmentModel().getHomeChannelId();
    }

    public String getTargetId() {
        return getEnvironmentModel().getTargetId();
    }
}
