/*
 * Fills a LiveDetailChatFragment's detailModel from its argument Bundle by reading the
 * serializable stored under "param_detail", the same key as PARAM_KEY_DETAIL.
 */
package com.lorronex.news.fragment.live;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.news.model.NewsDetailModel;

public class LiveDetailChatFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveDetailChatFragment substitute = (LiveDetailChatFragment)target;
    // The cast assumes the stored value is a NewsDetailModel.
    substitute.detailModel = (NewsDetailModel) substitute.getArguments().getSerializable("param_detail");
  }
}
