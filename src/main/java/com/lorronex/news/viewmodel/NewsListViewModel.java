/*
 * Loads paged news for a column, publishes it through BaseListViewModel's onLoadListSuccess, and
 * serves two side tasks. load dispatches on an action string to either a plain list request or a
 * two-span grid request. Both requests read pageNo from the base class, so paging state decides
 * which page is fetched. Separately, a subscription column's children are split into city and
 * region lists, and an area code is matched against location2207.json, read through
 * GetJsonDataUtil, to post the first matching item. Each kind of result goes to its own
 * SingleLiveEvent, so an observer subscribes only to the one it needs.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseNetObserver;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.GetJsonDataUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.model.LocationCodeModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.NewsMainData;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NewsListViewModel extends BaseListViewModel<NewsModel> {
    private final String TAG = Utils.getClassName(this);


    /**
     * Created once in the constructor and used by both list requests.
     */
    private final NetWorkModel mNetWorkModel;

    /**
     * 轮播block数据
     */
    public SingleLiveEvent<List<NewsModel>> mBlockEvent = new SingleLiveEvent<>();
    /**
     * 请求结果 Event
     */
    public SingleLiveEvent<NewsPageModel<List<NewsModel>>> mEvent = new SingleLiveEvent<>();
    /**
     * 获取订阅城市列表 Event
     */
    public SingleLiveEvent<List<NewsModel>> mSubscriptionCityEvent = new SingleLiveEvent<>();


    /**
     * 获取订阅地区列表 Event
     */
    public SingleLiveEvent<List<NewsModel>> mSubscriptionRegionEvent = new SingleLiveEvent<>();

    /**
     * 获取地区信息
     */
    public SingleLiveEvent<LocationCodeModel.LocationCodeItemModel> mLocationCodeItemEvent = new SingleLiveEvent<>();


    public NewsListViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }


    @Override
    protected void load(String... params) {
        // params[0] names the action and params[1] carries the column id. Refresh and load-more
        // share one request because the page comes from pageNo rather than from the action. Empty
        // params and unknown actions do nothing.
        if (null != params && params.length > 0) {
            if ("refreshData".equals(params[0])) {
                getNewsListByColumnAndPageNumber(params[1]);
            } else if ("loadMore".equals(params[0])) {
                getNewsListByColumnAndPageNumber(params[1]);
            } else if ("refreshDataDouble".equals(params[0])) {
                getNewsDoubleListByColumnAndPageNumber(params[1]);
            } else if ("loadMoreDataDouble".equals(params[0])) {
                getNewsDoubleListByColumnAndPageNumber(params[1]);
            }
        }
    }


    /**
     * Fetches page pageNo of the column and passes the converted items to onLoadListSuccess.
     * BaseNetObserver is given stateLiveData, and onNext here posts error itself when the code is
     * nonzero.
     */
    public void getNewsListByColumnAndPageNumber(String columnId) {
        mNetWorkModel.getNewsListByParams(columnId, pageNo)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<NewsMainData> response) {
                        if (response.getCode() == 0) {
                            NewsPageModel<List<NewsModel>> pageModel = NewsModelFactory.getFactory().getNewsPageModelByNewsMainData(response.getData());
                            onLoadListSuccess(pageModel.getData());
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode());
                        }
                    }
                });
    }

    /**
     * Builds a mixed grid list. When pageNo equals defaultPage, the block items from
     * getNewsModelByBlocks come first, followed by the regular items from getOnlyNewsPageModel,
     * which is called with 13. Later pages carry only regular items.
     */
    public void getNewsDoubleListByColumnAndPageNumber(String columnId) {
        mNetWorkModel.getNewsListByParams(columnId, pageNo)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<NewsMainData> response) {
                        if (response.getCode() == 0) {
                            List<NewsModel> newsModels = new ArrayList<>();
                            if (pageNo == defaultPage) {
                                //只有在下拉刷新时才有轮播图数据
                                List<NewsModel> newsModelBlock = NewsModelFactory.getFactory().getNewsModelByBlocks(response.getData());
                                // null when the page has no blocks
                                if (newsModelBlock != null) {
                                    for (NewsModel model : newsModelBlock) {
                                        model.setSpanSize(2);//独占一行
                                    }
                                    newsModels.addAll(newsModelBlock);
                                }
                            }

                            // The block items were added to newsModels first, so they stay ahead
                            // of these items in the list.
                            NewsPageModel<List<NewsModel>> pageModel = NewsModelFactory.getFactory().getOnlyNewsPageModel(response.getData(), 13);
                            for (NewsModel model : pageModel.getData()) {
                                model.setSpanSize(1);//独占一个 0.5
                            }
                            // For example, a first page with 2 blocks and 10 items passes 12
                            // models to onLoadListSuccess, with the two span-2 blocks at the
                            // front. A later page with 10 items passes only those 10 items.
                            newsModels.addAll(pageModel.getData());
                            onLoadListSuccess(newsModels);
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode());
                        }
                    }
                });
    }


    /**
     * 订阅部分
     */
    public void getNewsModelByNewsColumnModel(NewsColumnModel newsColumnModel) {
        // Does nothing when the column or its children are null. Otherwise both events fire, even
        // with empty lists, so observers always receive a city and a region value together.
        if (null != newsColumnModel && null != newsColumnModel.getChildren()) {
            List<NewsModel> newsModelcitys = new ArrayList<>();
            List<NewsModel> newsModelRegions = new ArrayList<>();
            for (NewsColumnModel newsModel : newsColumnModel.getChildren()) {
                NewsModel model = new NewsModel(5);
                model.setId(newsModel.getId());
                model.setTitle(newsModel.getTitle());
                // Each new NewsModel keeps a reference to its source column, so that column
                // remains reachable later.
                model.setColumEntity(newsModel);

                //将数据分开
                if (null != newsModel.getType() && newsModel.getType().toLowerCase().startsWith("hotcity_")) {
                    newsModelcitys.add(model);
                    continue;
                }
                newsModelRegions.add(model);
            }
            mSubscriptionCityEvent.setValue(newsModelcitys);
            mSubscriptionRegionEvent.setValue(newsModelRegions);
        }
    }


    /**
     * Searches only the type-0 group and posts null when no item matches. adCode must not be null.
     */
    public void getProvinceInfoByAdCode(String adCode){
        LocationCodeModel.LocationCodeItemModel model =  getLocationFile(adCode,0);
        // postValue hands the value to the main thread, so this method also works when called from
        // a background thread.
        mLocationCodeItemEvent.postValue(model);
    }

    /**
     * Same as the province lookup, but it searches the type-1 group.
     */
    public void getCityInfoByAdCode(String adCode){
        LocationCodeModel.LocationCodeItemModel model =  getLocationFile(adCode,1);
        mLocationCodeItemEvent.postValue(model);
    }

    /**
     * Returns the first item, taking groups and items in file order, whose non-empty value is a
     * prefix of adCode, or null if none is a prefix.
     */
    private LocationCodeModel.LocationCodeItemModel getLocationFile(String adCode,int type){
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        // The file is read and parsed again on every call, and nothing is cached between lookups.
        String getJsonString = getJsonDataUtil.getJson(getApplication(), "location2207.json");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<LocationCodeModel>>() {
        }.getType();
        List<LocationCodeModel> codeModelList = gson.fromJson(getJsonString, listType);
        if(null != codeModelList){
            for (LocationCodeModel model: codeModelList ) {
                // Groups of the wrong type, and groups with no data, are skipped.
                if(type == model.getType() &&  null != model.getData() ){
                    for (LocationCodeModel.LocationCodeItemModel codeItemModel: model.getData()) {
                        // Items are matched by prefix and the first hit wins. With values "12"
                        // then "1234" in that order, adCode "123456" returns the "12" item, not
                        // the longer match.
                        if(!TextUtils.isEmpty(codeItemModel.getValue()) && adCode.startsWith(codeItemModel.getValue())){
                            return codeItemModel;
                        }
                    }

                }

            }
        }

        // Also reached when parsing yields null, which leaves nothing to search.
        return null;
    }


}
