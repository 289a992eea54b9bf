package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.welbetia.dorm.control.RouterManager;
import com.welbetia.dorm.module.address.SelectAddressNewActivity;
import com.welbetia.dorm.module.buinour.activity.SuperPayActivity;
import com.welbetia.dorm.module.business_loans.activity.BusinessLoansActivity1;
import com.welbetia.dorm.module.maike.ui.activity.MkAccountActivity;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.module.web.WebViewActivity;
import com.welbetia.dorm.ui.activity.WebviewActivity;
import com.welbetia.dorm.ui.widget.DesignToolbar;
import com.welbetia.dorm.utilty.JsInterface;

import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class WebTest extends AppTestBase {
    private static final String AGREEMENT = "http://cdn.example/repo/gala-activity-web/merchant-agreement/index.html";

    private WebView page() {
        return (WebView) device.find("webview");
    }

    private String loaded() {
        return shadowOf(page()).getLastLoadedUrl();
    }

    private String token() {
        return UserAccount.currentAccount().strToken;
    }

    /** The agreement page, opened as a person does from the login screen; the page has finished loading. */
    private WebView openAgreement() {
        device.launch();
        device.waitFor(4);
        awaitToken();
        device.tapLink("pct_protocol");
        WebView page = page();
        shadowOf(page).getWebViewClient().onPageFinished(page, loaded());
        return page;
    }

    /** The page calls a handler of the bridge, as its JavaScript does (window.WVJBInterface.notice). */
    private void pageCalls(WebView page, String handler, String data) throws Exception {
        Object bridge = shadowOf(page).getJavascriptInterface("WVJBInterface");
        Method notice = bridge.getClass().getMethod("notice", String.class);
        notice.setAccessible(true);
        notice.invoke(bridge, "{\"handlerName\":\"" + handler + "\",\"data\":" + data + ",\"callbackId\":\"cb_1\"}");
        device.settle();
    }

    @Test
    public void protocolLinkLoadsAgreementWithToken() {
        openAgreement();
        assertTrue(device.describeTop(), device.top() instanceof WebViewActivity);
        assertEquals(AGREEMENT + "?token=" + token(), loaded());
        assertEquals("用户协议", ((DesignToolbar) device.find("toolbar")).getTitle());
    }

    @Test
    public void loansQuestionEntranceLoadsUrlWithoutToken() {
        device.launch();
        awaitToken();   // the loans page asks the server at once: with no token yet it gets 1001
        RouterManager.open(RouterManager.CREDIT_CARD_INFO, device.top());
        device.settle();
        assertTrue(device.describeTop(), device.top() instanceof BusinessLoansActivity1);
        device.tap("常见问题");
        assertTrue(device.describeTop(), device.top() instanceof WebViewActivity);
        assertEquals(BusinessLoansActivity1.QUESTION_URL, loaded());
    }

    @Test
    public void pageSetsNavigationButtonAndPushesPages() throws Exception {
        WebView page = openAgreement();
        pageCalls(page, "setNavigationButton", "{\"title\":\"更多\",\"type\":\"normal\",\"link\":\"http://cdn.example/more?id=1\"}");
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("cb_1"));
        device.tap("更多");
        assertEquals("http://cdn.example/more?id=1&token=" + token(), loaded());
        device.back();
        Object agreement = device.top();
        pageCalls(page, "pushViewWithUrlAndTitle", "{\"url\":\"http://h5.example/rule\",\"title\":\"规则\"}");
        assertSame(agreement, device.top());   // another site's page is not opened with the token
        pageCalls(page, "pushViewWithUrlAndTitle", "{\"url\":\"http://cdn.example/rule\",\"title\":\"规则\"}");
        assertTrue(device.describeTop(), device.top() instanceof WebViewActivity);
        assertEquals("http://cdn.example/rule?token=" + token(), loaded());
        assertEquals("规则", ((DesignToolbar) device.find("toolbar")).getTitle());
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("'result':'NO'"));
    }

    @Test
    public void pageShareOpensPlatformsAndShareFails() throws Exception {
        WebView page = openAgreement();
        pageCalls(page, "sharePlatform", "{\"title\":\"店长招募\",\"content\":\"来开店\",\"link\":\"http://h5.example/join\"}");
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        device.tap("朋友圈");   // the share answers onError, which the dialog leaves silent
        assertFalse(share.isShowing());
        assertTrue(device.top() instanceof WebViewActivity);
    }

    @Test
    public void routerOpensNativeScreensElseBrowser() {
        device.launch();
        String[][] links = {
                {RouterManager.CREDIT_CARD_INFO, BusinessLoansActivity1.class.getName()},
                {RouterManager.ACCOUNT_MK, MkAccountActivity.class.getName()},
                {RouterManager.SUPER_PAY_DORM, SuperPayActivity.class.getName()},
                {RouterManager.APPLY_BIZ + "?type=2", SelectAddressNewActivity.class.getName()},
                {"hxdorm://creditcard/whole/info?type=1", WebViewActivity.class.getName()},
                {"https://h5.example/activity", WebViewActivity.class.getName()}};
        for (String[] link : links) {
            RouterManager.open(link[0], device.top());
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(link[0], link[1], started.getComponent().getClassName());
            assertEquals(link[0], started.getStringExtra("url"));
        }
    }

    @Test
    public void oldPageJsInterfacePushesOldWebPage() {
        device.launch();
        awaitToken();
        WebviewActivity.launchActivity(device.top(), "帮助", "http://h5.example/help");
        device.settle();
        assertEquals("http://h5.example/help?token=" + token(), loaded());
        shadowOf(page()).getWebViewClient().shouldOverrideUrlLoading(page(), "https://mapi.alipay.com/pay?id=1");
        assertEquals("https://mapi.alipay.com/pay?id=1",   // a pay link goes to Alipay
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        JsInterface js = (JsInterface) shadowOf(page()).getJavascriptInterface("HXSJSBridge");
        js.pushViewWithUrlAndTitle("http://other.example/faq", "问题");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());   // no token for another site
        assertEquals("YES", js.pushViewWithUrlAndTitle("http://h5.example/faq?q=1", "问题"));
        device.settle();
        assertTrue(device.describeTop(), device.top() instanceof WebviewActivity);
        assertEquals("http://h5.example/faq?q=1&token=" + token(), loaded());
        assertEquals("问题", ((TextView) device.find("titleView")).getText().toString());
    }
}
