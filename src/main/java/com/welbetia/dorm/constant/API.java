package com.welbetia.dorm.constant;


/**
 * 服务器地址与H5页面地址
 */
public class API {

    /**
     * 接口地址（以 / 结尾），随 UrlSelectActivity 选择的环境而定
     */
    public static String SERVER_URL;

    /**
     * H5 页面
     */
    private static final String H5_URL = "https://m.campus-net.example/";

    /**
     * 忘记密码
     */
    public static final String SERVER_FORGET_PASSWORD = H5_URL + "password/forget";

    /**
     * 约团（麦客）
     */
    public static final String SERVER_MK_URL = H5_URL + "mk";

    /**
     * 申请超级店长
     */
    public static final String APPLY_SUPER_DORM = H5_URL + "superdorm/apply";

    /**
     * 超级店长权益
     */
    public static final String SUPER_DORM_INTEREST = H5_URL + "superdorm/interest";
}
