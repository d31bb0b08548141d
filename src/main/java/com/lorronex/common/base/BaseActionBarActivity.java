/*
 * After BaseActivity's onCreate runs, it fetches the support action bar, installs a back-arrow up
 * indicator and sets the title from setTitleId(). setTitle changes the title later and does
 * nothing if there is no action bar.
 */
package com.lorronex.common.base;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.lorronex.common.R;

public abstract class BaseActionBarActivity extends BaseActivity {
    protected ActionBar mActionBar;

    protected void setTitle(String title) {
        if (mActionBar != null) {
            mActionBar.setTitle(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setHomeButtonEnabled(true);
            mActionBar.setTitle(setTitleId());
        }
    }

    /**
     * Returns a string resource id that is passed to ActionBar.setTitle(int).
     */
    protected abstract int setTitleId();

}
