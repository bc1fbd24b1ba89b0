/*
 * Turns the string settings in Clazz into values the UI can use: comma-separated settings become
 * trimmed string lists, show/hide and yes/no strings become booleans, and the web address is
 * trimmed. Each method reads Clazz afresh on every call and returns a new list, so callers may
 * change the results without affecting later calls. It also holds intent extra keys and a check
 * for one installed package.
 */
package com.fenvanor.android.demo.baseuiframe.myclazz;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ClazzHelp {

    /**
     * title字段
     */
    public final static String TITLE = "intent.string.title";
    public final static String INDEX = "intent.string.index";
    public final static String CONUNT = "intent.string.conunt";

    /**
     * Evaluates to "ClazzHelp.intent.string.title", the simple class name joined to TITLE with a
     * dot.
     */
    public final static String INTENT_VALUE_TITLE_STR = ClazzHelp.class.getSimpleName() + "." + TITLE;

    /**
     * 轮播
     *
     * @return
     */
    public static List<String> getBanner() {
        List<String> result = new ArrayList<>();
        // A null or empty setting gives an empty list. Otherwise each comma-separated piece is
        // trimmed; String.split drops trailing empty pieces but keeps inner ones, so "a,,b" yields
        // "a", "", "b". The current value gives three addresses.
        if ( !TextUtils.isEmpty(Clazz.轮播图链接)) {
            String b = Clazz.轮播图链接;
            String[] split = b.split(",");
            for (int i = 0; i < split.length; i++) {
                String trimUri = split[i].trim();
                result.add(trimUri);//把每一个进行截取，添加进来
            }
            return result;
        }
        return result;

    }


    /**
     * 标题栏选项
     */
    public final static List<String> getAllTitle() {
        List<String> bottomlist = new ArrayList<>();
        if ( !TextUtils.isEmpty(Clazz.标题栏)) {
            String str = Clazz.标题栏;
            String[] result = str.split(",");
            for (int i = 0; i < result.length; i++) {
                String name = result[i].trim();
                bottomlist.add(name);
            }
        } else {
            // An empty setting still yields one title, 主页, so callers always get at least one
            // entry.
            bottomlist.add("主页");
        }

        return bottomlist;
    }

    /**
     * 标题栏选项是否显示
     */
    public final static List<String> getAllTitleIsShow() {

        List<String> bottomlist = new ArrayList<>();
        // Unlike getAllTitle there is no default, so an empty setting gives an empty list.
        if ( !TextUtils.isEmpty(Clazz.需要显示的页面)) {
            String str = Clazz.需要显示的页面;
            String[] result = str.split(",");
            for (int i = 0; i < result.length; i++) {
                String name = result[i].trim();
                bottomlist.add(name);
            }

        }
        return bottomlist;
    }

    public static List<Integer> getListIndex() {
        // Each value is counted, but the count only decides whether a key is kept, and every
        // counted key has at least 1.
        Map<String, Integer> map = new HashMap<>();
        List<String> listPname = getAllTitleIsShow();
        //统计每个元素出现的次数
        for (String s : listPname) {
            Integer count = map.get(s);
            if (count != null) {
                count += 1;
            } else {
                count = 1;
            }
            map.put(s, count);
        }
        Iterator<Map.Entry<String, Integer>> iters = map.entrySet().iterator();
        // Only the key 显示 is kept, and as a map key it occurs at most once, so the loop below adds
        // each matching index only once.
        List<String> mShowList = new ArrayList<>();
        while (iters.hasNext()) {
            Map.Entry<String, Integer> entry = iters.next();
            String key = entry.getKey();
            Integer val = entry.getValue();
            if (val > 0) {
                if ("显示".equals(key)) {
                    mShowList.add(key);
                }
            }

        }
        // Scans the whole list for each kept key and collects positions in order; for 隐藏,显示,隐藏,隐藏
        // the result is [1], and with no 显示 entry it is empty.
        List<Integer> mResultList = new ArrayList<>();
        for (String s : mShowList) {
            for (int i = 0; i < listPname.size(); i++) {
                if (listPname.get(i).equals(s)) {
                    mResultList.add(i);
                }
            }

        }
        return mResultList;
    }

    /**
     * 加载网页打包链接
     *
     * @return
     */
    public static String getUrl() {
        String str = Clazz.需要显示的网页链接地址;

        // Removes the padding spaces from the setting; no other checks are made.
        return str.trim();
    }

    public final static String web_url_zoor = "com/";
    public static final String web_mine_url = "https://www.baidu.com/";

    /**
     * 显示logo
     *
     * @return
     */
    public static boolean isShowLogo() {
        // True only when the trimmed value is exactly 显示; null, empty or any other text gives
        // false.
        if ( !TextUtils.isEmpty(Clazz.是否显示第四个界面的logo大图)) {
            String trim = Clazz.是否显示第四个界面的logo大图.trim();
            if ("显示".equals(trim))
                return true;
        }
        return false;
    }

    /**
     * 判断手机是否安装QQ
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Flags 0 asks for basic package info only; the loop stops at the first exact package-name
        // match, and a null list gives false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }


    public static boolean isShowList(String title) {
        // Same test as isShowLogo, but on the caller's string, so null or empty gives false.
        if ( !TextUtils.isEmpty(title)) {
            String trim = title.trim();
            if ("显示".equals(trim)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 底部按钮栏选项是是否显示
     *
     * @return
     */
    public static boolean isShowBouttonBar() {
        // With the current value 隐藏 this returns false.
        if ( !TextUtils.isEmpty(Clazz.标题栏_底部)) {
            String trim = Clazz.标题栏_底部.trim();
            if ("显示".equals(trim))
                return true;
        }
        return false;
    }

    /**
     * 底部按钮栏选项是是可以滑动
     *
     * @return
     */
    public static boolean isShowBouttonBarCanscrow() {
        // Compares against 是, not 显示; the current value makes this true.
        if ( !TextUtils.isEmpty(Clazz.标题栏_滑动)) {
            String trim = Clazz.标题栏_滑动.trim();
            if ("是".equals(trim))
                return true;
        }
        return false;
    }

    /**
     * 横屏的图片
     */
    public static List<String> getAllimage() {

        List<String> result = new ArrayList<>();
        // There is no emptiness check here, so an empty setting splits into one empty string and
        // gives a one-element list holding "".
        String name = Clazz.横屏的图片;
        String[] split = name.split(",");
        for (int i = 0; i < split.length; i++) {
            String trimUri = split[i].trim();
            result.add(trimUri);//把每一个进行截取，添加进来
        }
        return result;
    }
}
