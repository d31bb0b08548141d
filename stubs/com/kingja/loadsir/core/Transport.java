/*
 * Stand-in for com.kingja.loadsir.core.Transport (KingJA's LoadSir), which no registry here
 * serves: changes a state's view, e.g. its text, before it is shown.
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
