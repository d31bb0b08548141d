/*
 * Turns cached ad configuration into AdModel objects for display, and records ad behavior.
 * getADBySpace parses the JSON response stored under AD_KEY and keeps the items whose space type
 * code matches. The public getters then keep items inside their first publish window, group them,
 * draw one item per group by weight and convert it with changeAD. For the splash type (GPA),
 * changeAD prefers a downloaded file listed in the material table. Otherwise it uses a random
 * publish URL. recordAD stores behavior rows, and getADBehavior reads back up to 100 of them.
 */
package com.lorronex.ad.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorronex.ad.ADConstant;
import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.net.HttpHelper;
import com.lorronex.ad.net.entity.ADColumn;
import com.lorronex.ad.net.entity.ADItem;
import com.lorronex.ad.net.entity.ADSpaceList;
import com.lorronex.ad.net.entity.TimePublish;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.DiskUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.ADBehavior;
import com.lorronex.coremodel.db.dao.ADMaterial;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.database.ADMaterialDao;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ADHelper {

	private static final String TAG = ADHelper.class.getSimpleName();

	/**
	 * The data store key whose string value getADBySpace parses as the full ad item response.
	 */
	public static final String AD_KEY = "newsroom_ad";
	public static final String AD_SPACE = "newsroom_ad_space";

	/**
	 * 获取当前版位的广告list
	 * @param spaceCode
	 */
	public static List<ADItem> getADBySpace(String spaceCode){

		RxDataStoreUtil rxDataStoreUtil = RxDataStoreUtil.Companion.getRxDataStoreUtil();
		// The empty default means "nothing cached yet", which yields an empty list instead of a
		// parse.
		String result = rxDataStoreUtil.getString(AD_KEY,"");

		if(TextUtils.isEmpty(result)){
			return new ArrayList<>();
		}
		Gson gson = new Gson();
		// A TypeToken keeps the nested generic type, so Gson builds ADSpaceList objects rather
		// than plain maps.
		BaseResponse<List<ADSpaceList>> bean = gson.fromJson(result,new TypeToken<BaseResponse<List<ADSpaceList>>>() {  }.getType());

		if(bean != null){

			List<ADItem> effectADList = new ArrayList<>();

			if( bean.getData()!= null){
				for (ADSpaceList item: bean.getData()
				) {
					// The type code is compared without regard to case. A space with no webAdSpace
					// or no type code will throw here; one with no item list is skipped.
					if(item.getAdItems()!=null && item.getWebAdSpace().getTypeCode().equalsIgnoreCase(spaceCode)){
						// Items from every matching space are merged into one list.
						effectADList.addAll(item.getAdItems());
					}
				}
			}

			return effectADList;
		}else{
			return new ArrayList<>();
		}
	}

	/**
	 * 根据权重随机抽取
	 * @param effectADList
	 */
	private static ADItem getStartADSEntity(List<ADItem> effectADList) {

		//计算总的权重
		int sum = 0;
		// Sums all weights. For weights 2, 3 and 5 the sum is 10.
		for(ADItem item : effectADList){
			sum += item.getWeight();
		}

		// Each step draws a fresh integer rand in 1..sum. The item wins when its weight is at
		// least rand; otherwise its weight leaves the pool. With 2, 3 and 5, the first wins 2/10
		// of the time. The second wins 3/8 of the remaining 8/10, which is 3/10. The last wins
		// always once reached, since 5 is at least any rand in 1..5, giving 5/10. So the odds
		// match the weights.
		for(ADItem item: effectADList){

			//获取一个随机数
			double rand = Math.floor(Math.random() * sum + 1);
			Logger.d("getStartADSEntity sum : " + sum + " rand : " + rand + "weight : " + item.getWeight() );

			//命中中了
			if(item.getWeight() >= rand){
				return item;
			}
			//没有命中，sum减去已经判断过的对象的权重，继续循环判断
			sum -= item.getWeight();
		}
		// Reached for an empty list, or when every weight is zero: rand is then 1 and no weight of
		// 0 meets it.
		return null;
	}


    /**
     * 网络实体转换广告模型
     * @param entity
     */
	private static AdModel changeAD(ADItem entity, String typeCode){

		// Absorbs the null that getStartADSEntity returns when it draws nothing.
		if(entity == null){
			return null;
		}
		AdModel model = new AdModel();
		model.setWebAdSpaceId(entity.getWebAdSpaceId());
		// The id comes from the item number. getADUrl never resets it, so it survives the URL
		// fallback.
		model.setId(entity.getWebAdItemNo());

		Logger.d("changeAD : "+ entity.getWebAdItemNo() + "typeCode ： "+ typeCode);

		// typeCode must be non-null. Only the splash type looks for a local file.
		if(typeCode.equals(ADConstant.AdSpaceType.GPA.getTypeCode())){  //如果是开屏广告
			List<ADMaterial> dbList = DBHelper.Companion.getInstance().getDaoSession()
					.getADMaterialDao().queryBuilder()
					.where(ADMaterialDao.Properties.MaterialId.eq(entity.getMaterialId())).list();
			Logger.d("===========");
			//判断文件是否存在
            if(dbList != null && dbList.size() >0){
            	Logger.d("数据库物料存在");
                // A random index in 0..size-1 chooses one of the downloaded copies of this
                // material. The same index feeds the path and the existence check below.
                int rand =  (int)Math.floor(Math.random() * dbList.size());
                model.setFilePath(dbList.get(rand).getFileName());
                //再判断下磁盘上的文件是否存在
                File file = new File(dbList.get(rand).getFileName());
                if(!file.exists()){
					Logger.d("文件物料不存在");
                    // The file is recorded in the table but gone from disk, so the path is cleared
                    // and the model falls back to a network URL. The model becomes null if no
                    // publish URL exists.
                    model.setFilePath("");
                    //获取广告地址
                    model = getADUrl(entity,model);
					//防止文件被误删，导致找不到广告素材
                    if(model == null){
                        return null;
                    }
                }
                model.setOpenUrl(entity.getJumpUrl());
				if(ADConstant.AdType.PHOTO.getValue().equals(entity.getMaterialType())){
					model.setType(ADConstant.AdType.PHOTO);
				}else if(ADConstant.AdType.VIDEO.getValue().equals(entity.getMaterialType())){
					model.setType(ADConstant.AdType.VIDEO);
				}
                model.setSkipTime(entity.getDisplayDuration());
            }else{
                // A splash item with no downloaded material is dropped, even when it has publish
                // URLs.
                return null;
            }
		}else{
		   // Other types depend on publish URLs alone; null from getADUrl passes straight through.
		   AdModel temp =  getADUrl(entity,model);
		   if(temp != null){
		   	return temp;
		   }else{
		   	return null;
		   }
		}
		return model;
	}


	/**
	 * 获取广告的url
	 * @param entity
	 * @param model
	 */
	private static AdModel getADUrl( ADItem entity, AdModel model) {
		//判断网络地址是否有效
		if(entity.getPublishUrls() != null &&entity.getPublishUrls().size() >0){
			// Width and height are copied only when the item carries its space; otherwise the
			// model keeps its defaults.
			if(entity.getWebAdSpace() != null){
				model.setWidth(entity.getWebAdSpace().getWidth());
				model.setHeight(entity.getWebAdSpace().getHeight());
			}
			// Picks one of the publish URLs uniformly at random. The passed model is filled in
			// place and returned.
			int rand =  (int)Math.floor(Math.random() * entity.getPublishUrls().size());
			model.setUrl(entity.getPublishUrls().get(rand));
			model.setOpenUrl(entity.getJumpUrl());
			model.setWebAdSpaceId(entity.getWebAdSpaceId());
			if(ADConstant.AdType.PHOTO.getValue().equals(entity.getMaterialType())){
				model.setType(ADConstant.AdType.PHOTO);
			}else if(ADConstant.AdType.VIDEO.getValue().equals(entity.getMaterialType())){
				model.setType(ADConstant.AdType.VIDEO);
			}
			model.setSkipTime(entity.getDisplayDuration());
		}else{
			return null;
		}
		return model;
	}

	/**
	 * 获取信息流的列表广告
	 */
	public static List<AdModel> getADModelList( String columnId ){
		//首先抽出信息流列表
		List<ADItem> rootList = ADHelper.getADBySpace(ADConstant.AdSpaceType.IFA.getTypeCode());

		List<ADItem> effectList = new ArrayList<>();

		//然后挑出符合columnId且在投放时间内的ADItem
		for(ADItem item: rootList){
			boolean isContain = false;
			if(item.getTags() != null &&item.getTags().size() >0){
				for(ADColumn column :item.getTags()){
					// An item qualifies when any tag named "webMediaColumnId" has a value equal to
					// columnId; getTag must be non-null.
					if(column.getTag().equals("webMediaColumnId")
							&&column.getValue().equals(columnId)){
						isContain = true;
						break;
					}
				}

				//判断时间
				if(isContain){
					// Only the first publish window is checked, so each item needs at least one
					// entry in publishTimes.
					String startTime = item.getPublishTimes().get(0).getStartTime();
					String endTime = item.getPublishTimes().get(0).getEndTime();
					Date start = DateUtil.getDateFromString(startTime, "yyyy-MM-dd HH:mm:ss");
					Date end = DateUtil.getDateFromString(endTime, "yyyy-MM-dd HH:mm:ss");
					long nowTime = System.currentTimeMillis();

					// Both bounds are exclusive: at exactly the start or end time the item is
					// skipped.
					if((nowTime < end.getTime() && (nowTime > start.getTime()))){
						effectList.add(item);
					}
				}
			}
		}


		//根据景位分组
		if(effectList.size()>0){

			//存放广告对象
			List<AdModel> list = new ArrayList<>();
			// Groups items by the first entry of feedsRank, the list position the ad should take.
			// Items without feedsRank are dropped.
			Map<Integer, List<ADItem>> hashMap = new HashMap<>();


			for(ADItem item : effectList){
				if(item.getFeedsRank() != null && item.getFeedsRank().size()>0){
					Integer space = item.getFeedsRank().get(0);
					List<ADItem> temp = hashMap.get(space);
					if(temp == null){
						temp = new ArrayList<>();
					}
					temp.add(item);
					hashMap.put(space,temp);
				}
			}


			//通过随机算法得出来每个景位的adItem
			for(int space : hashMap.keySet()){

				List<ADItem> temp = hashMap.get(space);
				if(temp != null && temp.size()>0){
					// One weighted draw per position. The IFA code skips the local-file branch, so
					// an item without publish URLs leaves its position empty.
					AdModel model = changeAD(getStartADSEntity(temp),ADConstant.AdSpaceType.IFA.getTypeCode());
					//记录列表的广告位
					if(model != null){
						model.setListNum(space);
						list.add(model);
					}
				}
			}

			// Orders the result by list position, ascending.
			Collections.sort(list, new Comparator<AdModel>() {
				@Override
				public int compare(AdModel o1, AdModel o2) {
					return o1.getListNum()-o2.getListNum();
				}
			});

	       return list;
		}else{
			// Null means no item passed the column and time filters. An empty list is returned
			// when items passed but none could be placed.
			return null;
		}
	}


	/**
	 * Returns a single model for a space type. One weighted draw runs across all time-valid items,
	 * whatever their webAdSpaceId. The real typeCode is passed on, so splash ads take the
	 * local-file path.
	 */
	public static AdModel getADModelBySpace( String typeCode ){

		List<ADItem> effectList = new ArrayList<>();
		List<ADItem> rootList = ADHelper.getADBySpace(typeCode);

		for(ADItem item : rootList){
			//判断时间
			String startTime = item.getPublishTimes().get(0).getStartTime();
			String endTime = item.getPublishTimes().get(0).getEndTime();
			Date start = DateUtil.getDateFromString(startTime, "yyyy-MM-dd HH:mm:ss");
			Date end = DateUtil.getDateFromString(endTime, "yyyy-MM-dd HH:mm:ss");

			long nowTime = System.currentTimeMillis();
			//广告时间有效
			if((nowTime < end.getTime() && (nowTime > start.getTime()))){
				effectList.add(item);
			}
		}

		Logger.d("effectList : " + effectList.size());
		//权重计算获取新的AdModel
		if(effectList.size() >0){
			return changeAD(getStartADSEntity(effectList),typeCode);
		}else{
			return null;
		}
	}


	/**
	 * 获取广告列表
	 */
	public static List<AdModel> getADModelListBySpace( String typeCode ){

		List<AdModel> list = new ArrayList<>();
		List<ADItem> rootList = ADHelper.getADBySpace(typeCode);

		List<ADItem> effectList = new ArrayList<>();

		for(ADItem item : rootList){
			//判断时间
			String startTime = item.getPublishTimes().get(0).getStartTime();
			String endTime = item.getPublishTimes().get(0).getEndTime();
			Date start = DateUtil.getDateFromString(startTime, "yyyy-MM-dd HH:mm:ss");
			Date end = DateUtil.getDateFromString(endTime, "yyyy-MM-dd HH:mm:ss");

			long nowTime = System.currentTimeMillis();
			//广告时间有效
			if((nowTime < end.getTime() && (nowTime > start.getTime()))){
				effectList.add(item);
			}
		}


		if(effectList.size()>0){

			// Groups the time-valid items by their ad space id, creating each group's list on
			// first use.
			Map<String, List<ADItem>> hashMap = new HashMap<>();

			for(ADItem item : effectList){

				if(hashMap.get(item.getWebAdSpaceId()) != null){
					List<ADItem> data = hashMap.get(item.getWebAdSpaceId());
					data.add(item);
					hashMap.put(item.getWebAdSpaceId(),data);
				}else{
					List<ADItem> data = new ArrayList<>();
					data.add(item);
					hashMap.put(item.getWebAdSpaceId(),data);
				}
			}


			//通过随机算法得出来每个景位的adItem
			for(String key : hashMap.keySet()){
				List<ADItem> temp = hashMap.get(key);
				if(temp != null && temp.size()>0){
					// The IFA code is passed instead of typeCode, so items here are always
					// converted from publish URLs.
					AdModel model = changeAD(getStartADSEntity(temp),ADConstant.AdSpaceType.IFA.getTypeCode());
					if(model != null){
						list.add(model);
					}
				}
			}
		}

		// Orders models by height divided by width, larger ratio first, so taller shapes come
		// before wider ones.
		Collections.sort(list, new Comparator<AdModel>() {
			@Override
			public int compare(AdModel o1, AdModel o2) {
				if((o1.getHeight()*1f/(o1.getWidth() *1f)) > (o2.getHeight()*1f/(o2.getWidth() *1f))){
					return -1;
				}else{
					return 1;
				}
			}
		});

		// Unlike getADModelList, this returns an empty list rather than null when nothing
		// qualifies.
		return list;
	}

	/**
	 * 配置信息过期，清空广告素材目录和数据库
	 */
	public static void clearAD() {
		// Removes the ad material directory entry, then calls DBHelper's clear.
		File file = new File(DiskUtil.getADDir());
		if(file.exists()){
			file.delete();
		}
		DBHelper.Companion.getInstance().clear();
	}

	public static void recordAD(AdModel model, String recordType){
		// A null model records nothing.
		if (model != null) {
			ADBehavior behavior = new  ADBehavior();
			behavior.setRecordType(recordType);
			// The request id is the current millisecond time as a string.
			behavior.setRequestId(String.valueOf(System.currentTimeMillis()));
			behavior.setWebAdSpaceId(model.getWebAdSpaceId());
			// An empty user id is stored as "undefined".
			behavior.setUserId(TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserId())? "undefined":ResourcePreloadUtil.getPreload().getUserId());
			behavior.setStartTime(DateUtil.getStringDateTime(System.currentTimeMillis()));
			behavior.setVersion("v1");
			// The application id is whatever HttpHelper.AD_KEY holds at call time, which initAD
			// may have set.
			behavior.setApplicationId(HttpHelper.AD_KEY);
			behavior.setWebAdItemNo(model.getId());
			DBHelper.Companion.getInstance().getDaoSession().getADBehaviorDao().save(behavior);
		}
	}


	/**
	 * Returns at most 100 stored behavior rows; the query sets no order.
	 */
	public static List<ADBehavior> getADBehavior(){
		return DBHelper.Companion.getInstance().getDaoSession().getADBehaviorDao()
				.queryBuilder().limit(100).list(); //最多100条
	}

}
