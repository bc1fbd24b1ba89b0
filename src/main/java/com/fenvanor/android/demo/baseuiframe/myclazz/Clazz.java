/*
 * Holds the app's settings as static fields: show/hide and yes/no flags compared against the four
 * constants below, title bar sizes in pixels, color resource ids, and comma-separated lists whose
 * padded entries ClazzHelp trims. TwoFragment reads the title bar fields in initUI and ClazzHelp
 * reads the rest on each call. The non-final fields can be reassigned at runtime, but TwoFragment
 * only sees a change the next time initUI runs.
 */
package com.fenvanor.android.demo.baseuiframe.myclazz;

import com.fenvanor.android.demo.baseuiframe.R;

public class Clazz {

    /**
     * TwoFragment compares flags against these strings with equals and without trimming, so a
     * padded value such as " 是" does not match there, while ClazzHelp trims before comparing.
     */
    public static final String 显示 = "显示";
    public static final String 隐藏 = "隐藏";
    public static final String 是 = "是";
    public static final String 否 = "否";

    /**
     * Both fields are resource ids passed to ContextCompat.getColor in TwoFragment; a plain ARGB
     * number here would be treated as an id.
     */
    public static int 顶部栏目文字颜色 = R.color.blue;
    public static int 顶部栏目背景色 = R.color.lightsteelblue;

    //顶部栏目的 栏目高度
    public static int 顶部栏目高度 = 150;
    //顶部栏目的 文字宽度
    public static int 顶部栏目文字宽度 = 400;
    //顶部栏目的 文字大小
    public static int 顶部栏目文字大小 = 70;
    //顶部栏目文字自定义
    public static String 顶部栏目文字自定义为 = " 金花  ";

    //是否显示网页打包标题栏
    public static String 是否显示网页打包标题栏 = "隐藏";
    //是否界面的logo大图
    public static final String 是否显示第四个界面的logo大图 = "显示";
    //是否设置自定义字体
    public static String 是否设置自定义字体 = "是";
    //自定义字体的文件名
    public static String 自定义字体的文件名为 = " ";
    //文字加粗
    public static String 文字是否加粗 = "是";
    //文字是否倾斜
    public static String 文字是否为斜体 = "是";

    //隐藏的特定string
    public static final String hideStr = "m-advert j-ad";

    //更多游戏---链接
    public static final String 更多游戏_链接 = "       http://h.4399.com/wap/   ";
    //更多游戏---中文
    public static final String 更多游戏 = "  更多游戏    ";


    //关于我们标题
    public static final String 关于我们 = "  关于我们    ";
    //关于我们内容
    public static final String 关于我们_内容 = "    消息类型很长。。-----  cv 进来就好了     ";

    //功能介绍标题
    public static final String 功能介绍 = "  功能介绍  ";
    //功能介绍内容
    public static final String 功能介绍_内容 = "    消息类型很长。。-----  cv 进来就好了     ";

    //联系客服标题
    public static final String 联系客服 = "  联系客服    ";
    //联系客服--内容
    public static final String 客服QQ = "  12345678 ";

    //绑定QQ
    public static final String 绑定QQ = "  绑定QQ    ";
    //绑定微信
    public static final String 绑定微信 = "  绑定微信  ";

    //版本更新
    public static final String 版本更新 = "  版本更新    ";
    //投诉与建议
    public static final String 投诉与建议 = " 投诉与建议   ";
    //清除缓存
    public static final String 清除缓存 = "  清除缓存    ";
    //退出程序
    public static final String 退出程序 = "  退出程序  ";

    //是否显示轮播图
    public static final String 是否显示轮播图 = "是";
    //是否需要显示
    public static final String 需要显示的页面 = "隐藏,显示,隐藏,隐藏";

    //是否显示底部菜单栏 --- 显示，如果需要完全隐藏，则修改为   隐藏     （注意顶部导航的控制，与此处不相关）
    public static final String 标题栏_底部 = "隐藏";
    //是否显示滑动导航栏(标题栏)
    public static final String 标题栏_滑动 = "是";
    /**
     * getAllTitle splits this on commas and trims it into four names. 需要显示的页面 also has four
     * entries, and getListIndex turns it into the index list [1].
     */
    public static final String 标题栏 = "        主页      ,      网页      ,      图库      ,      我的     ";

    //轮播 -- 网络图片的url，逗号分隔
    public static final String 轮播图链接 = "    http://b-ssl.duitang.com/uploads/item/201604/01/20160401203547_aTZty.jpeg  ,   http://c.hiphotos.baidu.com/lvpics/s=800/sign=0141fd7528dda3cc0fe4b52031e83905/8cb1cb1349540923972307949458d109b2de4995.jpg  ,   http://b-ssl.duitang.com/uploads/item/201505/16/20150516015508_VcwRr.jpeg " +
            "";
    //横屏的图片
    public static final String 横屏的图片 = "   https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-001.jpg   ,  https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-002.jpg       ,  https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-003.jpg       ,  https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-004.jpg       ,  https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-005.jpg       ,  https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-006.jpg       ,  https://img.ivsky.com/img/tupian/pre/201810/07/saiche_zhuanwan_zhuapai-002.jpg   ,  https://img.ivsky.com/img/tupian/pre/201810/07/saiche_zhuanwan_zhuapai-001.jpg   ,  https://img.ivsky.com/img/tupian/pre/201810/07/saiche_zhuanwan_zhuapai.jpg       ";

    //需要显示的网页链接地址
    public static final String 需要显示的网页链接地址 = "https://m.gotohui.com/";


    //分组一--是否显示
    public static final String 分组一是否显示 = "显示";
    //分组二--是否显示
    public static final String 分组二是否显示 = "显示";
    //分组三--是否显示
    public static final String 分组三是否显示 = "显示";


    //分组一标题
    public static final String 分组一 = "   关于    ";
    //分组二标题
    public static final String 分组二 = "   版本    ";
    //分组三标题
    public static final String 分组三 = "   优化    ";


}
