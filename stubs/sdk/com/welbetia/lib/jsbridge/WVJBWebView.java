/*
 * Small working replacement for the maker's jsbridge library (com.welbetia.lib.jsbridge), which no registry
 * serves, written from its callers (WebViewFragment): a JavaScript bridge over WebView in the style of
 * WebViewJavascriptBridge. Java registers named handlers (registerHandler) and calls the page's handlers
 * (callHandler); the page gets window.WebViewJavascriptBridge {registerHandler, callHandler}, injected when
 * a page finishes loading or when it asks for it (wvjbscheme://__BRIDGE_LOADED__). Messages are JSON
 * {handlerName, data, callbackId} / {responseId, responseData}; page -> Java goes through a
 * JavascriptInterface, Java -> page through evaluateJavascript. Handlers run on the main thread; a JSON
 * object sent by the page reaches a handler as org.json.JSONObject.
 */
package com.welbetia.lib.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WVJBWebView extends WebView {

    private static final String TAG = "WVJBWebView";
    private static final String INTERFACE_NAME = "WVJBInterface";
    private static final String BRIDGE_LOADED_URL = "wvjbscheme://__BRIDGE_LOADED__";

    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={};var responseCallbacks={};var uniqueId=1;"
            + "function send(message){window." + INTERFACE_NAME + ".notice(JSON.stringify(message));}"
            + "function registerHandler(handlerName,handler){handlers[handlerName]=handler;}"
            + "function callHandler(handlerName,data,responseCallback){"
            + "if(arguments.length==2&&typeof data=='function'){responseCallback=data;data=null;}"
            + "var message={handlerName:handlerName,data:data};"
            + "if(responseCallback){var callbackId='cb_'+(uniqueId++)+'_'+new Date().getTime();"
            + "responseCallbacks[callbackId]=responseCallback;message.callbackId=callbackId;}"
            + "send(message);}"
            + "function _handleMessageFromJava(messageJSON){var message=JSON.parse(messageJSON);"
            + "if(message.responseId){var callback=responseCallbacks[message.responseId];"
            + "if(callback){delete responseCallbacks[message.responseId];callback(message.responseData);}return;}"
            + "var responseCallback=function(){};"
            + "if(message.callbackId){var callbackResponseId=message.callbackId;"
            + "responseCallback=function(responseData){send({responseId:callbackResponseId,responseData:responseData});};}"
            + "var handler=handlers[message.handlerName];"
            + "if(handler){handler(message.data,responseCallback);}"
            + "else{console.log('WebViewJavascriptBridge: no handler for '+message.handlerName);}}"
            + "window.WebViewJavascriptBridge={registerHandler:registerHandler,callHandler:callHandler,"
            + "_handleMessageFromJava:_handleMessageFromJava};"
            + "var callbacks=window.WVJBCallbacks;delete window.WVJBCallbacks;"
            + "if(callbacks){for(var i=0;i<callbacks.length;i++){callbacks[i](window.WebViewJavascriptBridge);}}"
            + "var readyEvent=document.createEvent('Events');readyEvent.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(readyEvent);"
            + "})();";

    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    public interface WVJBHandler {
        void request(Object data, WVJBResponseCallback callback);
    }

    private final Map<String, WVJBHandler> mHandlers = new HashMap<>();
    private final Map<String, WVJBResponseCallback> mResponseCallbacks = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /** messages to the page waiting for the bridge to be injected; null once it is */
    private List<JSONObject> mStartupMessages = new ArrayList<>();
    private long mUniqueId;

    public WVJBWebView(Context context) {
        super(context);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JavascriptBridge(), INTERFACE_NAME);
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        mHandlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName) {
        callHandler(handlerName, null, null);
    }

    public void callHandler(String handlerName, Object data) {
        callHandler(handlerName, data, null);
    }

    public void callHandler(String handlerName, Object data, WVJBResponseCallback responseCallback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            if (data != null) {
                message.put("data", data);
            }
            if (responseCallback != null) {
                String callbackId = "java_cb_" + (++mUniqueId);
                mResponseCallbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        queueMessage(message);
    }

    static boolean isBridgeLoadedUrl(String url) {
        return url != null && url.startsWith(BRIDGE_LOADED_URL);
    }

    /**
     * A new page starts: the bridge has to be injected again before messages can go to it.
     */
    void resetBridge() {
        if (mStartupMessages == null) {
            mStartupMessages = new ArrayList<>();
        }
    }

    /**
     * Puts window.WebViewJavascriptBridge into the page (a no-op if it is there) and sends what waited for it.
     */
    void injectBridge() {
        evaluate(BRIDGE_JS);
        List<JSONObject> messages = mStartupMessages;
        mStartupMessages = null;
        if (messages != null) {
            for (JSONObject message : messages) {
                dispatchMessage(message);
            }
        }
    }

    private void queueMessage(JSONObject message) {
        if (mStartupMessages != null) {
            mStartupMessages.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    private void dispatchMessage(JSONObject message) {
        evaluate("WebViewJavascriptBridge._handleMessageFromJava(" + JSONObject.quote(message.toString()) + ");");
    }

    private void evaluate(String script) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(script, null);
        } else {
            loadUrl("javascript:" + script);
        }
    }

    private void handleMessageFromPage(String messageJson) {
        try {
            JSONObject message = new JSONObject(messageJson);
            if (message.has("responseId")) {
                WVJBResponseCallback callback = mResponseCallbacks.remove(message.getString("responseId"));
                if (callback != null) {
                    callback.callback(toJava(message.opt("responseData")));
                }
                return;
            }
            String handlerName = message.optString("handlerName");
            WVJBHandler handler = mHandlers.get(handlerName);
            if (handler == null) {
                Log.w(TAG, "no handler for " + handlerName);
                return;
            }
            final String callbackId = message.optString("callbackId", null);
            handler.request(toJava(message.opt("data")), new WVJBResponseCallback() {
                @Override
                public void callback(Object data) {
                    if (callbackId == null) {
                        return;
                    }
                    JSONObject response = new JSONObject();
                    try {
                        response.put("responseId", callbackId);
                        response.put("responseData", data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    queueMessage(response);
                }
            });
        } catch (JSONException e) {
            Log.e(TAG, "bad message from page: " + messageJson, e);
        }
    }

    private static Object toJava(Object value) {
        return value == JSONObject.NULL ? null : value;
    }

    private class JavascriptBridge {
        @JavascriptInterface
        public void notice(final String messageJson) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleMessageFromPage(messageJson);
                }
            });
        }
    }
}
