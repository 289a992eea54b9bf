package com.welbetia.dorm.net.retrofit;

import com.welbetia.dorm.constant.API;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.interceptor.HttpDnsInterceptor;
import com.welbetia.dorm.net.retrofit.interceptor.LogInterceptor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 的接口服务，地址为 API.SERVER_URL（切换环境后重新创建）
 */
public class HttpClientManager {

    private static HttpClientManager instance = null;

    private final OkHttpClient mClient;
    private APIService mService;
    private String mBaseUrl;

    private HttpClientManager() {
        // One client is shared by every service rebuilt in service(), so the timeouts and
        // interceptors stay the same across environment switches.
        mClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HttpDnsInterceptor())
                .addInterceptor(new LogInterceptor())
                .build();
    }

    public static synchronized HttpClientManager getInstance() {
        if (instance == null) {
            instance = new HttpClientManager();
        }
        return instance;
    }

    /**
     * IBaseModel 只取一次服务：交出的服务每次调用都转给当前环境的服务
     */
    private final APIService mCurrentService = (APIService) Proxy.newProxyInstance(APIService.class.getClassLoader(),
            new Class<?>[]{APIService.class}, (proxy, method, args) -> {
                try {
                    // Every call goes through service(), so a changed SERVER_URL takes effect even
                    // for callers that kept the proxy.
                    return method.invoke(service(), args);
                } catch (InvocationTargetException e) {
                    // Rethrows the service's own exception instead of the reflection wrapper, so
                    // callers see the same error they would get from a direct call.
                    throw e.getCause();
                }
            });

    /**
     * Returns the proxy, not a built service, so it can be cached safely.
     */
    public APIService getFaceSignService() {
        return mCurrentService;
    }

    private synchronized APIService service() {
        // Rebuilds only when no service exists yet or SERVER_URL differs from the last base URL.
        // The method is synchronized so concurrent first calls build one service. Retrofit rejects
        // a base URL that does not end in "/".
        if (mService == null || !API.SERVER_URL.equals(mBaseUrl)) {
            mBaseUrl = API.SERVER_URL;
            mService = new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .client(mClient)
                    .addConverterFactory(GsonConverterFactory.create(OkParamManager.getGson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(APIService.class);
        }
        return mService;
    }
}
