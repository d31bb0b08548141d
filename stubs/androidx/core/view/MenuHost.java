package androidx.core.view;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx.core 1.7.0's MenuHost, which appcompat 1.4.2's Toolbar implements. The
 * build pins core 1.6.0, which lacks this type, so that javac can resolve Toolbar's supertypes.
 */
public interface MenuHost {

    /** Add a provider whose items stay in the menu until it is removed. */
    void addMenuProvider(@NonNull MenuProvider provider);

    /** Add a provider that is removed when the owner is destroyed. */
    void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner);

    /** Add a provider that is in the menu while the owner is at least in the given state. */
    void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner,
            @NonNull Lifecycle.State state);

    /** Remove a provider. */
    void removeMenuProvider(@NonNull MenuProvider provider);

    /** Rebuild the menu. */
    void invalidateMenu();
}
