/*
 * Starts a one-shot location lookup through the shared LocationUtil singleton and publishes the
 * fix as the LocationModel held by ResourcePreloadUtil. getLocation registers a callback that
 * copies the coordinates, plus a region code and address when they are non-empty, into that model.
 * It then emits the model once through mLocationModelSingleLiveEvent and stops location.
 * mLocationStarted records whether this view model started the lookup, so onCleared stops it only
 * in that case.
 */
package com.lorronex.news.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.base.LocationModel;
import com.lorronex.common.dialog.LoadingDialogUtils;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.location.LocationUtil;

public class LocationViewModel extends BaseViewModel {
    private final String TAG = Utils.getClassName(this);
    public SingleLiveEvent<LocationModel> mLocationModelSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * True from the start call until a fix arrives, so onCleared can stop a lookup this instance
     * started but that never delivered a result.
     */
    private boolean mLocationStarted = false;
    public LocationViewModel(Application application) {
        super(application);
    }


    public void getLocation(Activity activity) {
        // Does nothing while a lookup is already running, so a second call neither restarts it nor
        // registers a second callback. mLocationStarted then stays false, and onCleared leaves
        // that other lookup alone.
        if (!LocationUtil.getInstance().isRun()) {
            mLocationStarted = true;
            LocationUtil.getInstance().startLocation(getApplication(), new LocationUtil.Location() {
                // Belongs to this one callback object, so the service-off dialog appears at most
                // once per lookup even if locationServiceOff fires repeatedly.
                private  boolean isShowAlertDialog=false;
                @Override
                public void locationInfo(double latitude, double longitude, String country, String location, String areaCode, String adCode) {
                    ResourcePreloadUtil.getPreload().getLocationModel().setLatitude(latitude);
                    ResourcePreloadUtil.getPreload().getLocationModel().setLongitude(longitude);
                    // An empty region code or address leaves the value already in the model in
                    // place, so a fix without text keeps the earlier region and address.
                    if (!TextUtils.isEmpty(areaCode)) {
                        ResourcePreloadUtil.getPreload().getLocationModel().setRegionCode(areaCode);
                    }
                    if (!TextUtils.isEmpty(location)) {
                        ResourcePreloadUtil.getPreload().getLocationModel().setAddress(location);
                    }
                    // The event is emitted before the lookup is stopped, and the lookup is stopped
                    // on the first fix, so each getLocation call delivers one location.
                    mLocationModelSingleLiveEvent.setValue(ResourcePreloadUtil.getPreload().getLocationModel());
                    LocationUtil.getInstance().stopLocation();
                    mLocationStarted = false;
                }

                @Override
                public void locationServiceOff() {
                    // With a null activity no dialog is shown. The lookup is not stopped here, so
                    // mLocationStarted stays true until a fix or onCleared.
                    if (activity != null&&!isShowAlertDialog) {
                        isShowAlertDialog=true;
                        LoadingDialogUtils.getInstance().showMessage(activity, "请开启定位服务", "请手动开启定位服务，否则无法获取您所在区域相关资讯信息。", null,
                                null, null, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                });
                    }
                }
            });
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Only a lookup this instance started is stopped. Clearing while another caller's lookup
        // runs leaves it running.
        if (mLocationStarted) {
            LocationUtil.getInstance().stopLocation();
            mLocationStarted = false;
        }
    }
}
