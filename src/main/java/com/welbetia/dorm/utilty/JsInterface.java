/*
 * Exposes methods to JavaScript running in a WebView; each call returns the string "YES" or "NO"
 * to the page. Calls that navigate, check login or close the page act through mCurrentActivity,
 * which must be assigned before the page calls in. The item-detail and add-to-cart calls take a
 * JSON string, turn it into a map with JsonHelper and read typed values through MapHelper; their
 * result only reports whether those parameters parsed.
 */
package com.welbetia.dorm.utilty;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.welbetia.dorm.ui.activity.BaseActivity;

import java.util.Map;

public class JsInterface {

	/**
	 * Activity that page calls act on; while it is null, most calls only return a status and do
	 * nothing else.
	 */
	public BaseActivity mCurrentActivity;
	
	/**
	    * 跳转到购物车接口（这里不做跳转）
	    * @return 总是返回YES
	    */
	   @JavascriptInterface
	   public String pushCartView(){
		   Log.d("MSG FROM JAVASCRIPT", "pushCartView");
		   // Both branches return "YES", so the result does not show whether an activity is
		   // attached.
		   if(mCurrentActivity != null){
			   return "YES";
		   }
		   return "YES";
	   }
	
	 /**
	     * 进入新的一个页面
	     *  url:要打开页面的地址
	     *  title:页面标题
	     * @param url 
	     * @return 总是返回YES
	     */
	    @JavascriptInterface
	    public String pushViewWithUrlAndTitle(String url,String title){
	        Log.d("MSG FROM JAVASCRIPT", "pushViewWithUrl:" + url + "title:" + title);
		   if(mCurrentActivity != null){
			  // Opening the page is handed to the activity with the URL and title unchanged.
			  mCurrentActivity.pushWebViewWith(url,title);
			   return "YES";
		   }
		   return "YES";
	    }
	    
	    /**
	     * 商品详情请求，这里只解析参数，不打开详情界面
	     * @param rid 商品id
	     * @param param [String：promotion_id：商品的活动id,可以为空串
	     *		title：产品的title（如果是活动则是活动的标题), 如果为空表示没有
	     * @return (YES/NO) 参数是否解析成功
	     */
	    @JavascriptInterface
	    public String showItemDetailWithRidAndParam(String rid,String param){
	        Log.d("MSG FROM JAVASCRIPT", "showItemDetailWithRid:" + rid
	              + " param: %@" + param);
	        // rid must be an integer string; it is parsed before the try block, so a bad rid is
	        // not turned into "NO".
	        int identity = Integer.valueOf(rid);
	        String result="NO";
	        int promtionId = -1;
	        try {		
	        	Map<String,Object> paramMap = JsonHelper.toMap(param);
	        	String purl = "";
	        	if(MapHelper.hasString(paramMap, "title") ){
	        		 purl = (String)paramMap.get("title");
	        	}
	        	// promotion_id may arrive as a string or a JSON number: "12" and 12 both give 12;
	        	// a non-numeric string throws and leaves the result "NO".
	        	if(MapHelper.hasString(paramMap,"promotion_id")){
	        		promtionId = Integer.valueOf((String)paramMap.get("promotion_id"));
	        	}else if(MapHelper.hasNumber(paramMap, "promotion_id")){
	        		 promtionId = MapHelper.getInt(paramMap, "promotion_id");
	        	}
	        	// Reached only if every read above succeeded, so any parse failure leaves "NO".
	        	result="YES";
			} catch (Exception e) {
	
			}
	        if(mCurrentActivity != null && promtionId != -1){
	        	// 各种情况，这里不处理
		   }
		   return result;
	    }
	    
	    /**
	     * 加入购物车
	     * @param rid 商品id
	     * @param param [NSString：promotion_id：商品的活动id,可以为空串
	     *		quantity： 加入购物车的商品数
	     *		title(可选)：产品的title, 如果为空表示没有
	     *		model(可选)：型号
	     * 	@return(YES/NO)代表是否加入成功
	     */
	    @JavascriptInterface
	    public String addToCartWithRidAndParam(String rid,String param){
	        Log.d("MSG FROM JAVASCRIPT", "addToCartWithRid:" + rid
	              + "AndParam:" + param);
	        int identity = Integer.valueOf(rid);
	        String result = "NO";
	        int promtionId = -1;
	        int quantity =-1;
	        try {
	        	Map<String,Object> paramMap = JsonHelper.toMap(param);	        	
	        	// quantity may be a number or a numeric string; if the key is absent,
	        	// Integer.valueOf(null) throws and the result stays "NO".
	        	if( MapHelper.hasNumber(paramMap, "quantity") ){
	        		quantity = MapHelper.getInt(paramMap, "quantity");
	        	}else{
	        		quantity = Integer.valueOf((String)paramMap.get("quantity"));
	        	}
				// Non-positive counts are raised to one, so 0 or -3 both become 1.
				if(quantity <= 0){
					quantity = 1;
				}
				if(MapHelper.hasString(paramMap, "promotion_id")){
					promtionId = Integer.valueOf((String)paramMap.get("promotion_id"));
				}else if(MapHelper.hasNumber(paramMap, "promotion_id")){
					promtionId = MapHelper.getInt(paramMap,"promotion_id");
				}
				if(quantity == -1 || quantity == 0){
					result = "NO";
				}else{
					result = "YES";
				}
	        	
			} catch (Exception e) {
			   
			}
	
	        return result;
	    }
	    
	    /**
	     * 检查用户是否登录
	     *  @return (YES/NO) 用户是否已登录
	     */
	    @JavascriptInterface
	    public String needUserLogin(){
	    	// Requires mCurrentActivity to be set; login state comes straight from the activity.
	    	boolean isLogin = mCurrentActivity.checkIsLoggedin();
	    	if(isLogin){
	    		return "YES";
	    	}else{
	    		return "NO";
	    	}
	    }
	    
	    /**
	     * 查看产品分类
	     * @param name 分类名称
	     * @param cateId 分类id
	     * @return (YES/NO)是否使用这个请求
	     */
	    @JavascriptInterface
	    public String showCategoryWithNameAndCateId(String name,String cateId){
	        // "YES" only with an attached activity and a non-empty cateId, for example "5"; an
	        // empty cateId gives "NO".
	        if(mCurrentActivity != null && cateId.length()>0){
	        	// 各种情况这里不处理
	        	return "YES";
	        }
	    return "NO";
	    }
	    
	    /**
	     * 关闭当前页面
	     * @return (YES/NO)
	     */
	    @JavascriptInterface
	    public String closeCurrentView(){
	    	String result="NO";
			if(this.mCurrentActivity != null){
				// Finishing the activity closes the page that hosts the WebView.
				this.mCurrentActivity.finish();
				result="YES";
			}
			return result;
	    }
}
