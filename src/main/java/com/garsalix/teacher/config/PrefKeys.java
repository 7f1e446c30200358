package com.garsalix.teacher.config;

/**
 * SP key
 */
public class PrefKeys {
    /*********************************************** home **************************************************/
    /**
     * wifi开关
     */
    public static final String WIFI_SWITCH = "wifi_switch";

    /**
     * 是否可以将文件存储到手机的存储的标志
     */
    public static final String IS_PHONE_STORAGE = "is_phone_storage";
    /*********************************************** 登录相关 **************************************************/
    /**
     * 用户登录成功返回的数据
     */
    public static final String USER_LOGIN_DATA = "user_login_data";

    /**
     * 用户第三方登录成功返回的数据
     */
    public static final String USER_LOGIN_LGTK_DATA = "user_login_lgtk_data";

    /**
     * 手机号登录信息
     */
    public static final String USER_LOGIN_PHONE_NUM = "user_login_phone_num";


    /***********************************************  登录和设置密码**************************************************/

    public static final String FAST_LOGIN_OR_SETTING_PWD = "fast_login_or_setting_pwd";

    /**
     * 意见反馈时间
     */
    public static final String FEED_BACK_TIME = "feed_back_time";

    /***********************************************  强制升级**************************************************/

    /**
     * 版本更新是否有系统消息提示
     */
    public static final String MY_BOX_SYSTEM_INFO = "my_box_system_info";

    /**
     * 是否显示新的咖啡店新闻点赞按钮的图
     */
    public static final String COFFEE_NEWS_PRAISE = "coffee_news_praise";

    /**
     * 是否显示新的咖啡店新闻评论按钮的图
     */
    public static final String COFFEE_NEWS_COMMENT = "coffee_news_comment";


    /**
     * 是否显示新的咖啡店m.box产品评价按钮的图
     */
    public static final String MY_BOX_PRODUCT_EVALUATION = "my_box_product_evaluation";


    /**
     * app更新dialog是否展示
     */
    public static final String APP_UPDATE_DIALOG_SHOW = "app_update_dialog_show";

    /** 精简反馈列表右边的分享选项 */
    public static final String SIMPLE_FEEDBACK_SHARE_TYPE="simple_feedback_share_type";

}
