/*
 * Starts DownloadService for one URL, passing it inside a DownloadModel under the "model" extra
 * with auto-install and notice both turned off.
 */
package com.lorronex.common.viewModel;

import android.app.Application;
import android.content.Intent;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.model.DownloadModel;
import com.lorronex.common.service.DownloadService;

public class DownloadViewModel extends BaseViewModel {
    public DownloadViewModel(Application application) {
        super(application);
    }

    public void download(String url){
        Intent intent = new Intent(this.getApplication(), DownloadService.class);
        DownloadModel model = new DownloadModel();
        model.setUrl(url);
        model.setAutoInstall(false);
        model.setNotice(false);
        // putExtra only takes such an object as a Parcelable or Serializable, so DownloadModel
        // must be one of these.
        intent.putExtra("model", model);
        this.getApplication().startService(intent);
    }
}
