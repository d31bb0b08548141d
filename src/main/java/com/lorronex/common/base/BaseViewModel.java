package com.lorronex.common.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lorronex.common.event.StateLiveData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Base of the view models. Requests pass the view model to doOnSubscribe(this), which keeps their
 * Disposable; all of them are disposed when the view model is cleared. stateLiveData carries the
 * load state that BaseFragment and BaseActivity turn into LoadSir pages. Added as an observer to a
 * lifecycle, it forwards each event to the matching onX method and to onAny.
 */
public class BaseViewModel extends AndroidViewModel implements IBaseViewModel, LifecycleEventObserver, Consumer<Disposable> {

    /**
     * Load state of this view model's requests.
     */
    protected StateLiveData<Object> stateLiveData = new StateLiveData<>();

    /**
     * Holds every subscription handed to accept. clear keeps the container usable, so later
     * subscriptions are still tracked.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public StateLiveData<Object> getSubscribeState() {
        return stateLiveData;
    }

    /**
     * Keeps the subscription so that it is disposed in onCleared.
     */
    @Override
    public void accept(Disposable disposable) {
        // Called by doOnSubscribe(this) with each new subscription.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_START:
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
        // onAny runs after the matching onX method, and it runs for every event, including those
        // the switch ignores.
        onAny(source, event);
    }

    @Override
    public void onAny(LifecycleOwner source, Lifecycle.Event event) {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes all kept requests, so none of their callbacks run once the view model is gone.
        mCompositeDisposable.clear();
    }
}
