/*
 * Fills a WebViewTabFragment's newEntity from the Serializable stored under "model" in its
 * fragment arguments; the fragment runs this through ARouter.getInstance().inject(this) at the
 * start of initData.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.news.model.NewsModel;

public class WebViewTabFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewTabFragment substitute = (WebViewTabFragment)target;
    substitute.newEntity = (NewsModel) substitute.getArguments().getSerializable("model");
  }
}
