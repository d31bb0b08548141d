/*
 * Wraps ImmersionBar creation for an activity or either fragment type. It turns on dark status-bar
 * font before returning the bar for further chaining.
 */
package com.lorronex.view;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

public class NightStatusView {

    /**
     * Shared by all calls: each with() overwrites it, and addNight works on whichever bar was
     * stored last.
     */
    private static ImmersionBar immersionBar;

    public static ImmersionBar with(Activity context){
        immersionBar = ImmersionBar.with(context);
        addNight();
        return immersionBar;
    }

    public static ImmersionBar with(Fragment context){
        immersionBar = ImmersionBar.with(context);
        addNight();
        return immersionBar;
    }

    public static ImmersionBar with(android.app.Fragment context){
        immersionBar = ImmersionBar.with(context);
        addNight();
        return immersionBar;
    }

    private static ImmersionBar addNight(){
        immersionBar.statusBarDarkFont(true);
        return immersionBar;
    }



}
