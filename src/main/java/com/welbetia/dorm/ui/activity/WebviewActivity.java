/*
 * Shows one web page inside an activity. The launching intent supplies a URL and a title, the
 * current account token is appended to the URL as a query parameter, and the page loads with
 * JavaScript on and a bridge object attached. Link taps pass through MyWebViewClient, which first
 * offers the URL to the share helper, hands payment links to an outside viewer, and follows only
 * anchor taps inside the WebView. The back key walks WebView history before it finishes the
 * activity. The activity also registers with the Weibo share SDK in onCreate, so share results
 * that come back through onNewIntent or a recreated intent are shown as toasts by onResponse.
 */
package com.welbetia.dorm.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.utilty.JsInterface;
import com.welbetia.dorm.utilty.SendWeixinOrWeibo;
import com.welbetia.dorm.utilty.ToastUtil;
import com.welbetia.dorm.utilty.WebViewShareUtil;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

@SuppressLint("SetJavaScriptEnabled")
public class WebviewActivity extends BaseActivity implements IWeiboHandler.Response{
	/**
	 * Extra keys read in onCreate; launchActivity fills only the title and url keys.
	 */
	public static final String BK_TITLE = "title";
	public static final String BK_URL = "url";
	/**
	 * Read into isSnackBoxProtocal, which defaults to false when the extra is absent.
	 */
	public static final String BK_SNACKBOX_FLAG = "snackbox_flag";
	
	/**
	 * Created in onCreate and used again in onNewIntent, so onNewIntent depends on onCreate having
	 * run.
	 */
	private IWeiboShareAPI mWeiboShareAPI = null;
	private SendWeixinOrWeibo sendWxOrWeiboUtil;
	private boolean isInstalledWeibo;
	
    ViewGroup mRootView;
    WebView mWebView;
    /**
     * Filled from the "url" extra; the WebView is set up and loaded only when this is non-null and
     * non-empty.
     */
    private String mUrlString;

    /**
     * Optional "actName" extra; pushViewControlWithClass forwards it only when it equals "dorm".
     */
    private String actName;
    
    private boolean isSnackBoxProtocal = false;  //是否是零食盒协议的URL
    /**
     * True for about one second after a refresh tap; it is set and cleared on the UI thread in
     * onPreExecute and onPostExecute, not by the real page load.
     */
    private boolean loading = false;
    
    /**
     * Leaves the snackbox flag unset, so an activity started this way has isSnackBoxProtocal
     * false.
     */
    public static void launchActivity(Context context, String title, String url) {
		Intent i = new Intent(context, WebviewActivity.class);
		i.putExtra(BK_TITLE, title);
		i.putExtra(BK_URL, url);
		context.startActivity(i);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        
        mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
        mWeiboShareAPI.registerApp();
        isInstalledWeibo = mWeiboShareAPI.isWeiboAppInstalled();

        // Only a recreated activity passes its launch intent to the Weibo handler; on first
        // creation share results arrive through onNewIntent instead.
        if (savedInstanceState != null) {
        	mWeiboShareAPI.handleWeiboResponse(getIntent(), this);
        }
        
        actName = getIntent().getStringExtra("actName");
        if(actName!=null && "dorm".equals(actName)){
        }
        
        // When extras are missing, bd is null and getString throws; the catch only logs,
        // mUrlString stays null, and the WebView setup below is skipped.
        try {
            Bundle bd = getIntent().getExtras();
            String url = bd.getString("url");
            String title = bd.getString("title");
            
            setUrlString(url);
    		((TextView)fvById(R.id.titleView)).setText(title);
        } catch (Exception e) {
        	 Log.d("webview","get url failed");
        }
        
        // Read separately from the block above, so the flag keeps its false default when there are
        // no extras.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
        	isSnackBoxProtocal = bundle.getBoolean(BK_SNACKBOX_FLAG, false);
        }

		((Button) fvById(R.id.refresh_btn)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// mWebView is looked up later in onCreate, but this listener reads it only at
				// click time, after onCreate has finished.
				mWebView.reload();
				// The background step just sleeps one second, so loading marks a fixed window and
				// not the reload's progress.
				new AsyncTask<Void, Void, Void>(){
					@Override
					protected void onPreExecute() {
						super.onPreExecute();
						loading = true;
					}
					
					@Override
					protected Void doInBackground(Void... params) {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						return null;
					}
					
					@Override
					protected void onPostExecute(Void result) {
						super.onPostExecute(result);
						loading = false;
					}
				}.execute();
			}
		});

        fvById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

        mRootView = (ViewGroup) findViewById(R.id.rootview);
        mWebView = (WebView) findViewById(R.id.webview);

        // Without a URL the WebView keeps its defaults and loads nothing.
        if (mWebView != null && mUrlString != null && mUrlString.length() > 0) {
        	try{
        		WebSettings webSettings = mWebView.getSettings();
                webSettings.setSaveFormData(false);
                webSettings.setJavaScriptEnabled(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        		webSettings.setSupportZoom(false);
                // History, cache and SSL choices are cleared before the first load, so each
                // opening starts without state kept from earlier pages.
                mWebView.clearHistory();
        		mWebView.clearCache(true);
        		mWebView.clearSslPreferences();
        		mWebView.setWebViewClient(new MyWebViewClient());
        		MyWebChromeClient mWebChromeClient = new MyWebChromeClient();
        		
        		mWebView.setWebChromeClient(mWebChromeClient);
        		mWebView.requestFocus();
        		//用于webview处理下载的事件
        		mWebView.setDownloadListener(new MyWebViewDownLoadListener());
        		// 添加js监听类
        		JsInterface jsInterface = new JsInterface();
        		mWebView.getSettings().setJavaScriptEnabled(true);
        		// Page scripts reach jsInterface under the name "HXSJSBridge"; the bridge gets its
        		// activity reference on the line after loadUrl.
        		mWebView.addJavascriptInterface(jsInterface,"HXSJSBridge");
        		mWebView.loadUrl(getUrlString());
        		jsInterface.mCurrentActivity=this;

	    		// Remove possibly inappropriate feature
	    		if (Build.VERSION.SDK_INT < 17) {
	    			mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
	    		} else {
	    			webSettings.setMediaPlaybackRequiresUserGesture(false);
	    		}
	    		
        	}catch(Throwable exc){
        		
        	}
        }
    }

    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	
    	// The WebView is detached from its parent before destroy is called on it.
    	mRootView.removeView(mWebView);
    	mWebView.destroy();
    }

    public void setUrlString(String urlString) {
        mUrlString = urlString;
    }

    private String getUrlString() {
    	return mUrlString.contains("?") ? mUrlString + "&token=" + UserAccount.currentAccount().strToken : mUrlString + "?token=" + UserAccount.currentAccount().strToken;
    }

    //只打开与本页同一域名的页面（会带上token和js接口）
    @Override
    public void pushWebViewWith(String url, String title) {
        if (url != null && Uri.parse(mUrlString).getHost() != null
                && Uri.parse(mUrlString).getHost().equals(Uri.parse(url).getHost())) {
            super.pushWebViewWith(url, title);
        }
    }

    final class MyWebChromeClient extends WebChromeClient{

    	@Override
    	public boolean onJsAlert(WebView view, String url, String message,
    			JsResult result) {
    		// Confirms the alert at once, so page script waiting on it carries on without user
    		// input.
    		result.confirm();
    		return super.onJsAlert(view, url, message, result);
    	}
    	@Override
    	public void onReceivedTitle(WebView view, String title) {
    		String paramsTitle = getIntent().getExtras().getString("title");// 此处的title是指html的title
    		// The page title replaces the header only when the launch title extra is null or
    		// empty.
    		if(paramsTitle==null  ||  "".equals(getIntent().getExtras().getString("title")) ){
    			if(title!=null){
    				((TextView)fvById(R.id.titleView)).setText(title);
    			}
    		}
    		super.onReceivedTitle(view, title);
    	}
    }

    private void back() {
        // Steps back through page history while there is any; with no history or no current URL
        // the activity closes.
        if (mWebView != null && mWebView.canGoBack() && mWebView.getUrl() != null) {
            mWebView.goBack();
        } else {
        	finish();
        }
    }

    @Override
    public void tokenRefreshed() {
        // Reloads the current page; the token already in that URL is not rebuilt by getUrlString.
        mWebView.reload();
    }
    
    @Override
    public void accountChanged(Object obj) {
        mWebView.reload();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Only the press of Back is consumed here; every other key and action goes to the base
    	// class.
    	if (event.getAction() == KeyEvent.ACTION_DOWN) {
    		switch (keyCode) {
    		case KeyEvent.KEYCODE_BACK:
    			back();
    			return true;
    		default:
    			break;
    		}
    	}
    	return super.onKeyDown(keyCode, event);
    }

    private void pushViewControlWithClass(Class<?> mclass,String text){
    	Intent intent = new Intent(this,mclass);
    	if(actName!=null){
    		if("dorm".equals(actName)){
    			intent.putExtra("actName", actName);
    		}
    	}
        if(text!=null)intent.putExtra("text", text);
        startActivity(intent);
    }
    
    //判断url是否可以转到本地
    private boolean checkIsNativWithUrl(String url){
		
		if(url==null)return false;
		
		// A new helper is made per call; a true result means it handled the URL as a native share.
		WebViewShareUtil webViewShareUtil = new WebViewShareUtil();
		return webViewShareUtil.share(url,WebviewActivity.this);
	}

    class MyWebViewClient extends WebViewClient {
    	
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView's own load. A handled share, a payment URL or an
            // anchor tap returns true; any other hit type, or no hit result, returns false so the
            // WebView loads the URL itself.
            boolean needReLoad = true;
            WebView.HitTestResult hit = view.getHitTestResult();
            
        	
        	//判断是否可以转为本地分享
        	if(!checkIsNativWithUrl(url)){
            	//支付宝支付处理  
    			if(url.contains("alipay.com")){
    				
    		        // Payment pages are opened by any app that handles a view intent, outside this
    		        // WebView.
    		        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
    		        startActivity(intent);
    				 
    			}else if (hit != null) {
                    int hitType = hit.getType();
                    /** 超链接类型  **/
                    if (hitType == WebView.HitTestResult.SRC_ANCHOR_TYPE) {// 7
                        needReLoad = true;
                        // Anchor taps are loaded here by hand, which is why true is returned even
                        // though the page navigates.
                        view.loadUrl(url);
                    } else {
                        needReLoad = false;
                    }
                } else {
                    needReLoad = false;
                }
            }
            
            return needReLoad;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Sets the header to the page title on each finished page, whatever the launch title
            // extra was.
            super.onPageFinished(view, url);
            ((TextView)fvById(R.id.titleView)).setText(view.getTitle());
        }
    }
    
    @SuppressWarnings("deprecation")
	private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,  long contentLength) {
            Log.i("tag", "url="+url);
            Log.i("tag", "userAgent="+userAgent);
            Log.i("tag", "contentDisposition="+contentDisposition);
            Log.i("tag", "mimetype="+mimetype);
            Log.i("tag", "contentLength="+contentLength);
            // Hands the download URL to an outside viewer, so nothing is downloaded inside the
            // WebView.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        
        }
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mWeiboShareAPI.handleWeiboResponse(intent, this);//当前应用唤起微博分享后，返回当前应用
    }

    @Override
    public void onResponse(BaseResponse baseResp) {
        // 0 shows success, 1 cancelled, and 2 failure with errMsg appended; any other code shows
        // nothing.
        switch (baseResp.errCode) {
        case 0:
        	ToastUtil.showMessage(this, R.string.weibosdk_demo_toast_share_success);
            break;
        case 1:
        	ToastUtil.showMessage(this, R.string.weibosdk_demo_toast_share_canceled);
            break;
        case 2:
        	ToastUtil.showMessage(this,
                    getString(R.string.weibosdk_demo_toast_share_failed) + "Error Message: " + baseResp.errMsg);
            break;
        }
    }
    
}
