package com.welbetia.dorm.net.okhttp.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.R;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.bean.TagBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.progress.ProgressListener;
import com.welbetia.dorm.utilty.AppConfig;
import com.welbetia.dorm.utilty.DLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * OkHttp 的请求实现：GET(100)/POST(101) 表单、上传、下载，按标识取消；回调都在主线程
 */
public class OkHttpManager {
    private static final String TAG = OkHttpManager.class.getSimpleName();

    /**
     * One lazily built instance, so every request shares one client, pool and dispatcher.
     * cancelRequest only sees calls made through this instance.
     */
    private static OkHttpManager instance = null;

    private final OkHttpClient mClient;
    /**
     * Every callback and progress update is posted here, so callers always receive them on the
     * main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private OkHttpManager() {
        // Timeouts apply per call: 15 s to connect, and 30 s for each read or write wait.
        mClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized OkHttpManager getInstance() {
        if (instance == null) {
            instance = new OkHttpManager();
        }
        return instance;
    }

    /**
     * A malformed url throws IllegalArgumentException on the caller's thread, before anything is
     * enqueued or any callback runs.
     */
    public void request(TagBean tagBean, RequestBean requestBean, Class<?> clazz, IResponseCallback callback) {
        Request.Builder builder = newBuilder(tagBean, requestBean);
        Map<String, String> params = requestBean.getParams();
        switch (requestBean.getMethod()) {
            case 101:
                builder.url(requestBean.getUrl()).post(formBody(params));
                break;
            case 102:
                builder.url(requestBean.getUrl()).put(formBody(params));
                break;
            case 103:
                builder.url(requestBean.getUrl()).delete(formBody(params));
                break;
            default:
                // GET keeps any query already present in the url and appends params after it.
                HttpUrl.Builder urlBuilder = HttpUrl.get(requestBean.getUrl()).newBuilder();
                if (params != null) {
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                    }
                }
                builder.url(urlBuilder.build()).get();
                break;
        }
        enqueue(builder.build(), tagBean, clazz, callback);
    }

    /**
     * The parts are sent as multipart/form-data: text params first, then one part per file under
     * its map key.
     */
    public void uploadFile(TagBean tagBean, RequestBean requestBean, Map<String, File> fileMap, Class<?> clazz,
                           IResponseCallback callback, ProgressListener progressListener) {
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (requestBean.getParams() != null) {
            for (Map.Entry<String, String> entry : requestBean.getParams().entrySet()) {
                bodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        if (fileMap != null) {
            for (Map.Entry<String, File> entry : fileMap.entrySet()) {
                File file = entry.getValue();
                // The part's file name is file.getName(). The file is read only when the body is
                // written, so it must still exist then.
                bodyBuilder.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }
        RequestBody body = bodyBuilder.build();
        // The body is wrapped only when a listener is given, so uploads without one skip the
        // counting sink.
        if (progressListener != null) {
            body = new ProgressRequestBody(body, progressListener);
        }
        Request request = newBuilder(tagBean, requestBean).url(requestBean.getUrl()).post(body).build();
        enqueue(request, tagBean, clazz, callback);
    }

    /**
     * 下载到 AppConfig.getLocalProductDownloadPath()，成功时回调下载好的 File
     */
    public void downloadFile(final TagBean tagBean, final String url, final IResponseCallback callback,
                             final ProgressListener progressListener) {
        // Headers and params are not used here. Only the tag is set, so cancelRequest can still
        // find this call.
        Request request = new Request.Builder().url(url).tag(tagBean.getType()).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled download reports nothing at all.
                if (!call.isCanceled()) {
                    postError(tagBean, callback, new ErrorBean(AppDelegate.getApp().getString(R.string.net_error)));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        postError(tagBean, callback, new ErrorBean(AppDelegate.getApp().getString(R.string.net_error)));
                        return;
                    }
                    // The result of mkdirs is ignored. If the directory is missing,
                    // FileOutputStream throws and the failure is reported as net_error.
                    File dir = new File(AppConfig.getLocalProductDownloadPath());
                    dir.mkdirs();
                    List<String> segments = HttpUrl.get(url).pathSegments();
                    // Named after the last path segment. A url ending in "/" gives an empty
                    // segment, so a millisecond timestamp is used instead. A file with the same
                    // name is overwritten.
                    String name = segments.get(segments.size() - 1);
                    File file = new File(dir, TextUtils.isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name);
                    // This is -1 when the server sends no length, and then every progress call
                    // carries total -1.
                    long total = response.body().contentLength();
                    long read = 0;
                    InputStream in = response.body().byteStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            read += len;
                            // Posts one progress update per read of up to 8192 bytes.
                            postProgress(progressListener, read, total, false);
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                    // done=true is posted only after both streams are closed, and just before the
                    // success callback.
                    postProgress(progressListener, read, total, true);
                    postSuccess(tagBean, callback, file);
                } catch (IOException e) {
                    if (!call.isCanceled()) {
                        postError(tagBean, callback, new ErrorBean(AppDelegate.getApp().getString(R.string.net_error)));
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Cancels queued and running calls whose tag equals one of the types. Null varargs do nothing.
     * Cancelled calls get no callback, because of the isCanceled checks.
     */
    public void cancelRequest(int... types) {
        if (types == null) {
            return;
        }
        for (int type : types) {
            for (Call call : mClient.dispatcher().queuedCalls()) {
                if (Integer.valueOf(type).equals(call.request().tag())) {
                    call.cancel();
                }
            }
            for (Call call : mClient.dispatcher().runningCalls()) {
                if (Integer.valueOf(type).equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    private Request.Builder newBuilder(TagBean tagBean, RequestBean requestBean) {
        // tag(int) autoboxes to Integer, which is what cancelRequest compares against with
        // Integer.valueOf.
        Request.Builder builder = new Request.Builder().tag(tagBean.getType());
        if (requestBean.getHeaders() != null) {
            for (Map.Entry<String, String> entry : requestBean.getHeaders().entrySet()) {
                if (entry.getValue() != null) {
                    // header() replaces any earlier value under the same name.
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
        }
        return builder;
    }

    private RequestBody formBody(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    // Entries with null values are dropped. A null or empty map gives an empty
                    // form body.
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return builder.build();
    }

    private void enqueue(Request request, final TagBean tagBean, final Class<?> clazz, final IResponseCallback callback) {
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                DLog.e(TAG, call.request().url() + " " + e.getMessage());
                if (!call.isCanceled()) {
                    postError(tagBean, callback, new ErrorBean(AppDelegate.getApp().getString(R.string.net_error)));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    // The whole body is read into memory. The response is closed in both the
                    // success and the failure path.
                    body = response.body().string();
                } catch (IOException e) {
                    // A read failure goes through onFailure, so it is logged, checked for
                    // cancellation and reported as net_error.
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                DLog.e(TAG, call.request().url() + "\n" + body);
                // Cancellation is checked only after the body is read, so a cancel during the read
                // drops the result silently.
                if (call.isCanceled()) {
                    return;
                }
                // For a non-2xx code the body is ignored, and the ErrorBean carries the HTTP code
                // as its status.
                if (!response.isSuccessful()) {
                    ErrorBean errorBean = new ErrorBean(AppDelegate.getApp().getString(R.string.net_error));
                    errorBean.setStatus(response.code());
                    postError(tagBean, callback, errorBean);
                    return;
                }
                parse(tagBean, body, clazz, callback);
            }
        });
    }

    /**
     * 信封 {status, msg, token, data}：status 非 0 走 onError，否则按 clazz 解析后走 onSuccess
     */
    private void parse(TagBean tagBean, String body, Class<?> clazz, IResponseCallback callback) {
        try {
            // A body that is not a JSON object throws a RuntimeException, which is reported below
            // as net_parse_error.
            JsonObject json = new JsonParser().parse(body).getAsJsonObject();
            JsonElement token = json.get("token");
            // The token is saved before status is checked, so an error envelope still updates the
            // account's token.
            if (token != null && !token.isJsonNull() && !TextUtils.isEmpty(token.getAsString())) {
                UserAccount.currentAccount().setToken(token.getAsString());
            }
            // A missing status counts as success.
            int status = json.has("status") ? json.get("status").getAsInt() : 0;
            if (status != 0) {
                JsonElement msg = json.get("msg");
                // A missing or JSON null msg gives a null message.
                ErrorBean errorBean = new ErrorBean(msg == null || msg.isJsonNull() ? null : msg.getAsString());
                errorBean.setStatus(status);
                postError(tagBean, callback, errorBean);
                return;
            }
            // clazz is parsed from the whole envelope, not from its data field. A null clazz hands
            // the raw body string to onSuccess.
            Object result = clazz == null ? body : OkParamManager.getGson().fromJson(json, clazz);
            postSuccess(tagBean, callback, result);
        } catch (RuntimeException e) {
            DLog.e(TAG, "parse error: " + e.getMessage());
            postError(tagBean, callback, new ErrorBean(AppDelegate.getApp().getString(R.string.net_parse_error)));
        }
    }

    private void postSuccess(final TagBean tagBean, final IResponseCallback callback, final Object result) {
        // Without a callback the request still runs, but its result is dropped.
        if (callback == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(tagBean.getType(), result);
            }
        });
    }

    private void postError(final TagBean tagBean, final IResponseCallback callback, final ErrorBean errorBean) {
        if (callback == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(tagBean.getType(), errorBean);
            }
        });
    }

    private void postProgress(final ProgressListener listener, final long bytes, final long total, final boolean done) {
        if (listener == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProgress(bytes, total, done);
            }
        });
    }

    /**
     * 上传时统计已写出的字节数
     */
    private class ProgressRequestBody extends RequestBody {
        /**
         * Counts bytes as they leave the wrapped body, so the count only covers what has been
         * written to the network sink.
         */
        private final RequestBody mBody;
        private final ProgressListener mListener;

        ProgressRequestBody(RequestBody body, ProgressListener listener) {
            mBody = body;
            mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Unknown length gives -1, and then done is never true. For example, writes of 8192,
            // 8192 and 100 against a total of 16484 report done only on the third write.
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // The bytes are forwarded before they are counted, so a failed write adds
                    // nothing to the count.
                    super.write(source, byteCount);
                    written += byteCount;
                    postProgress(mListener, written, total, written == total);
                }
            });
            mBody.writeTo(counting);
            // The counting buffer holds the tail until it is flushed. Without this, the last bytes
            // and the final progress update would never reach the sink.
            counting.flush();
        }
    }
}
