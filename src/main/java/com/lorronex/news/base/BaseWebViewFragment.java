/*
 * Sends a web page's file-upload requests to an image picker and returns the picked file to the
 * page. The chrome client's chooser hooks store the WebView's callback and call openImageActivity.
 * That method checks camera and storage permission, then reaches a picker through an ARouter
 * route. onActivityResult later reads the picked media with PictureSelector and passes the first
 * item's path back through the stored callback. The two callback fields are the shared state: each
 * is set by a hook, answered once and then nulled. The failure paths (no permission, no route,
 * empty selection) answer them with null.
 */
package com.lorronex.news.base;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.console.CommunityConsoleI;
import com.lorronex.common.permission.PermissionFactory;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWebViewFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseDetailFragment<V, VM> {
    protected AgentWeb mAgentWeb;
    /**
     * Request code handed to the picker and matched in onActivityResult to recognise the picker's
     * result.
     */
    protected static final int RESULT_CODE = 10000;
    /**
     * Callback from the single-Uri openFileChooser hooks; set by those hooks and nulled once
     * answered.
     */
    protected ValueCallback<Uri> mValueCallback;
    /**
     * Callback from onShowFileChooser, taking a Uri array; when a result arrives it is answered in
     * preference to mValueCallback.
     */
    protected ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Media list read from the last picker result; only its first entry is ever passed to the
     * page.
     */
    protected ArrayList<com.luck.picture.lib.entity.LocalMedia> selectList;

    /**
     * Runs right after a chooser hook has stored its callback, and ends in one of two ways: the
     * picker is launched, or the callbacks are released empty.
     */
    private void openImageActivity() {
        PermissionFactory permissionFactory = PermissionFactory.getPermissionFactory();
        // Both camera and storage permission must be granted; if either is missing the method
        // takes the early-exit path.
        if (!permissionFactory.checkPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Activity.requestPermissions exists only from API 23, so older versions skip the
            // request. On every version the callbacks are released at once rather than after the
            // permission answer.
            if ((Build.VERSION.SDK_INT >= 23)) {
                getActivity().requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
            // Without permission the pending chooser callbacks are released empty
            releaseChooserCallbacks();
            return;
        }
        // The picker is reached through an ARouter route. If that route resolves to nothing, no
        // picker opens and the stored callbacks are released empty.
        CommunityConsoleI communityConsole = (CommunityConsoleI) ARouter.getInstance().build("/communityModel/community").navigation();
        if (communityConsole != null) {
            // RESULT_CODE is passed along so the later onActivityResult call can be told apart
            // from other results.
            communityConsole.selectPics(RESULT_CODE, getActivity());
        } else {
            releaseChooserCallbacks();
        }
    }

    /** Answers each pending chooser callback with null and forgets it. */
    private void releaseChooserCallbacks() {
        if (mValueCallback != null) {
            mValueCallback.onReceiveValue(null);
            // Nulling right after the call keeps a callback from being answered a second time.
            mValueCallback = null;
        }
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
    }


    /**
     * Chrome client whose chooser hooks store the callback and open the picker; onProgressChanged
     * only defers to the superclass.
     */
    protected WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        // The three openFileChooser overloads cover the older single-Uri chooser signatures. Each
        // ignores acceptType and capture, and each overwrites any earlier mValueCallback with the
        // new one.
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mValueCallback = uploadMsg;
            openImageActivity();
        }

        @Override
        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            mValueCallback = uploadMsg;
            openImageActivity();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mValueCallback = uploadMsg;
            openImageActivity();
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that this client will deliver the result through
            // filePathCallback, so every later path has to call it.
            mFilePathCallback = filePathCallback;
            openImageActivity();
            return true;
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker's request code is handled here; any other result goes to super alone.
        if (requestCode == RESULT_CODE) {
            // A result that arrives with no stored callback, for example after the callbacks were
            // released, is ignored.
            if (mValueCallback == null && mFilePathCallback == null) return;
            // A null or empty list here means nothing was picked, so the callbacks are answered
            // with null.
            selectList = PictureSelector.obtainSelectorList(data);
            if (selectList == null || selectList.size() <= 0)  { // nothing selected: release the callbacks empty
                releaseChooserCallbacks();
                return;
            }


            // The first entry's path becomes the single Uri. If three images were picked, only the
            // first one's path reaches the page.
            Uri result = Uri.parse(selectList.get(0).getPath());
            if (selectList.size() == 0) {
                result = null;
            }
            // When both callbacks are stored, only the array callback is answered here, and
            // mValueCallback is left as it is.
            if (mFilePathCallback != null) {
                onActivityResultAboveL(requestCode, resultCode, selectList);
            } else {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(result);
                    mValueCallback = null;
                }
            }
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, List<LocalMedia> selectList) {
        if (mFilePathCallback == null)
            return;
        Uri[] result = null;
        if (selectList != null && selectList.size() > 0) {
            // For a non-empty list the array always has exactly one element, holding the first
            // picked path; a null or empty list leaves result null.
            result = new Uri[1];
            result[0] = Uri.parse(selectList.get(0).getPath());
            if (selectList.size() == 0) {
                result[0] = null;
            }
        }
        mFilePathCallback.onReceiveValue(result);
        mFilePathCallback = null;
    }
}
