/*
 * Builds the share flows behind one shared instance: a bottom sheet of share targets, a poster
 * dialog, and helpers that post to social platforms through the share SDK. showShareDialog maps
 * each clicked item type to one of these: a web-link share via shareToUM, opening the share URL in
 * a browser, copying it, or the poster dialog. Any other type goes to the caller's ShareCallback.
 * The poster path draws part of the poster view into a JPEG file on the UI thread and then shares
 * that file as an image. Both share helpers report to the same listener, which only logs. A
 * WebView setup, an asset-serving WebViewClient and a JavaScript bridge sit alongside for pages
 * that show the share content.
 */
package com.lorronex.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.model.ShareInfoModel;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.share.adapter.ShareAdapter;
import com.lorronex.share.model.ShareItemModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.json.JSONObject;

/** 分享工厂 **/
public class ShareDialogFactory {
    /**
     * Created eagerly and reached through getITEM; the private constructor keeps it the only
     * instance, and the instance holds no per-call state besides the stateless listener below.
     */
    private static final ShareDialogFactory ITEM = new ShareDialogFactory();

    private ShareDialogFactory() {}

    public static ShareDialogFactory getITEM() {
        return ITEM;
    }

    /*********************************** 分享内容 ********************************************/
    private final UMShareListener umShareListener = new UMShareListener() {

        // Start and cancel are ignored and only success and failure are logged, so callers of
        // shareToUM or the poster share get no outcome back.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("share","分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.d("share","分享失败:" + t.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /*********************************** 分享面板 ********************************************/
    public void showShareDialog(Activity activity, ShareInfoModel shareInfoModel, String title, List<ShareItemModel> items, ShareCallback shareCallback) {
        // A null or empty title becomes the default label. Built-in types are handled here and
        // close the sheet. Unknown types reach shareCallback with the dialog and adapter still
        // open, so the callback decides whether to dismiss.
        ShareDialogView dialog = new ShareDialogView(activity, TextUtils.isEmpty(title)?"分享":title, items, new ShareAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ShareAdapter.ShareHolder holder, ShareItemModel model, int position, Dialog dg, ShareAdapter adapter) {
                switch (model.getType()){
                    case QQ:
                        shareToUM(activity,shareInfoModel,null,SHARE_MEDIA.QQ);
                        dg.dismiss();
                        break;
                    case WEIXIN:
                        shareToUM(activity,shareInfoModel,null,SHARE_MEDIA.WEIXIN);
                        dg.dismiss();
                        break;
                    case QENGYOUQUAN:
                        shareToUM(activity,shareInfoModel,null,SHARE_MEDIA.WEIXIN_CIRCLE);
                        dg.dismiss();
                        break;
                    case WEIBO:
                        shareToUM(activity,shareInfoModel,null,SHARE_MEDIA.SINA);
                        dg.dismiss();
                        break;
                    case WEB:
                        // WEB hands the URL to an external app through an ACTION_VIEW intent; it
                        // does not use this class's WebView setup.
                        showWebView(activity,shareInfoModel);
                        dg.dismiss();
                        break;
                    case LINK:
                        copyLinkUrl(activity,shareInfoModel);
                        dg.dismiss();
                        break;
                    // The poster dialog is shown first and the sheet is dismissed afterwards; the
                    // two are separate dialogs on the same activity.
                    case HAIBAO:
                        showHaiBao(activity,shareInfoModel);
                        dg.dismiss();

                        break;
                    default:
                        // Without a callback, an unknown item type does nothing and the sheet
                        // stays open.
                        if(shareCallback!=null)
                            shareCallback.shareCallback(model.getType(),model,dg,adapter);

                        break;
                }
            }
        });
        // Tapping outside closes the sheet without notifying the callback.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
    private void showHaiBao(Activity activity,ShareInfoModel shareInfoModel){
        showPaperShare(activity,shareInfoModel);
    }
    /** 复制链接 **/
    private void copyLinkUrl(Context context, ShareInfoModel shareInfoModel){
        // The raw share URL is copied with no emptiness or scheme check, and the confirmation
        // toast always shows.
        String url=shareInfoModel.getShareUrl();
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("text",url));
        ToastUtils.showShort("已复制链接到剪贴板");
    }

    private void showWebView(Context activity,ShareInfoModel shareInfoModel){
        String url=shareInfoModel.getShareUrl();
        // Only non-empty http or https addresses reach the intent; for example, a scheme-less
        // address fails the second check and only shows a toast.
        if(TextUtils.isEmpty(url)){
            ToastUtils.showShort("分享地址不存在");
            return;
        }

        if(url.startsWith("http://") || url.startsWith("https://") ){
        } else {
            ToastUtils.showShort("分享地址不正确");
            return;
        }
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));//Url 就是你要打开的网址
        intent.setAction(Intent.ACTION_VIEW);
        activity.startActivity(intent); //启动浏览器
    }
    /** 海报分享 **/
    public void showPaperShare(Activity activity, ShareInfoModel shareInfoModel){
        String shareUrl=shareInfoModel.getShareUrl();
        Dialog mDialog=new Dialog(activity,R.style.BottomDialog);
        View paperView=LayoutInflater.from(activity).inflate(R.layout.layout_share_paper_item,null);
        mDialog.setContentView(paperView);
        // setContentView must run first, because it gives the inflated root the margin layout
        // params that this cast reads and widens to the screen width.
        ViewGroup.MarginLayoutParams layoutParams= (ViewGroup.MarginLayoutParams) paperView.getLayoutParams();
        layoutParams.width=activity.getResources().getDisplayMetrics().widthPixels;
        paperView.setLayoutParams(layoutParams);
        Window window=mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f; // 透明度
        window.setAttributes(lp);
        RelativeLayout btnBack=mDialog.findViewById(R.id.btn_back);
        btnBack.setOnClickListener(v->{
            mDialog.dismiss();
        });
        //右下角内容
        RelativeLayout shareContent=mDialog.findViewById(R.id.shareContent);

        //海报方式
        mDialog.show();
        RoundCornerImageView ivCover=mDialog.findViewById(R.id.ivCover);
        TextView tvTitle=mDialog.findViewById(R.id.tvTitle);
        ImageView ivQRCode=mDialog.findViewById(R.id.ivQRCode);
        TextView tvYear=mDialog.findViewById(R.id.tvYear);
        TextView tvMonth=mDialog.findViewById(R.id.tvMonth);
        TextView tvDay=mDialog.findViewById(R.id.tvDay);
        //封面图
        if (shareInfoModel.getThumbnail() != null && !shareInfoModel.getThumbnail().isEmpty()) {
            // Only the first thumbnail is loaded, asynchronously by Glide; with no thumbnails
            // ivCover keeps whatever the layout gives it.
            Glide.with(activity).load(shareInfoModel.getThumbnail().get(0)).into(ivCover);
        }
        //标题
        tvTitle.setText(shareInfoModel.getTitle());
        //时间
        String publishDate=shareInfoModel.getPublishDate();
        // Expects a date such as "2021-03-05T10:00:00" or "2021-03-05 10:00:00"; this yields
        // "2021-03-05", split into year, month and day. A null date, or one with fewer than three
        // dash parts, leaves the date fields unset.
        if(publishDate!=null){
            publishDate=publishDate.split("[T ]")[0];
            String[] publishDateStr=publishDate.split("-");
            if(publishDateStr.length>=3){
                tvYear.setText(publishDateStr[0]);
                tvMonth.setText(publishDateStr[1]);
                tvDay.setText(publishDateStr[2]);
            }
        }
        //二维码
        MultiFormatWriter multiFormatWriter=new MultiFormatWriter();
        // An empty URL leaves the QR image unset. Otherwise a 350x350 module matrix is turned into
        // a bitmap; a WriterException is only printed and leaves the image unset.
        if(!TextUtils.isEmpty(shareUrl)) try {
            BitMatrix bitMatrix=multiFormatWriter.encode(shareUrl, BarcodeFormat.QR_CODE,350,350);
            BarcodeEncoder barcodeEncoder=new BarcodeEncoder();
            Bitmap bitmap=barcodeEncoder.createBitmap(bitMatrix);
            ivQRCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        //开始分享
        LinearLayout llQQ=mDialog.findViewById(R.id.ll_qq);
        // Click handlers run on the UI thread, so runOnUiThread inside saveImage runs the capture
        // immediately, before dismiss removes the view. The other three buttons follow the same
        // pattern with their own SHARE_MEDIA.
        llQQ.setOnClickListener(v->{
            shareImageToUM(activity,shareInfoModel,shareContent,SHARE_MEDIA.QQ);
            mDialog.dismiss();
        });
        LinearLayout llWX=mDialog.findViewById(R.id.ll_wx);
        llWX.setOnClickListener(v->{
            shareImageToUM(activity,shareInfoModel,shareContent,SHARE_MEDIA.WEIXIN);
            mDialog.dismiss();
        });
        LinearLayout llPYQ=mDialog.findViewById(R.id.ll_pyq);
        llPYQ.setOnClickListener(v->{
            shareImageToUM(activity,shareInfoModel,shareContent,SHARE_MEDIA.WEIXIN_CIRCLE);
            mDialog.dismiss();
        });
        LinearLayout llWB=mDialog.findViewById(R.id.ll_wb);
        llWB.setOnClickListener(v->{
            shareImageToUM(activity,shareInfoModel,shareContent,SHARE_MEDIA.SINA);
            mDialog.dismiss();
        });
    }

    /**
     * Draws v at its current size and writes it as JPEG at quality 70 to path/fileName. A view not
     * yet laid out, with zero width or height, produces no file and no message. With isTop the
     * canvas shifts up by a fifth of the width, so the top strip is cut off and a strip of that
     * height at the bottom stays undrawn; for example, w=1000 drops 200 px.
     */
    private void saveImage(Activity mContext, final View v,boolean isTop,String path, String fileName,boolean isShowMessage){
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Declared outside the try so the finally block can release the bitmap on every
                // path, including exceptions thrown by draw or the file write.
                Bitmap mBitmap = null;
                try {
                    final int w = v.getWidth();
                    final float h = v.getHeight();
                    if (w != 0 && h!= 0) {
                        // RGB_565 uses two bytes per pixel and has no alpha channel, which JPEG
                        // output cannot store anyway.
                        mBitmap = Bitmap.createBitmap(w, (int) h, Bitmap.Config.RGB_565);
                    }
                    if (mBitmap != null) {
                        Canvas canvas = new Canvas(mBitmap);
                        if(isTop){
                            canvas.translate(0, -w*0.2f);
                        }
                        v.draw(canvas);
                        File file = new File(path, fileName);
                        FileOutputStream out = new FileOutputStream(file);
                        mBitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
                        mBitmap.recycle();
                        out.close();
                        if(isShowMessage){
                            ToastUtils.showShort("截屏成功");
                        }
                    }
                } catch (Exception e) {
                    if(isShowMessage){
                        ToastUtils.showShort(R.string.photo_save_fail);
                    }
                } finally {
                    try {
                        if (mBitmap != null){
                            mBitmap.recycle();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Makes the same capture as the overload above, then shares the written file as an image with
     * title as text to platform. The share runs only when width and height are nonzero. If writing
     * fails, the exception skips the share. shareImageToUM passes false for isShowMessage, so such
     * failures are silent.
     */
    private void saveImage(Activity mContext, final View v,boolean isTop,String path, String fileName,boolean isShowMessage,String title,SHARE_MEDIA platform){
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap mBitmap = null;
                try {
                    final int w = v.getWidth();
                    final float h = v.getHeight();
                    if (w != 0 && h!= 0) {
                        mBitmap = Bitmap.createBitmap(w, (int) h, Bitmap.Config.RGB_565);
                        if (mBitmap != null) {
                            Canvas canvas = new Canvas(mBitmap);
                            if(isTop){
                                canvas.translate(0, -w*0.2f);
                            }
                            v.draw(canvas);
                            File file = new File(path, fileName);
                            FileOutputStream out = new FileOutputStream(file);
                            mBitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
                            mBitmap.recycle();
                            out.close();
                            if(isShowMessage){
                                ToastUtils.showShort("截屏成功");
                            }
                        }
                        // A new File for the same path and name opens what was just written; both
                        // the image and its thumbnail point to it.
                        File file = new File(path, fileName);
                        UMImage umImage=new UMImage(mContext,file);
                        umImage.setThumb(new UMImage(mContext,file));
                        ShareAction shareAction= new ShareAction(mContext);
                        shareAction.withText(title)
                                .withMedia(umImage)//标题//缩略图
                                .setPlatform(platform)
                                .setCallback(umShareListener)
                                .share();
                    }
                } catch (Exception e) {
                    if(isShowMessage){
                        ToastUtils.showShort(R.string.photo_save_fail);
                    }
                } finally {
                    try {
                        if (mBitmap != null){
                            mBitmap.recycle();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * userInfoModel is unused. A null or empty thumbnail list falls back to the app logo.
     */
    private final void shareToUM(Activity activity, ShareInfoModel infoModel, UserInfoModel userInfoModel,SHARE_MEDIA platform){
        // The share is a link card: share URL, title, the first thumbnail or the bundled logo, and
        // a fixed description, sent to one platform with the shared listener.
        UMWeb umWebImage=new UMWeb(infoModel.getShareUrl());
        UMImage image;
        umWebImage.setTitle(infoModel.getTitle());
        if(infoModel.getThumbnail()==null||infoModel.getThumbnail().isEmpty()){
            image = new UMImage(activity, R.drawable.icon_logo);//设置本地图片
        }else{
            image = new UMImage(activity, infoModel.getThumbnail().get(0));
        }
        umWebImage.setThumb(image);
        umWebImage.setDescription("点击可查看更多");
        new ShareAction(activity).withMedia(umWebImage).setPlatform(platform).setCallback(umShareListener).share();

    }

    private final void shareImageToUM(Activity activity, ShareInfoModel infoModel,View shareView,SHARE_MEDIA platform){

        // ImageLoadUtile supplies the directory and file name. isTop is true only when the model
        // has no thumbnails, so only then is the capture shifted up.
        String path=ImageLoadUtile.getPath();
        String fileName=ImageLoadUtile.getFileName();
        saveImage(activity,shareView,(infoModel.getThumbnail()==null||infoModel.getThumbnail().isEmpty())?true:false,path,fileName,false,infoModel.getTitle(),platform);

    }

    /**
     * Sets up a WebView for share pages. It turns on JavaScript, DOM storage, database, file
     * access and a wide viewport, turns off contents debugging, and installs a client that blocks
     * navigation once a page has loaded and cancels on SSL errors.
     */
    private void init(Context context,WebView mWebView){
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebView.setLongClickable(true);
        // Returning false keeps the WebView's default long-press handling.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                return false;
            }

        });
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if(Build.VERSION.SDK_INT >= 21)
            mWebSettings.setMixedContentMode(0);
        if (Build.VERSION.SDK_INT >= 19)
            WebView.setWebContentsDebuggingEnabled(false);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setUseWideViewPort(true);
        mWebView.setWebViewClient(new WebViewClient() {
            private final String PROTOCOL_HTTP = "http://";
            private final String PROTOCOL_HTTPS = "https://";
            private final String FILE_RAR = ".rar";
            private final String FILE_APK = ".apk";
            private final String FILE_ZIP = ".zip";
            // onPageStarted sets isRedirect and clears isPageOk. onPageFinished copies isRedirect
            // into isPageOk. Each override call clears isRedirect. So a page that finishes with no
            // navigation request during its load ends with isPageOk true. Requests that arrive
            // while isPageOk is false load normally inside the WebView.
            private boolean isRedirect = false;
            private boolean isPageOk=false;
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = "";
                // On API 21 and later the URL comes from the request's Uri; otherwise the
                // request's own string form is used.
                if (Build.VERSION.SDK_INT >= 21) {
                    url = request.getUrl().toString();
                } else {
                    url = request.toString();
                }
                isRedirect = false;
                if(!isPageOk){
                    return false;
                }
                // Any link containing "&isShare" is consumed and never loaded.
                if (url.contains("&isShare")) {
                    url = url.substring(url.indexOf("=") + 1, url.indexOf("&"));
                    return true;
                }
                try {
                    // 非 http(s) 的安装包/压缩包链接交给系统处理
                    if (!url.startsWith(PROTOCOL_HTTP) && !url.startsWith(PROTOCOL_HTTPS)
                            && (url.contains(FILE_APK) || url.contains(FILE_RAR) || url.contains(FILE_ZIP))) {
                        Intent intent = new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url));
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                }
                // Every other request after a page has loaded is blocked in this WebView,
                // including plain http and https links; only the intent launch above has any
                // effect.
                return true;
            }
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                isRedirect = true;
                isPageOk=false;
            }
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                isPageOk = isRedirect;
            }
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
            // Any certificate error cancels the load rather than proceeding.
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
    }

/**
 * 拦截部分 js/css 请求，改为从本地 assets 加载。
 * shouldInterceptRequest 在后台线程调用。
 */
    class MyWebView extends WebViewClient {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Matching is a substring test on the full URL, so any host serving these file names
            // gets the bundled copy. The MIME type comes from the URL's extension through
            // MimeTypeMap. If the asset cannot be opened, the request falls back to default
            // loading.
            if (Build.VERSION.SDK_INT >= 21) {
                // A null request, URL or path gets the default handling.
                if (request == null || request.getUrl() == null || request.getUrl().getPath() == null) {
                    return super.shouldInterceptRequest(view, request);
                }
                String s = request.getUrl().toString();
                if (TextUtils.indexOf(s, "/jquery-2.1.4.js") > -1) {
                    try {
                        return new WebResourceResponse(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(s)), "utf-8", view.getContext().getAssets().open("js/jquery-2.1.4.js"));
                    } catch (Exception e) {
                        return super.shouldInterceptRequest(view, request);
                    }
                } else if (TextUtils.indexOf(s, "/jquery.qrcode.min.js") > -1) {
                    try {
                        return new WebResourceResponse(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(s)), "utf-8", view.getContext().getAssets().open("js/jquery.qrcode.min.js"));
                    } catch (Exception e) {
                        return super.shouldInterceptRequest(view, request);
                    }
                } else if (TextUtils.indexOf(s, "/app-font-style.css") > -1) {
                    try {
                        return new WebResourceResponse(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(s)), "utf-8", view.getContext().getAssets().open("app-font-style.css"));
                    } catch (Exception e) {
                        return super.shouldInterceptRequest(view, request);
                    }
                }
            }
            return super.shouldInterceptRequest(view, request);
        }
    }
    class Js2JavaInterface {
        private final String TAG = "JsUseJaveInterface";
        private final Activity mActivity;
        private final WebView mWebView;
        private final ShareInfoModel mShareInfoModel;

        public Js2JavaInterface(Activity mShareActivity, WebView mWebView, ShareInfoModel shareInfoModel) {
            this.mActivity = mShareActivity;
            this.mWebView = mWebView;
            this.mShareInfoModel=shareInfoModel;
        }


        @JavascriptInterface
        public void sharePicDownload() {
            // Captures the whole WebView into a new file and toasts the result. The upward shift
            // applies when the model has no thumbnails.
            saveImage(mActivity,mWebView, (mShareInfoModel.getThumbnail() == null || mShareInfoModel.getThumbnail().isEmpty()),ImageLoadUtile.getPath(), ImageLoadUtile.getFileName(),true);
        }

        @JavascriptInterface
        public String getArticleInfo() {
            // Returns title, thumbnail list, a fixed type of 1 and the share URL as a JSON string.
            // JSONObject.put drops keys whose value is null. If a put throws, the keys added
            // before it are still returned.
            JSONObject object = new JSONObject();
            try {
                object.put("title", mShareInfoModel.getTitle());
                object.put("pic",mShareInfoModel.getThumbnail());
                object.put("type", 1);
                object.put("shareUrl",mShareInfoModel.getShareUrl());
            } catch (Exception e) {
            }
            return object.toString();
        }

    }
}
