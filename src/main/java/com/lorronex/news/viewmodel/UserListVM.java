package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.PageEntity;
import com.lorronex.news.network.entity.UserListEntity;
import com.lorronex.news.utils.NewsModelFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The user's follows ("follow") or fans ("fan") as a paged list of NewsModel rows with an author;
 * followVM follows and unfollows from the rows.
 */
public class UserListVM extends BaseListViewModel<NewsModel> {

    public final FollowVM followVM;

    private final NetWorkModel mNetWorkModel = new NetWorkModel();

    public UserListVM(Application application) {
        super(application);
        followVM = new FollowVM(application);
    }

    /**
     * params[0]: "fan" loads the fans, anything else the follows.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void load(String... params) {
        // Null or empty params load the follows.
        final boolean fans = params != null && params.length > 0 && "fan".equals(params[0]);
        Map<String, String> map = new HashMap<>(2);
        map.put("page", String.valueOf(getPageNo()));
        map.put("size", String.valueOf(pageSize));
        (fans ? mNetWorkModel.getMyFans(map) : mNetWorkModel.getMyFollow(map))
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Observer<BaseResponse<PageEntity<UserListEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The idle state is posted when the request starts, before any result.
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<PageEntity<UserListEntity>> response) {
                        // Only code 0 updates the list. Any other code leaves the list as it is
                        // and shows the message only if it is non-empty. onComplete still follows.
                        if (response.getCode() == 0) {
                            NewsPageModel<List<NewsModel>> pageModel = NewsModelFactory.getNewsModelFactory()
                                    .getMyFollowUsers(response.getData(), fans ? 1 : 0);
                            onLoadListSuccess(pageModel.getData());
                        } else if (!TextUtils.isEmpty(response.getMsg())) {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava never calls onComplete after onError, so this error state is not
                        // replaced by success.
                        stateLiveData.postError();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postSuccess();
                    }
                });
    }
}
