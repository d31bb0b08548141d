package com.lorronex.common.event;

import androidx.lifecycle.MutableLiveData;

/**
 * Carries a value like any MutableLiveData and, beside it, the load state of the request that
 * produces it. The post methods may be called from any thread; observers read
 * stateEnumMutableLiveData.
 */
public class StateLiveData<T> extends MutableLiveData<T> {

    public enum StateEnum {
        /**
         * Idle is the resting state; NoMoreData marks a paged list whose last page has arrived.
         */
        Idle, Loading, Success, Error, NoNet, NoData, NoMoreData
    }

    /**
     * Null until the first post. postValue hands the value over to the main thread, so several
     * posts made before it runs deliver only the last state.
     */
    public final MutableLiveData<StateEnum> stateEnumMutableLiveData = new MutableLiveData<>();

    public void postIdle() {
        stateEnumMutableLiveData.postValue(StateEnum.Idle);
    }

    public void postLoading() {
        stateEnumMutableLiveData.postValue(StateEnum.Loading);
    }

    public void postSuccess() {
        stateEnumMutableLiveData.postValue(StateEnum.Success);
    }

    public void postError() {
        stateEnumMutableLiveData.postValue(StateEnum.Error);
    }

    public void postNoNet() {
        stateEnumMutableLiveData.postValue(StateEnum.NoNet);
    }

    public void postNoData() {
        stateEnumMutableLiveData.postValue(StateEnum.NoData);
    }

    public void postNoMoreData() {
        stateEnumMutableLiveData.postValue(StateEnum.NoMoreData);
    }
}
