/*
 * Shows and edits the signed-in user's profile. initData fills the views from the preloaded user
 * model, loads trades and the user class through the view model, parses the region tree from the
 * province.json asset, and wires one click handler per row. Pickers, an action sheet and routed
 * screens write their choices back into the text views, which are the only store of edited values.
 * The save click copies those texts into a fresh UserInfoModel and hands it to the view model, and
 * a SUCCESS status then closes the activity. initViewObservable observes integralViewModel, so it
 * needs initData to have created it first. A picked avatar is shown and uploaded from
 * onActivityResult.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.console.CommunityConsoleI;
import com.lorronex.common.event.StateLiveData;
import com.lorronex.common.utils.GetJsonDataUtil;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentSettingUserInfoBinding;
import com.lorronex.news.model.JsonBean;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.TradeEntity;
import com.lorronex.news.viewmodel.IntegralViewModel;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.ActionSheetView;
import com.lorronex.view.NightStatusView;
import com.lorronex.view.entity.ActionSheetEntity;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

@Route(path = "/user/info/fgt")
public class SettingUserInfoFragment extends BaseFragment<FragmentSettingUserInfoBinding, SettingLoginViewModel> implements ActionSheetView.OnActionSheetSelected, DialogInterface.OnCancelListener {
    /**
     * Request code handed to the community module's head picker and checked again in
     * onActivityResult to pick out that result.
     */
    private static final int CROP_REQUEST_CODE = 1;
    private IntegralViewModel integralViewModel;
    /**
     * Non-null only when a preloaded user existed at initData; grade and icon are never copied
     * into it by the save click.
     */
    private UserInfoModel userInfo;
    /**
     * Three parallel levels for the region picker: entry i of options2Items holds the city names
     * of province i, and options3Items.get(i).get(c) holds the areas of city c in that province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private final ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Replaced by the view model's list once tradeEvent delivers it; until then the trade row
     * passes an empty list.
     */
    private List<TradeEntity> tradeList = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting_user_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).init();
    }

    @Override
    public void initData() {
        super.initData();
        // Created only once, so a repeated initData call reuses the same instance.
        if (integralViewModel == null) {
            integralViewModel = createViewModel(this, IntegralViewModel.class);
        }
        viewModel.getTradeList();
        viewModel.getUserClass();
        // Runs on this thread before the region listener is set, so the picker lists are filled
        // before that row can be clicked.
        initJsonData();
        // With no preloaded user, userInfo stays null and the fields stay empty, so the save click
        // does nothing.
        if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
            // A blank model rather than the preloaded one, so only the fields the save click sets
            // are carried over.
            userInfo = new UserInfoModel();
            // getSex treats any value other than "1", including null, as female.
            binding.tvSex.setText(getSex(ResourcePreloadUtil.getPreload().getUserInfoModel().getSax()));
            binding.tvRegion.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getAddress());
            binding.tvNickName.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getNickName());
            binding.realEt.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getUserName());
            binding.tvBirthDay.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getBirthday());
            binding.introductionEt.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getIntroduction());
            binding.gradeEt.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getGrade());
            binding.tvBing.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getMobile());
            binding.tvEmailName.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getEmail());
            binding.tvTrade.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getSocialPosition());
            if (TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserInfoModel().getMobile())) {
                binding.tvBingText.setText("手机号");
            } else {
                binding.tvBingText.setText("手机号");
            }
            // showCropImage skips an empty or null icon, leaving ivUserIcon unchanged.
            showCropImage(ResourcePreloadUtil.getPreload().getUserInfoModel().getIcon());
            // The result reaches integralEt through integralEvent, observed in initViewObservable.
            integralViewModel.getMineIntegral();
        }
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        binding.loginOutbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the token and user info both in the data store and in the in-memory
                // preload, so later reads of either find no user; the calling screen then gets
                // RESULT_OK.
                RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("token");
                RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("APP_LOGIN_USER_INFO");
                ResourcePreloadUtil.getPreload().setToken(null);
                ResourcePreloadUtil.getPreload().setUserInfoModel(null);
                Intent intent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        binding.sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(getActivity());
                // The ids sex_n and sex_v come back through onClick(String), which sets the sex
                // text to match.
                List<ActionSheetEntity> list = new ArrayList<>();
                list.add(new ActionSheetEntity("sex_n", "男"));
                list.add(new ActionSheetEntity("sex_v", "女"));
                ActionSheetView.showSheet(getActivity(), SettingUserInfoFragment.this, SettingUserInfoFragment.this, list);
            }
        });
        binding.viewIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(getActivity());
                // Avatar picking is delegated to the community module found by route; if none is
                // found, the click does nothing, otherwise the result returns to onActivityResult
                // with CROP_REQUEST_CODE.
                CommunityConsoleI communityConsoleI = (CommunityConsoleI) ARouter.getInstance().build("/communityModel/community").navigation();
                if (communityConsoleI != null) {
                    communityConsoleI.selectHeadPics(CROP_REQUEST_CODE, getActivity());
                }
            }
        });
        binding.birthDay.setOnClickListener(view -> {
            hideSoftKeyboard(getActivity());
            // Built afresh on each click with default picker settings; the chosen date is written
            // by BirthDaySelectListener.
            TimePickerView pvTime = new TimePickerBuilder(getActivity(), new BirthDaySelectListener(SettingUserInfoFragment.this)).build();
            pvTime.show();
        });
        binding.region.setOnClickListener(view -> {
            hideSoftKeyboard(getActivity());
            showPickerView();
        });
        binding.trade.setOnClickListener(view -> {
            hideSoftKeyboard(getActivity());
            // The list is passed as it stands, so it is empty until tradeEvent has delivered one;
            // onResume re-reads socialPosition from the preloaded user when this screen shows
            // again.
            ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.MINE_TRADE).withSerializable("model", (Serializable) tradeList).navigation();
        });
        binding.bing.setOnClickListener(view -> {
            NewsModel model = new NewsModel(1000);
            // SettingPhoneBingFragment binds (rather than logs in by SMS) when the id says so.
            model.setId("绑定手机号");
            // The title depends on whether the preloaded user already has a mobile: change when
            // one is set, bind otherwise.
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null && !TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserInfoModel().getMobile())) {
                model.setTitle("更换手机号");
            } else {
                model.setTitle("绑定手机号");
            }
            ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.BING_PHONE_NUM).withSerializable("model", model).navigation();
        });
        binding.rlSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo == null) {
                    return;
                }
                // Every value is read from its view, so a choice made in a picker or the action
                // sheet is saved as its display text; sex becomes "1" or "0" through getSexCode.
                userInfo.setSax(getSexCode());
                userInfo.setAddress(binding.tvRegion.getText().toString());
                userInfo.setMobile(binding.tvBing.getText().toString());
                userInfo.setNickName(binding.tvNickName.getText().toString());
                userInfo.setUserName(binding.realEt.getText().toString());
                userInfo.setBirthday(binding.tvBirthDay.getText().toString());
                userInfo.setIntroduction(binding.introductionEt.getText().toString());
                userInfo.setEmail(binding.tvEmailName.getText().toString());
                userInfo.setSocialPosition(binding.tvTrade.getText().toString());
                // A SUCCESS later posted on mStatus, observed in initViewObservable, finishes the
                // activity.
                binding.getViewModel().saveUserInfo(userInfo);
            }
        });
    }

    /**
     * Any text other than 男, including an empty one, maps to "0"; for example 女 gives "0" and 男
     * gives "1".
     */
    private String getSexCode() {
        if (binding.tvSex.getText().toString().equals("男")) {
            return "1";
        } else {
            return "0";
        }
    }

    /**
     * The inverse of getSexCode. A null code gives female.
     */
    private String getSex(String sax) {
        if ("1".equals(sax)) {
            return "男";
        } else {
            return "女";
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only the grade from this model is shown; the other fields keep what initData set.
        viewModel.mEvent.observe(this, userInfoModel -> {
            binding.gradeEt.setText(userInfoModel.getGrade());
        });
        viewModel.tradeEvent.observe(this, list -> {
            // Kept for the trade row click, which passes this list on to the trade screen.
            tradeList = list;
        });
        integralViewModel.integralEvent.observe(this, integer -> {
            binding.integralEt.setText(String.valueOf(integer));
        });
        viewModel.mStatus.observe(this, new Observer<Constant.Status>() {
            @Override
            public void onChanged(Constant.Status status) {
                // Only SUCCESS finishes the activity; any other status leaves the form open for
                // another try.
                switch (status) {
                    case SUCCESS:
                        getActivity().finish();
                        break;
                    default:
                        break;
                }
            }
        });
        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this,
                (StateLiveData.StateEnum se) -> se.ordinal());

    }

    /**
     * Does nothing when no view in the activity has focus, since there is then no window token to
     * hide the keyboard from.
     */
    private void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(String type) {
        // Ids other than sex_n and sex_v are ignored; type must not be null because equals is
        // called on it.
        if (type.equals("sex_n")) {
            binding.tvSex.setText("男");
        } else if (type.equals("sex_v")) {
            binding.tvSex.setText("女");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are only passed to super.
        if (requestCode == CROP_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            try {
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    String path;
                    // Prefers the compressed file, then the cropped one, then the real path of the
                    // first selected item; for example an uncompressed but cropped image yields
                    // getCutPath().
                    path = selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).isCut() ? selectList.get(0).getCutPath() : selectList.get(0).getRealPath();
                    if (path != null) {
                        showCropImage(path);
                        // The local file is shown at once, before the upload result is known.
                        binding.getViewModel().uploadUserHead(path);
                    }
                }
            } catch (Exception e) {
                // Any failure while reading the selection is reported through CrashReport instead
                // of crashing the screen.
                CrashReport.postCatchedException(e);
            }
        }
    }

    private void showCropImage(String iconImage) {
        // Empty or null paths are skipped so the view keeps its current image; svg_avatar serves
        // as both the placeholder and the error image.
        if (!TextUtils.isEmpty(iconImage)) {
            ImageLoadUtile.displayRoundImgByFile(binding.ivUserIcon, iconImage, R.drawable.svg_avatar, R.drawable.svg_avatar);

        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }

    /**
     * 解析数据
     *
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(getActivity(), "province.json");//获取assets目录下的json文件数据

        // If the text is not a valid JSON array, parseData returns what it parsed so far, possibly
        // nothing, and the picker then has no provinces.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // Adding to options2Items and options3Items in the same order as options1Items keeps the
        // picker's indices aligned across all three levels.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                // The area names are copied into a new list, so the picker data does not share the
                // bean's own list.
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
    }

    private ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            // optJSONObject returns null for an element that is not an object, and calling
            // toString on it throws, ending the loop with only the items parsed before it.
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            // On any failure the stack trace is printed and the partial list is returned.
            e.printStackTrace();
        }
        return detail;
    }

    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "") + (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2) : "") + (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0 ? options3Items.get(options1).get(option2).get(options3) : "");
                binding.tvRegion.setText(tx);
            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        // The three lists must stay index-aligned as initJsonData builds them, since the picker
        // looks up each level by the positions chosen above it.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the trade after returning from the trade screen. Nothing is refreshed if the
        // preloaded user model is null.
        if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
            binding.tvTrade.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getSocialPosition());
        }
    }

}
