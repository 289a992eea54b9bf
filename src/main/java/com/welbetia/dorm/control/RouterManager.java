/*
 * Sets up link-based navigation. Links under the app's custom scheme open native activities, and
 * other links open in the in-app web view. init registers a table from link strings to activity
 * class names plus a browser route that uses WebViewActivity. open sends scheme links to the
 * router and all other links to WebViewActivity. RouterNative pairs a numeric code and a name with
 * two of the links.
 */
package com.welbetia.dorm.control;

import android.app.Activity;
import android.content.Context;

import com.welbetia.dorm.module.address.SelectAddressNewActivity;
import com.welbetia.dorm.module.buinour.activity.SuperPayActivity;
import com.welbetia.dorm.module.business_loans.activity.BusinessLoansActivity1;
import com.welbetia.dorm.module.maike.ui.activity.MkAccountActivity;
import com.welbetia.dorm.module.web.WebViewActivity;
import com.welbetia.router.Router;
import com.welbetia.router.router.IActivityRouteTableInitializer;

import java.util.Map;

public class RouterManager {

    /**
     * These constants hold the same strings as the route table keys. The table repeats them as
     * literals, so a change to a link must be made in both places.
     */
    public static final String CREDIT_CARD_INFO = "hxdorm://creditcard/whole/info?type=2";
    public static final String ACCOUNT_MK = "hxdorm://account/mk";
    public static final String SUPER_PAY_DORM = "hxdorm://pay/super";
    public static final String APPLY_BIZ = "hxdorm://business/apply";

    public static void init(Context context) {
        // 原生页面路由表
        Router.initActivityRouter(context, "hxdorm", new IActivityRouteTableInitializer() {
            @Override
            public void initRouterTable(Map<String, String> router) {
                // Keys are complete link strings, including any query part, and each value is an
                // activity's class name as a string.
                router.put("hxdorm://creditcard/whole/info?type=2", BusinessLoansActivity1.class.getName());
                router.put("hxdorm://account/mk", MkAccountActivity.class.getName());
                router.put("hxdorm://pay/super", SuperPayActivity.class.getName());
                router.put("hxdorm://business/apply", SelectAddressNewActivity.class.getName());
            }
        });

        //h5 跳转
        Router.initBrowserRouter(context, WebViewActivity.class);
    }

    /**
     * Any link that starts with the scheme prefix goes to the router. Every other link, including
     * http ones, opens in WebViewActivity with an empty string and true as its further arguments.
     * A null link throws NullPointerException at startsWith.
     */
    public static void open(String link, Activity activity) {
        if (link.startsWith("hxdorm")) {
            Router.open(link);
        } else {
            WebViewActivity.start(activity, link, "", true);
        }
    }

    /**
     * Each constant pairs a numeric code and a display name with one of the route links.
     */
    public enum RouterNative {
        CREDIT_CARD_INFO(0, "经营贷", BusinessLoansActivity1.class, "hxdorm://creditcard/whole/info?type=2"),
        ACCOUNT_MK(1, "脉客账户", MkAccountActivity.class, "hxdorm://account/mk");

        public Class<?> clazz;
        public int code;
        public String name;
        public String link;

        RouterNative(int code, String name, Class<?> claszz, String link) {
            this.code = code;
            this.name = name;
            this.link = link;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }

        /**
         * Scans the constants in a linear search; an unknown code such as 5 returns null.
         */
        public static RouterNative valueOfCode(int code) {
            for (RouterNative rn : RouterNative.values()) {
                if (rn.code == code) {
                    return rn;
                }
            }
            return null;
        }
    }
}
