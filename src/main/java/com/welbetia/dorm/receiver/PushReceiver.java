/*
 * Handles broadcasts from the igexin push SDK. One action delivers a client id, which is handed to
 * AppDelegate as the device token. The other delivers a byte payload, which is acknowledged to the
 * SDK and then processed. Processing parses the payload as JSON into a PushMessage. When the app
 * is in the foreground, the activity AppDelegate reports as current gets a chance to react and the
 * message is posted on NotificationCenter under kHaveNewOrder. After that the device vibrates,
 * plays the default notification sound and shows a status-bar notification that opens
 * LoadingActivity.
 */
package com.welbetia.dorm.receiver;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.PushMessage;
import com.welbetia.dorm.bean.result.PushMessageData;
import com.welbetia.dorm.module.dorm.ui.activity.DormActivity;
import com.welbetia.dorm.module.print.ui.activity.PrintActivity;
import com.welbetia.dorm.ui.activity.LoadingActivity;
import com.welbetia.dorm.ui.activity.OrderDetailsActivity;
import com.welbetia.dorm.ui.activity.ScanPayActivity;
import com.welbetia.dorm.utilty.NotificationCenter;
import com.igexin.sdk.PushManager;

import org.json.JSONObject;

/**
 * @ClassName PushReceiver
 * @Description 处理个推推送的消息
 */
public class PushReceiver extends BroadcastReceiver
{
	
	  private static final String TAG = "PushReceiver";
	
	  @Override
	  public void onReceive(Context context, Intent intent)
	  {
		Bundle bundle = intent.getExtras();
		Log.d("GetuiSdkDemo", "onReceive() action=" + bundle.getInt("action"));
		// The action int picks the branch; any value other than the two handled here is ignored.
		switch (bundle.getInt("action"))
		{
			case 10001:
				// 获取透传数据
				byte[] payload = bundle.getByteArray("payload");

                // Payload branch: the feedback call goes out before the payload is checked, so the
                // message is acknowledged even when no payload is present.
                String taskid = bundle.getString("taskid");
                String messageid = bundle.getString("messageid");

                // 第三方回执调用接口
                boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
                System.out.println("第三方回执接口调用" + (result ? "成功" : "失败"));
                if (payload != null) {
                    // Decodes the bytes with the platform default charset before JSON parsing.
                    String data = new String(payload);
                    processPush(context, data);
                }

                break;

            case 10002:
                // Client id branch: the id is forwarded unchanged to AppDelegate as the device
                // token.
                String cid = bundle.getString("clientid");
                AppDelegate.getApp().updateDeviceToken(cid);
                break;

            default:
                break;
        }
    }

    /**
     * Parses first, then does the foreground work, then the alerts. Any exception from parsing
     * through posting is caught and printed, so a failure at one step skips every later step,
     * including the notification.
     */
    private void processPush(Context context, String message) {
        Log.e("tag", "处理推送消息：" + message);

        try {
            Log.e("tag", message);
            PushMessage pushMessage = parsePushMessage(message);
            if (AppDelegate.getApp() != null && AppDelegate.getApp().isAppOnForeground()) {
                Activity activity = AppDelegate.getApp().getCurrentActivity();
                // Returning here when the app is in the foreground but has no current activity
                // also skips the vibration, sound and notification below.
                if (activity == null)
                    return;

                // Only these two activity types get a direct callback; the kHaveNewOrder post
                // below goes out whatever the current activity is.
                if (activity instanceof OrderDetailsActivity) {
                    ((OrderDetailsActivity) activity).refreshWhenPushMsg();
                } else if (activity instanceof ScanPayActivity) {
                    ((ScanPayActivity) activity).backWhenPushMsg();
                }

                NotificationCenter.defaultCenter().postNotification("kHaveNewOrder", pushMessage);
            }


            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Values are milliseconds: wait 100, vibrate 400, pause 100, vibrate 400. The -1
            // passed to vibrate plays the pattern once without repeating.
            long[] pattern = {100, 400, 100, 400};
            vibrator.vibrate(pattern, -1);
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(context.getApplicationContext(), notification);
            r.play();

            //无论应用是否在前台都发送通知栏通知
            sendNormalNotification(context, pushMessage);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Data codes 11, 12 and 13 send the user toward DormActivity and every other code toward
     * PrintActivity. Both branches launch LoadingActivity and pass the target's simple name in
     * extra_to_activity. For example, code 12 gives extra_to_activity="DormActivity".
     */
    private void sendNormalNotification(Context context, PushMessage pushMessage) {
        Intent intent;
        String className;
        if (pushMessage.getPushMessageData().getCode() == 11 || pushMessage.getPushMessageData().getCode() == 12 || pushMessage.getPushMessageData().getCode() == 13) {
            intent = new Intent(context, LoadingActivity.class);
            className = DormActivity.class.getSimpleName();
        } else {
            intent = new Intent(context, LoadingActivity.class);
            className = PrintActivity.class.getSimpleName();
        }
        intent.putExtra("extra_to_activity", className);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so the latest push decides where a tap leads.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.default_head_icon)
                .setContentTitle(pushMessage.getTitle())
                .setContentText(pushMessage.getMsg())
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setAutoCancel(true)
                .build();

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With a fixed id of 1, each new push replaces the notification already shown instead of
        // adding another.
        mNotificationManager.notify(1, notification);
    }

    /**
     * 消息格式: 包含 title、code、msg、data 字段的 JSON，
     * data 为 JSON 字符串，包含 code 和 link 字段。
     * 解析失败时返回 null。
     */
    private PushMessage parsePushMessage(String msg) {
        PushMessage message = new PushMessage();
        PushMessageData data = new PushMessageData();
        try {
            JSONObject jsonObject = new JSONObject(msg);
            message.setTitle(jsonObject.optString("title"));
            // optString and optInt return "" and 0 for missing keys, so absent title, code or msg
            // do not fail the parse.
            message.setCode(jsonObject.optInt("code"));
            message.setMsg(jsonObject.optString("msg"));

            String messageData = jsonObject.optString("data");

            // If data is missing, optString gives "" and this constructor throws, so the whole
            // message becomes null even though title and msg were read.
            JSONObject dataObject = new JSONObject(messageData);
            data.setCode(dataObject.optInt("code"));
            data.setLink(dataObject.optString("link"));

            message.setPushMessageData(data);

        } catch (Exception e) {
            e.printStackTrace();
            message = null;
        }
        return message;
    }


}
