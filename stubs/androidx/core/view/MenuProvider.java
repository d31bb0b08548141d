package androidx.core.view;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.core 1.7.0's MenuProvider. appcompat 1.4.2 (Toolbar) is built against
 * core 1.7.0, while the build pins core 1.6.0, which lacks this type.
 */
public interface MenuProvider {

    /** Called by the MenuHost to let the provider add its items to the menu. */
    void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater);

    /** Called by the MenuHost when an item is selected; true when the provider handled it. */
    boolean onMenuItemSelected(@NonNull MenuItem menuItem);
}
