/*
 * Holds backend and web page addresses as compile-time String constants that other code reads
 * without creating an instance. Most entries point at one backend host under an app/v1 path,
 * grouped by feature: chat, roles, categories, ads, score, album, image and course. A few use
 * app/ctmoss/v1 instead, and the agreement and customer-service entries point at other hosts and
 * carry query strings. Because each field is a static final String set from a literal, javac
 * copies its value into the calling classes, so changing one needs those callers recompiled.
 */
package com.garsafen.base.const_;

import org.jetbrains.annotations.NotNull;

public final class AppUrlKt
{
    /**
     * Role send path; HTTP_CREATE_BATCH below is this same path with /batch appended, so a change
     * to the role prefix has to be made in both.
     */
    @NotNull
    public static final String HTTP_ROLE_CREATE = "https://backend.example/app/v1/chat/role/send";

    //创作接口
    @NotNull
    public static final String HTTP_CREATION_URL = "https://backend.example/app/ctmoss/v1/drawer/create";

    //删除历史或者收藏记录
    @NotNull
    public static final String HTTP_DELETED_HISTORY_URL = "https://backend.example/app/v1/chat/clear";

    /**
     * Chat send path, the sibling of the role send path above without the role segment; the reset,
     * history, mark and tip entries share the same chat prefix.
     */
    @NotNull
    public static final String HTTP_CREATION_NOVEL_V2_URL = "https://backend.example/app/v1/chat/send";

    //多角色创作 获取历次创作
    @NotNull
    public static final String HTTP_QUERY_CREATE_HISTORY_URL = "https://backend.example/app/v1/chat/role/surplus";

    //查询历史记录
    @NotNull
    public static final String HTTP_QUERY_HISTORY_URL = "https://backend.example/app/v1/chat/history";

    //查询具体历史记录
    @NotNull
    public static final String HTTP_QUERY_DRAWING_URL = "https://backend.example/app/ctmoss/v1/drawer/query";

    //收藏
    @NotNull
    public static final String HTTP_COLLECT = "https://backend.example/app/v1/chat/mark";

    //查询收藏记录
    @NotNull
    public static final String HTTP_COLLECT_LIST = "https://backend.example/app/v1/chat/mark/list";

    //查询全局参数
    @NotNull
    public static final String HTTP_GLOBAL_CONFIG_URL = "https://backend.example/app/v1/common/config ";

    //查询订阅列表
    @NotNull
    public static final String HTTP_SUBSCRIBE_URL = "https://backend.example/app/v1/pay/config";

    /**
     * User info lookup under the user prefix; HTTP_LOGIN_INFO_HUA_WEI sits beside it at user/vip.
     */
    @NotNull
    public static final String HTTP_LOGIN_INFO = "https://backend.example/app/v1/user/info";
    //华为兑换码登陆获取信息接口
    @NotNull
    public static final String HTTP_LOGIN_INFO_HUA_WEI = "https://backend.example/app/v1/user/vip";

    /**
     * Trigger path under the chat prefix.
     */
    @NotNull
    public static final String HTTP_CONFIG_EXAMPLE_QUESTION_DOT = "https://backend.example/app/v1/chat/trigger";

    /**
     * General upload path directly under app/v1, separate from the album upload path in
     * HTTP_AI_AI_ALBUM_UPLOAD_IMAGE.
     */
    @NotNull
    public static final String HTTP_FILE_UPLOAD = "https://backend.example/app/v1/upload";

    /**
     * Tip path under the chat prefix.
     */
    @NotNull
    public static final String HTTP_CHAT_TIP = "https://backend.example/app/v1/chat/tip";

    /**
     * Agreement page on a separate host, chosen by the type query value: 2 here and in
     * HTTP_USER_AGREEMENT2, and 1 in both privacy entries.
     */
    @NotNull
    public static final String HTTP_USER_AGREEMENT = "https://legal.example/scenead-frontend/agreement?type=2&prdId=YOUR_PRODUCT_ID&channel=62";
    /**
     * Same page as the user agreement but with type=1; this pair and the pair below differ only in
     * channel, 62 here and 0 there.
     */
    @NotNull
    public static final String HTTP_PRIVACY_AGREEMENT = "https://legal.example/scenead-frontend/agreement?type=1&prdId=YOUR_PRODUCT_ID&channel=62";

    /**
     * Channel 0 form of HTTP_USER_AGREEMENT; the rest of the query is the same.
     */
    @NotNull
    public static final String HTTP_USER_AGREEMENT2 = "https://legal.example/scenead-frontend/agreement?type=2&prdId=YOUR_PRODUCT_ID&channel=0";
    /**
     * Channel 0 form of HTTP_PRIVACY_AGREEMENT.
     */
    @NotNull
    public static final String HTTP_PRIVACY_AGREEMENT2 = "https://legal.example/scenead-frontend/agreement?type=1&prdId=YOUR_PRODUCT_ID&channel=0";


    /**
     * Web chat page on an outside host rather than the backend; the whole string, query included,
     * is a single literal used as it stands.
     */
    @NotNull
    public static final String HTTP_CUSTOMER_SERVICE = "https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=http://https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID...fromUrl=http://";

    /**
     * Report path under the common prefix, next to common/config and common/track.
     */
    @NotNull
    public static final String HTTP_REPORT_MATERIAL = "https://backend.example/app/v1/common/tab/loc";

    /**
     * Batch form of HTTP_ROLE_CREATE: the same path with /batch added.
     */
    @NotNull
    public static final String HTTP_CREATE_BATCH = "https://backend.example/app/v1/chat/role/send/batch";


    @NotNull
    //重置 SessionId
    public static final String HTTP_RESET_SESSION_ID = "https://backend.example/app/v1/chat/reset";

    //查询一级目录
    @NotNull
    public static final String HTTP_CATEGORY_URL = "https://backend.example/app/v1/cat/list";

    //查询一级目录详情
    @NotNull
    public static final String HTTP_CATEGORY_DETAIL_URL = "https://backend.example/app/v1/cat/detail";

    //聚合接口
    @NotNull
    public static final String HTTP_CATEGORY_SEARCH_AGG = "https://backend.example/app/v1/cat/agg/search";

    //查询标签
    @NotNull
    public static final String HTTP_SEARCH_URL = "https://backend.example/app/v1/cat/search";

    /**
     * Upgrade check path directly under app/v1.
     */
    @NotNull
    public static final String HTTP_APK_INFO = "https://backend.example/app/v1/upgrade";

    //qr扫码登陆
    @NotNull
    public static final String HTTP_QR_CODE_LOGIN = "https://backend.example/app/v1/qr/ack";

    //获取激励广告的上报（积分，次数）
    @NotNull
    public static final String HTTP_GET_LOOK_VIDEO_REPORT = "https://backend.example/app/v1/ad/reward";

    // 获取广告KeyConfig
    @NotNull
    public static final String HTTP_GET_AD_ID_CONFIG = "https://backend.example/app/v1/ad/config";

    // 获取积分对账单列表
    @NotNull
    public static final String HTTP_GET_INTEGRAL_STATEMENT = "https://backend.example/app/v1/user/score/list";

    // 获取积分规则配置
    @NotNull
    public static final String HTTP_GET_INTEGRAL_CONFIG = "https://backend.example/app/v1/score/config";

    /**
     * Tracking path under the common prefix.
     */
    @NotNull
    public static final String HTTP_PAY_INTENTION_TRACE = "https://backend.example/app/v1/common/track";

    // 多角色：创建角色
    @NotNull
    public static final String HTTP_USER_CUSTOM_ROLE = "https://backend.example/app/v1/role/create";

    // 多角色：编辑角色
    @NotNull
    public static final String HTTP_EDIT_CUSTOM_ROLE = "https://backend.example/app/v1/role/upsert";

    // 多角色：获取角色列表
    @NotNull
    public static final String HTTP_USER_CUSTOM_ROLE_LIST = "https://backend.example/app/v1/role/list";

    // Ai相册制作：上传图片
    @NotNull
    public static final String HTTP_AI_AI_ALBUM_UPLOAD_IMAGE = "https://backend.example/app/v1/album/upload";

    // Ai相册：获取风格列表
    @NotNull
    public static final String HTTP_AI_AI_ALBUM_STYLE_LIST = "https://backend.example/app/v1/album/tmpl/info";

    // Ai相册制作第一步
    @NotNull
    public static final String HTTP_AI_AI_ALBUM_STEP_ONE = "https://backend.example/app/v1/album/step1";

    // Ai相册制作第二步
    @NotNull
    public static final String HTTP_AI_AI_ALBUM_STEP_TWO = "https://backend.example/app/v1/album/step2";

    // Ai相册制作第二步(图片差值)
    @NotNull
    public static final String HTTP_AI_AI_ALBUM_STEP_TWO_IMAGE_DIFF = "https://backend.example/app/v1/album/img/diff";

    // Ai相册制作第三步
    @NotNull
    public static final String HTTP_AI_AI_ALBUM_STEP_THREE = "https://backend.example/app/v1/album/step3";

    // Ai相册任务进度
    @NotNull
    public static final String HTTP_AI_AI_ALBUM_PROGRESS = "https://backend.example/app/v1/album/progress";

    // Ai相册单张保存
    @NotNull
    public static final String HTTP_AI_ALBUM_SAVE_SINGLE_IMAGE = "https://backend.example/app/v1/album/img/progress";

    // Ai相册批量保存接口
    @NotNull
    public static final String HTTP_AI_ALBUM_SAVE_MULTI_IMAGE = "https://backend.example/app/v1/album/img/progress";

    /**
     * Album home path, the entry point of the album group whose making steps follow at step1,
     * step2 and step3.
     */
    @NotNull
    public static final String HTTP_AI_AI_ALBUM_CONFIG_STATUS = "https://backend.example/app/v1/album/home";

    // 我的作品：获取相册作品列表
    @NotNull
    public static final String HTTP_AI_AI_ALBUM_LIST = "https://backend.example/app/v1/user/album/list";

    // 我的作品：获取相册作品的任务进度
    @NotNull
    public static final String HTTP_AI_AI_ALBUM_MY_WORKS_MAKE_STATUS = "https://backend.example/app/v1/user/album/progress";

    // Ai相册：可切换的背景列表
    @NotNull
    public static final String HTTP_AI_AI_ALBUM_BG_LIST = "https://backend.example/app/v1/album/bg/list";

    // 我的作品：相册作品切换背景（再次制作）
    @NotNull
    public static final String HTTP_AI_AI_ALBUM_CHANGE_BG = "https://backend.example/app/v1/user/album/bg/change";

    //获取绘画标签列表
    @NotNull
    public static final String HTTP_GET_AI_PAINT_WORKS_SQUARE_TAB = "https://backend.example/app/v1/img/cat/list";

    //获取绘画模板
    @NotNull
    public static final String HTTP_GET_AI_PAINT_WORD_CREATE_IMAGE_CONFIG = "https://backend.example/app/v1/img/tmpl";

    //获取作品广场数据
    @NotNull
    public static final String HTTP_GET_AI_PAINT_WORKS_SQUARE = "https://backend.example/app/v1/img/square";

    //查询绘画作品进度
    @NotNull
    public static final String HTTP_GET_AI_PAINT_CHECK_WORKS_PROGRESS = "https://backend.example/app/v1/img/sd/progress";

    //点击四合一创建画图任务
    @NotNull
    public static final String HTTP_GET_AI_PAINT_CREATE_FOUR_IN_ONE = "https://backend.example/app/v1/img/create";

    //查询完成数量
    @NotNull
    public static final String HTTP_GET_AI_PAINT_COMPLETE_NUM = "https://backend.example/app/v1/img/notice";

    //查询绘画风格描述词
    @NotNull
    public static final String HTTP_GET_AI_PAINT_STYLE_DESCRIPTION_WORDS = "https://backend.example/app/v1/img/refresh";

    //获取sd模型配置
    @NotNull
    public static final String HTTP_GET_AI_PAINT_SD_MODEL_CONFIG = "https://backend.example/app/v1/img/sd/tmpl";

    //获取sd模型风格描述词
    @NotNull
    public static final String HTTP_GET_AI_PAINT_SD_MODEL_STYLE_DESCRIPTION_WORDS = "https://backend.example/app/v1/img/sd/refresh";

    //sd模型批量创建画图任务
    @NotNull
    public static final String HTTP_GET_AI_PAINT_SD_MODEL_DRAW_BATCH = "https://backend.example/app/v1/img/sd/create";

    //sd模型单张画图任务
    @NotNull
    public static final String HTTP_GET_AI_PAINT_SD_MODEL_DRAW_SINGLE = "https://backend.example/app/v1/img/sd/createOne";

    //获取我的作品列表
    @NotNull
    public static final String HTTP_GET_AI_PAINT_MY_WORKS = "https://backend.example/app/v1/user/img/list";

    //删除我的绘画作品
    @NotNull
    public static final String HTTP_AI_PAINT_DEL_DRAW_PRODUCT = "https://backend.example/app/v1/user/img/del";

    //删除我的相册作品
    @NotNull
    public static final String HTTP_AI_PAINT_DEL_ALBUM_PRODUCT = "https://backend.example/app/v1/user/album/del";

    //一键同款
    @NotNull
    public static final String HTTP_GET_AI_PAINT_DRAW_SAME = "https://backend.example/app/v1/img/dramsame";

    /**
     * Style path under the img/sd prefix that the other sd model entries share.
     */
    @NotNull
    public static final String HTTP_GET_AI_PAINT_CATEGORY_STYLE = "https://backend.example/app/v1/img/sd/style";

    //删除相册任务
    @NotNull
    public static final String HTTP_AI_AI_ALBUM_DEL_PROGRESS_IMAGE = "https://backend.example/app/v1/album/progress/del";

    /**
     * Ends in uniqueId= with no value, so callers must append the id; used alone, it sends an
     * empty parameter.
     */
    @NotNull
    public final static String HTTP_API_SERVICE_URL = "https://backend.example/api/chat/h5/chatLink.html?uniqueId=";
    /**
     * Label report under the ctmoss prefix, like HTTP_CREATION_URL and HTTP_QUERY_DRAWING_URL, not
     * under the plain app/v1 prefix.
     */
    @NotNull
    public static final String HTTP_COMMON_LABEL_REPORT = "https://backend.example/app/ctmoss/v1/common/label/report";

    //课程
    //获取课程目录
    @NotNull
    public static final String HTTP_COURSE_CATEGORY = "https://backend.example/app/v1/course/cat/list";

    //获取课程目录下的对应列表
    @NotNull
    public static final String HTTP_COURSE_LIST = "https://backend.example/app/v1/course/cat/info ";
}
