package androidx.core.view;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for androidx.core 1.7.0's MenuHostHelper, which appcompat 1.4.2's Toolbar creates in
 * its constructor. The build pins core 1.6.0, which lacks this type. It keeps the MenuProviders of
 * a MenuHost and runs the host's invalidate callback whenever the set of providers changes.
 */
public class MenuHostHelper {

    private final Runnable mOnInvalidateMenuCallback;
    private final CopyOnWriteArrayList<MenuProvider> mMenuProviders = new CopyOnWriteArrayList<>();
    private final Map<MenuProvider, Lifecycle> mLifecycles = new HashMap<>();
    private final Map<MenuProvider, LifecycleEventObserver> mObservers = new HashMap<>();

    public MenuHostHelper(@NonNull Runnable onInvalidateMenuCallback) {
        mOnInvalidateMenuCallback = onInvalidateMenuCallback;
    }

    /** Let every provider add its items to the menu. */
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        for (MenuProvider provider : mMenuProviders) {
            provider.onCreateMenu(menu, menuInflater);
        }
    }

    /** Offer the selected item to the providers, in order, until one handles it. */
    public boolean onMenuItemSelected(@NonNull MenuItem item) {
        for (MenuProvider provider : mMenuProviders) {
            if (provider.onMenuItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    public void addMenuProvider(@NonNull MenuProvider provider) {
        mMenuProviders.add(provider);
        mOnInvalidateMenuCallback.run();
    }

    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner) {
        addMenuProvider(provider);
        observe(provider, owner, (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeMenuProvider(provider);
            }
        });
    }

    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner,
            @NonNull Lifecycle.State state) {
        observe(provider, owner, (source, event) -> {
            if (event == Lifecycle.Event.upTo(state)) {
                if (!mMenuProviders.contains(provider)) {
                    mMenuProviders.add(provider);
                    mOnInvalidateMenuCallback.run();
                }
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                removeMenuProvider(provider);
            } else if (event == Lifecycle.Event.downFrom(state)) {
                mMenuProviders.remove(provider);
                mOnInvalidateMenuCallback.run();
            }
        });
    }

    public void removeMenuProvider(@NonNull MenuProvider provider) {
        mMenuProviders.remove(provider);
        LifecycleEventObserver observer = mObservers.remove(provider);
        Lifecycle lifecycle = mLifecycles.remove(provider);
        if (observer != null && lifecycle != null) {
            lifecycle.removeObserver(observer);
        }
        mOnInvalidateMenuCallback.run();
    }

    private void observe(MenuProvider provider, LifecycleOwner owner,
            LifecycleEventObserver observer) {
        Lifecycle lifecycle = owner.getLifecycle();
        LifecycleEventObserver previous = mObservers.remove(provider);
        Lifecycle previousLifecycle = mLifecycles.remove(provider);
        if (previous != null && previousLifecycle != null) {
            previousLifecycle.removeObserver(previous);
        }
        mObservers.put(provider, observer);
        mLifecycles.put(provider, lifecycle);
        lifecycle.addObserver(observer);
    }
}
