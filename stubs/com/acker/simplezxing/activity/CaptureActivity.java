/*
 * Stand-in for com.acker.simplezxing.activity.CaptureActivity (SimpleZXing), which no registry here
 * serves: no camera; it finishes at once with RESULT_CANCELED.
 */
package com.acker.simplezxing.activity;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    public static final int REQ_CODE = 0xF0F0;
    public static final String EXTRA_SCAN_RESULT = "EXTRA_SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callers never get EXTRA_SCAN_RESULT; the library returns the scanned text in it.
        setResult(RESULT_CANCELED);
        finish();
    }
}
