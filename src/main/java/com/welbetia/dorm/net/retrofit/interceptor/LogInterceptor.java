/*
 * OkHttp interceptor that logs each request URL and response body, then inspects the JSON reply. A
 * non-empty token is saved to the current user account, and certain status codes trigger the app's
 * token-error handling. The body is read into a string and replaced by a new body holding the same
 * text, so later consumers can still read it.
 */
package com.welbetia.dorm.net.retrofit.interceptor;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.bean.result.ResponseResult;
import com.welbetia.dorm.constant.Const;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.utilty.DLog;
import com.socks.library.KLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LogInterceptor implements Interceptor {
    private final static String TAG = "LogInterceptor";


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("请求地址：")
                .append("http://")
                .append(request.url().host())
                .append(request.url().port() == 80 ? "" : ":" + request.url().port())
                .append(request.url().encodedPath()).append("?").append(request.url().encodedQuery());
        DLog.e(TAG, stringBuffer.toString());

        Response response = chain.proceed(chain.request());


        //拦截
        String data = null;
        try {
            //response.body().string()  只能获取一次
            data = response.body().string();
            KLog.e(stringBuffer.toString() + "\n" + data);

            MediaType mediaType = response.body().contentType();
            ResponseBody body = ResponseBody.create(mediaType, data);
            response = response.newBuilder().body(body).build();

            if (!TextUtils.isEmpty(data)) {
                Gson gson = new Gson();
                // Parsed with a new Gson each time; a body that is not valid JSON throws here and
                // is caught below, after the body has already been replaced.
                ResponseResult baseResult = gson.fromJson(data, ResponseResult.class);

                String nToken = baseResult.getToken();

                if (nToken != null && !nToken.equals("")) {
                    UserAccount.currentAccount().setToken(nToken);
                }

                Const.ErrorCode errCode = Const.ErrorCode.fromInt(baseResult.getStatus());
                if (errCode != null) {
                    // The four listed codes all pass the server message to TokenError; other
                    // codes, and unknown statuses that map to null, do nothing.
                    switch (errCode) {
                        case kMismatchingDormInfoError:
                        case KDormHasBeenDeleted:
                        case kRestrictedLogin:
                        case kInvaliedTokenError: {
                            AppDelegate.getApp().TokenError(baseResult.getMsg());
                        }
                        break;
                    }
                }
            }

        } catch (Exception e) {
            // Errors here are only printed, so the response is still returned and a failure inside
            // this block never fails the call.
            e.printStackTrace();
            if (Const.DEBUG) {
                KLog.a("数据解析异常  原因是: " + e.getCause() + "; 错误信息是: " + e.getMessage());
            }
        }

        return response;
    }
}
