package com.lorronex.common.base;

/**
 * Lets a module receive the application lifecycle callbacks that an Application forwards to it.
 */
public interface ApplicationDelegate {
  /**
   * Override {@link android.app.Application#onTerminate()}.
   */
  void onTerminate();

  /**
   * Override {@link android.app.Application#onTrimMemory(int level)}.
   */
  void onTrimMemory(int level);

  /**
   * Override {@link android.app.Application#onLowMemory()}.
   */
  void onLowMemory();
  /**
   * Override {@link android.app.Application#onCreate()}.
   */
  void onCreate();
}
