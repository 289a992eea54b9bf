/*
 * Shows a web page inside a fragment, loaded either from a URL or from an inline HTML string, with
 * a toolbar and a JavaScript bridge that lets the page open new screens, set a toolbar button,
 * share content and save images. Arguments stored by newInstance are read back in getBundleExtras,
 * where the current account's token is appended to the URL for most entrances. assignViews then
 * configures the WVJBWebView, loads the page and registers the bridge handlers. MyWebViewClient
 * routes custom-scheme links to native code, and MyWebChromeClient passes page titles and
 * file-picker requests back to the fragment. mNavigationInfo is written by the page through the
 * bridge and read by the toolbar's right-button listener.
 */
package com.welbetia.dorm.module.waster;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.bean.DownloadInfo;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.share.ShareImageInfo;
import com.welbetia.dorm.bean.share.ShareInfo;
import com.welbetia.dorm.constant.Const;
import com.welbetia.dorm.control.DownloadManger;
import com.welbetia.dorm.control.DownloadTask;
import com.welbetia.dorm.control.RouterManager;
import com.welbetia.dorm.module.business.activity.ApplyOpenBizSuccessActivity;
import com.welbetia.dorm.module.share.ShareUtil;
import com.welbetia.dorm.module.share.fragment.ShareDialogFragment;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.module.web.NavigationInfo;
import com.welbetia.dorm.module.web.WebViewActivity;
import com.welbetia.dorm.mvp.presenters.impl.MkPresenter;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.widget.DesignToolbar;
import com.welbetia.dorm.utilty.ToastUtil;
import com.welbetia.dorm.utilty.Util;
import com.welbetia.dorm.utilty.umeng.UMengUtils;
import com.welbetia.lib.jsbridge.WVJBChromeClient;
import com.welbetia.lib.jsbridge.WVJBWebView;
import com.welbetia.lib.jsbridge.WVJBWebViewClient;
import com.welbetia.router.Router;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WebViewFragment extends BaseCommonFragment {
    /**
     * Selects whether getUrlString appends the token; 0 (the default when no entrance argument is
     * given) means the token is appended.
     */
    protected int mcurrentEntrance = 0;//入口
    private String mUrlString;
    private String mLoadData;
    private WVJBWebView mWebView;
    private String mTitle;
    private MkPresenter mkPresenter;
    //支付宝
    public static final int ZHIMA = 1;
    //商业街常见问题
    public static final int BUSINESS_QUESTION = 2;
    //成为商户
    public static final int BUSINESS_DEAL = 3;
    //超级宿舍
    public static final int SUPER_DORM_INTEREST = 4;

    //webview 入口参数类型
    private static final String EXTRA_DATA = "extra_data";
    /**
     * Bundle keys shared by the newInstance factories and getBundleExtras; a key written by one
     * side must be read under the same name by the other.
     */
    private static final String EXTRA_ENTRANCE_TAG = "entrance";

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_IS_DATA = "extra_is_data";

    private static final String EXTRA_NAVIGATION = "navigation";
    private DesignToolbar mToolbar;
    private boolean loading = false;
    //是否显示操作栏
    private boolean isShowNavigation=false;
    /**
     * Two distinct request codes let onActivityResult tell which picker callback, the single-Uri
     * one or the Uri-array one, is waiting for the result.
     */
    private static final int FILECHOOSER_RESULTCODE = 3;
    private static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    /**
     * Pending picker callback for the older single-Uri path; held from openFileChooserImpl until
     * onActivityResult answers it once and clears it.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending picker callback for the onShowFileChooser path; answered once in onActivityResult
     * and then cleared.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * Replaced on each setNavigationButton call from the page; stays null until the page calls it,
     * which makes the right button fall back to reload.
     */
    private NavigationInfo mNavigationInfo;
    //是否本地加载
    private boolean isLoadData=false;
    /**
     * get instance of WebViewFragment
     *
     * @return WebViewFragment
     */
    public static WebViewFragment newInstance(String url, String title,
                                              boolean isShowNavigation) {
        // With no entrance argument, getBundleExtras reads entrance 0, so the token is appended to
        // this URL.
        Bundle args = new Bundle();
        WebViewFragment fragment = new WebViewFragment();
        args.putString(EXTRA_URL, url);
        args.putString(EXTRA_TITLE, title);
        args.putBoolean(EXTRA_NAVIGATION, isShowNavigation);
        fragment.setArguments(args);
        return fragment;
    }

    public static WebViewFragment newInstance(String url, String title,
                                              boolean isShowNavigation, int entrance) {
        // The entrance decides whether the token is added: 1, 2 or 3 leave the URL as given, any
        // other value appends it.
        Bundle args = new Bundle();
        WebViewFragment fragment = new WebViewFragment();
        args.putString(EXTRA_URL, url);
        args.putString(EXTRA_TITLE, title);
        args.putBoolean(EXTRA_NAVIGATION, isShowNavigation);
        args.putInt(EXTRA_ENTRANCE_TAG, entrance);
        fragment.setArguments(args);
        return fragment;
    }
    public static WebViewFragment newInstance(String data, String title,
                                              boolean isShowNavigation,boolean isLoadData) {
        // Stores HTML instead of a URL, so mUrlString stays null and isSameHost returns false for
        // every link the page asks to open.
        Bundle args = new Bundle();
        WebViewFragment fragment = new WebViewFragment();
        args.putString(EXTRA_DATA, data);
        args.putString(EXTRA_TITLE, title);
        args.putBoolean(EXTRA_NAVIGATION, isShowNavigation);
        args.putBoolean(EXTRA_IS_DATA, isLoadData);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_webview;
    }

    @Override
    public void assignViews(View view) {
        // Both views must be found here; initWidgets and registerListener use mToolbar and
        // mWebView without null checks.
        mToolbar=(DesignToolbar)view.findViewById(R.id.toolbar);
        mWebView = (WVJBWebView) view.findViewById(R.id.webview);
        // The WebView is set up and loaded only when a non-empty URL or non-empty inline HTML is
        // present; otherwise it is left blank.
        if (mWebView != null
                && ((mUrlString != null && (mUrlString.length() > 0))||(mLoadData!=null && (mLoadData.length() > 0)))) {
            try {
                mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
                mWebView.getSettings().setSaveFormData(false);
                mWebView.getSettings().setJavaScriptEnabled(true);
                mWebView.getSettings().setDefaultTextEncodingName("utf-8");
                mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                mWebView.getSettings().setSupportZoom(false);
                //启用DOM存储
                mWebView.getSettings().setDomStorageEnabled(true);
                //关闭数据库
                mWebView.getSettings().setDatabaseEnabled(false);
                //设置缓存
                mWebView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
                // The app cache path points at the application's cache directory, although the app
                // cache itself is switched off a few lines below.
                String appCachePath = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
                mWebView.getSettings().setAppCachePath(appCachePath);
                mWebView.getSettings().setAllowFileAccess(true);
                mWebView.getSettings().setAppCacheEnabled(false);
                // Uses the same User-Agent header that the app's own HTTP requests send, so the
                // server sees one identity from both.
                mWebView.getSettings().setUserAgentString(OkRequestManager.getDefaultRequestHeader().get("User-Agent"));
                // History, cache and SSL choices are cleared before the first load so each opening
                // starts from an empty state.
                mWebView.clearHistory();
                mWebView.clearCache(true);
                mWebView.clearSslPreferences();
                mWebView.setWebViewClient(new MyWebViewClient(this.mWebView));
                final MyWebChromeClient webChromeClient = new MyWebChromeClient(this.mWebView);
                mWebView.setWebChromeClient(webChromeClient);
                mWebView.requestFocus();
                mWebView.setDownloadListener(new MyWebViewDownLoadListener());
                mWebView.getSettings().setJavaScriptEnabled(true);
                // In data mode the charset is given inside the MIME type, so the separate encoding
                // argument is left null.
                if (isLoadData){
                    mWebView.loadData(mLoadData,"text/html; charset=UTF-8", null);
                }else {
                    mWebView.loadUrl(mUrlString);
                }
                registerWebviewJsHandlers();
                // Below API 17 the system registers this JavaScript interface on its own; it is
                // removed there.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }
                // Remote debugging of page content is turned on only in debug builds on API 19 and
                // later.
                if (Const.DEBUG && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    mWebView.setWebContentsDebuggingEnabled(true);
                }
            } catch (Throwable e) {
                // Any failure during setup is only printed; the fragment stays open with whatever
                // part of the setup already ran.
                e.printStackTrace();
            }
        }
    }
    public void registerWebviewJsHandlers() {
        // Opens the given URL in a new WebViewActivity only when its host matches this page's
        // host; missing url or title keys throw JSONException, which is caught, so nothing opens.
        // The reply carries result NO on every path.
        mWebView.registerHandler("pushViewWithUrlAndTitle", (data, callback) -> {
            JSONObject response = new JSONObject();
            // Non-object payloads leave an empty JSONObject, so the getString calls below throw
            // and are caught.
            if (data instanceof JSONObject) {
                response = (JSONObject) data;
            }
            String result = "NO";
            try {
                String url = response.getString("url");
                String title = response.getString("title");
                if (isSameHost(url)) {
                    WebViewActivity.start(getActivity(), url, title, true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callback.callback("{'result':'" + result + "', 'message':'push view success'}");
        });
        mWebView.registerHandler("setNavigationButton", (data, callback) -> {
            JSONObject response = new JSONObject();
            if (data instanceof JSONObject) {
                response = (JSONObject) data;
            }
            String title = null;
            String link = null;
            String type = null;
            String image = null;
            // A fresh NavigationInfo is made on each call, so fields the page leaves out are not
            // kept from an earlier call.
            mNavigationInfo=new NavigationInfo();
            try {
                if(response.has("link")) {
                    link = response.getString("link");
                    mNavigationInfo.setLink(link);
                }
                if (response.has("title")) {
                    title = response.getString("title");
                    mNavigationInfo.setTitle(title);
                }
                if (response.has("type")) {
                    type = response.getString("type");
                    mNavigationInfo.setType(type);
                }
                if (response.has("image")) {
                    image = response.getString("image");
                    mNavigationInfo.setImage(image);
                }
                // The literal string "null" is treated like an empty title, so the right-button
                // text is not set to it.
                if (!TextUtils.isEmpty(title)&&!"null".equals(title)){
                    mToolbar.setShowRightButton(true);
                    mToolbar.setRightButtonText(title);
                }
               // Type "refresh" also sets a refresh icon; type "share" only sets the text. The
               // right-button listener reloads the page for both, since only "normal" links are
               // followed there.
               if (type!=null){
                   if (type.equals("refresh")){
                       mToolbar.setShowNabButton(true);
                       mToolbar.setRightButtonText("刷新");
                       mToolbar.setRightButtonIcon(R.drawable.ic_refresh);
                   }
                   if (type.equals("share")){
                       mToolbar.setShowNabButton(true);
                       mToolbar.setRightButtonText("分享");
                   }
               }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callback.callback("{'result':'YES', 'message':'push view success'}");
        });

        // The payload's string form is mapped straight to a ShareInfo and shown in the share
        // dialog; this handler sends no reply to the page.
        mWebView.registerHandler("sharePlatform", (data, callback) -> {
                ShareInfo shareInfo=OkParamManager.getObject(data.toString(),ShareInfo.class);
                 ShareDialogFragment.show(getActivity(),shareInfo);
        });
        mWebView.registerHandler("payWithTypeAndParam", (data, callback) -> {
            JSONObject response = new JSONObject();
            if (data instanceof JSONObject) {
                response = (JSONObject) data;
            }
            // The type and param values are read, but the reply sent back is always result NO.
            String result = "NO";
            String type = null;
            String param = null;
            try {
                type = response.getString("type");
                param = response.getString("param");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callback.callback("{'result':'" + result + "', 'message':'java response'}");
        });
        // Only JSONObject payloads are handled: the content text goes to the clipboard, and each
        // image URL becomes a DownloadInfo that DownloadManger fetches while a loading message is
        // shown. No reply is sent back to the page.
        mWebView.registerHandler("shareContentAndImages", (data, callback) -> {
            JSONObject response = new JSONObject();
            if (data instanceof JSONObject) {
                Log.e("hpg",data.toString());
               final ShareImageInfo shareImage=OkParamManager.getObject(data.toString(),ShareImageInfo.class);
                Util.copyData(getActivity(),shareImage.getContent());
               if (shareImage.getImages()!=null){
                   List<DownloadInfo> list=new ArrayList<>();
                   // Builds one DownloadInfo per image URL, in the order given, each marked as not
                   // yet downloaded.
                   for (int i = 0; i <shareImage.getImages().size() ; i++) {
                       DownloadInfo info=new DownloadInfo();
                       info.setUrl(shareImage.getImages().get(i));
                       info.setDownload(false);
                       list.add(info);
                   }
                   showLoading("正在保存图片...");
                   DownloadManger manger=new DownloadManger(getActivity(), list, new DownloadTask.DownloadCallback() {
                       @Override
                       public void onSuccess(DownloadInfo info) {
                           // Each image success opens sharing at the page's shareIndex and hides
                           // the loading message.
                           ShareUtil.open(getActivity(),shareImage.getShareIndex());
                           hideLoading();
                       }

                       @Override
                       public void onFailed(DownloadInfo info) {
                           // The loading message is also hidden on failure and on progress
                           // reports.
                           hideLoading();
                       }

                       @Override
                       public void onProgress(int progress, DownloadInfo info) {
                           hideLoading();
                       }
                   });
                   manger.startDownload();
               }

            }

        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroys the WebView when the view goes away and drops the reference, so later code that
        // checks for null sees it as gone.
        if (mWebView!=null){
            mWebView.destroyDrawingCache();
            mWebView.destroy();
            mWebView=null;
        }
    }
    /**
     * Gives the bridge base class first refusal on every URL, then handles the app's own scheme
     * natively, and lets the WebView load ordinary links itself.
     */
    class MyWebViewClient extends WVJBWebViewClient {
        public MyWebViewClient(WVJBWebView webView) {
            super(webView);
        }
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Passes every request through unchanged to the bridge base class.
            return super.shouldInterceptRequest(view, request);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean ret = true;
            // When the base class handles the URL, the result is true. Otherwise an app-scheme URL
            // is handled by checkIsNativeWithUrl and also returns true.
            if (!super.shouldOverrideUrlLoading(view,url)) {
                WebView.HitTestResult hit = view.getHitTestResult();
                // For other URLs, a tapped anchor is loaded explicitly into this view and returns
                // true; any other hit type, or no hit result, returns false so the WebView loads
                // the URL itself.
                if (!checkIsNativeWithUrl(url)) {
                    if (hit != null) {
                        final int hitType = hit.getType();
                        if (hitType == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                            view.loadUrl(url);
                        } else {
                            ret = false;
                        }
                    } else {
                        ret = false;
                    }
                }
            } else {
                ret = true;
            }
            return ret;
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
    final class MyWebChromeClient extends WVJBChromeClient {
        public MyWebChromeClient(WVJBWebView webView) {
            super(webView);
        }
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 final JsResult result) {
            // Confirms the alert right away so the page's script continues without waiting for the
            // user.
            result.confirm();
            return super.onJsAlert(view, url, message, result);
        }
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page title is shown only when no title was passed in through the arguments.
            if (TextUtils.isEmpty(mTitle)) {
                mToolbar.setTitleText(title);
            }
        }
        /**
         * Older WebView versions call these un-annotated overloads; all three go to the same image
         * picker, and the accept type and capture values are ignored.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooserImpl(uploadMsg);
        }
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooserImpl(uploadMsg);
        }
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooserImpl(uploadMsg);
        }
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true keeps the callback, which must later be answered in onActivityResult.
            openFileChooserImplForAndroid5(filePathCallback);
            return true;
        }
    }
    /**
     * Starts a chooser for any openable image and keeps the callback until onActivityResult
     * delivers the result.
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"),
                FILECHOOSER_RESULTCODE);
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");
        // Wraps the image-selection intent in an explicit chooser carrying a title, then starts it
        // under the Lollipop request code.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent gives null. The callback is still answered with
        // that null, then cleared, so each callback gets exactly one answer.
        Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (mUploadMessageForAndroid5 != null) {
                // The array callback receives a one-element array for a pick and null for a
                // cancel.
                mUploadMessageForAndroid5.onReceiveValue(result != null ? new Uri[]{result} : null);
                mUploadMessageForAndroid5 = null;
            }
        }
    }
    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Logs the download details and then hands the URL to whatever external app handles
            // ACTION_VIEW; the WebView itself downloads nothing.
            Log.i("tag", "url="+url);
            Log.i("tag", "userAgent="+userAgent);
            Log.i("tag", "contentDisposition="+contentDisposition);
            Log.i("tag", "mimetype="+mimetype);
            Log.i("tag", "contentLength="+contentLength);
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
    private boolean checkIsNativeWithUrl(final String url) {
        boolean isNative=false;
        if (url != null && url.startsWith("hxdorm://")) {
            if (url.contains("hxdorm://copy")) {
                try {
                    String content=URLDecoder.decode(url.substring("hxdorm://copy?word=".length()), "UTF-8");
                    Util.copyData(getActivity(),content);
                    ToastUtil.showMessage(getActivity(),"已复制到剪贴板，记得去粘贴分享哦");
                    //友盟事件统计
                    UMengUtils.onEvent(getActivity(),"share_platform","复制链接");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                // Needs a current account with merchant info, since its role is read before the
                // URL is checked.
                final UserAccount account=UserAccount.currentAccount();
                final int role=account.getMerchantInfo().getRole();
                // The business-apply link is handled here only for roles 1 and 3; any other role,
                // or any other app-scheme URL, is passed to RouterManager.
                if (url.contains("hxdorm://business/apply")&&(role==3||role==1)){
                    int type = Integer.parseInt(url.substring(url.length() - 1));
                     open(type);
                }else {
                    RouterManager.open(url,mActivity);
                }
            }
            isNative=true;
        }
        return isNative;
    }
    //只打开与本页同一域名的链接（会带上token和原生接口）
    private boolean isSameHost(String url) {
        return mUrlString != null && Uri.parse(mUrlString).getHost() != null
                && Uri.parse(mUrlString).getHost().equals(Uri.parse(url).getHost());
    }
    private String getUrlString(String inUrl) {
        String baseUrl = inUrl;
        // Entrances 1 to 3 keep the URL as given; every other value, including the default 0, gets
        // the current account's token appended.
        switch (mcurrentEntrance) {
            case ZHIMA:
            case BUSINESS_QUESTION:
            case BUSINESS_DEAL:
                break;
            default:
                if (inUrl.contains("?")) {
                    baseUrl = inUrl + "&token=" + UserAccount.currentAccount().strToken;
                } else {
                    baseUrl = inUrl + "?token=" + UserAccount.currentAccount().strToken;
                }
                break;
        }
        return baseUrl;
    }
    @Override
    public void initPresenter() {
        mkPresenter=new MkPresenter();
    }
    @Override
    public void initWidgets() {
        // Applies the title and navigation flag read from the arguments.
        mToolbar.setShowNabButton(isShowNavigation);
        mToolbar.setTitleText(mTitle);
    }
    @Override
    public void getBundleExtras(Bundle extras) {
        mTitle = extras.getString(EXTRA_TITLE);
        // Missing entrance means 0, which leads getUrlString to append the token.
        mcurrentEntrance=extras.getInt(EXTRA_ENTRANCE_TAG,0);
        if (extras.containsKey(EXTRA_NAVIGATION)) {
            isShowNavigation =extras.getBoolean(EXTRA_NAVIGATION);
        }
        if (extras.containsKey(EXTRA_IS_DATA)){
            isLoadData=extras.getBoolean(EXTRA_IS_DATA);
        }
        if (extras.containsKey(EXTRA_DATA)){
            mLoadData=extras.getString(EXTRA_DATA);
        }
        // The URL is rewritten with the token as soon as it is read, so mUrlString always holds
        // the token-bearing form that isSameHost compares against.
        if (extras.containsKey(EXTRA_URL)) {
            mUrlString = extras.getString(EXTRA_URL);
            mUrlString = getUrlString(mUrlString);
        }
    }
    @Override
    public boolean isBindEventBus() {
        return false;
    }
    @Override
    public void registerListener() {
        mToolbar.setOnRightMenuClickListener(new DesignToolbar.OnRightMenuClickListener() {
            @Override
            public void onRightClick() {
                // Without a page-set button, and for any type other than "normal" (including
                // "refresh" and "share"), the click reloads the page.
                if (mNavigationInfo==null){
                    mWebView.reload();
                }else {
                    if ("refresh".equals(mNavigationInfo.getType())){
                        mWebView.reload();
                    }else if ("normal".equals(mNavigationInfo.getType())){
                        // For "normal" the link must be set: app-scheme copy links go to the
                        // clipboard, other app-scheme links go to Router, and http or https links
                        // open a new WebViewActivity only on the same host. Other links do
                        // nothing.
                        String url=mNavigationInfo.getLink();
                        if (url.startsWith("hxdorm://")){
                            if (url.contains("hxdorm://copy")) {
                                try {
                                    // Same 19-character prefix cut and decode as in
                                    // checkIsNativeWithUrl, but without the toast or the analytics
                                    // event.
                                    String content=URLDecoder.decode(url.substring("hxdorm://copy?word=".length()), "UTF-8");
                                    Util.copyData(getActivity(),content);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }else {
                                Router.open(url);
                            }
                        }else if ((url.startsWith("http://")||url.startsWith("https://")) && isSameHost(url)){
                            WebViewActivity.start(getActivity(), mNavigationInfo.getLink(), mNavigationInfo.getTitle(), true);
                        }
                    }else {
                        mWebView.reload();
                    }
                }
            }
        });
        // The toolbar's navigation button closes the whole host activity rather than stepping back
        // in web history.
        mToolbar.setNavigationOnClickListener(v->{
            getActivity().finish();
        });

        // Only a back key-down with web history is consumed and steps back; every other key, and
        // back with no history, returns false so the activity handles it.
        mWebView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
            }
            return false;
        });
    }

    private void open(int shopType) {
       // Sends the business-open request with the shop type on the IO scheduler and handles the
       // reply on the main thread; onError and onCompleted do nothing.
       HttpClientManager.getInstance().getFaceSignService().businessOpen(OkParamManager.businessOpen(shopType))
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Subscriber<RespResult>() {
                   @Override
                   public void onCompleted() {

                   }

                   @Override
                   public void onError(Throwable e) {

                   }

                   @Override
                   public void onNext(RespResult respResult) {
                       // Status 0 opens the success screen, posts a MessageEvent, and finishes the
                       // host activity; any other status shows the server's message.
                       if (respResult.getStatus()==0){
                           ApplyOpenBizSuccessActivity.start(mActivity);
                           EventBus.getDefault().post(new MessageEvent(2002, 0));
                           mActivity.finish();
                       }else {
                           ToastUtil.showMessage(mActivity,respResult.getMsg());
                       }
                   }
               });
    }
}
