/*
 * Robolectric tests of how ClazzHelp parses its configured comma lists and yes/no answers, and of
 * isQQClientAvailable, which looks a package name up in the package manager.
 */
package com.fenvanor.android.demo.baseuiframe.myclazz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ClazzHelpTest {

    @Test
    public void listsAreSplitOnCommasAndTrimmed() {
        // Each list comes back as its comma-separated entries, with spaces trimmed, in their
        // written order.
        assertEquals(Arrays.asList(
                "http://b-ssl.duitang.com/uploads/item/201604/01/20160401203547_aTZty.jpeg",
                "http://c.hiphotos.baidu.com/lvpics/s=800/sign=0141fd7528dda3cc0fe4b52031e83905/8cb1cb1349540923972307949458d109b2de4995.jpg",
                "http://b-ssl.duitang.com/uploads/item/201505/16/20150516015508_VcwRr.jpeg"),
                ClazzHelp.getBanner());
        assertEquals(Arrays.asList("主页", "网页", "图库", "我的"), ClazzHelp.getAllTitle());
        assertEquals(Arrays.asList("隐藏", "显示", "隐藏", "隐藏"), ClazzHelp.getAllTitleIsShow());
        // The single list index, 1, is the position of the one 显示 in the show/hide list above.
        assertEquals(Collections.singletonList(1), ClazzHelp.getListIndex());
        // Only the count and the two ends of the image list are pinned.
        assertEquals(9, ClazzHelp.getAllimage().size());
        assertEquals("https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-001.jpg",
                ClazzHelp.getAllimage().get(0));
        assertEquals("https://img.ivsky.com/img/tupian/pre/201810/07/saiche_zhuanwan_zhuapai.jpg",
                ClazzHelp.getAllimage().get(8));
    }

    @Test
    public void yesNoAnswersTrimAndMatchExactly() {
        assertTrue(ClazzHelp.isShowLogo());
        // Padding around 显示 is trimmed before an exact comparison, and null or any other word
        // reads as hidden.
        assertTrue(ClazzHelp.isShowList("  显示 "));
        assertFalse(ClazzHelp.isShowList(null));
        assertFalse(ClazzHelp.isShowList("隐藏"));
        assertFalse(ClazzHelp.isShowBouttonBar());
        assertTrue(ClazzHelp.isShowBouttonBarCanscrow());
    }

    @Test
    public void qqClientIsFoundByItsPackageName() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's package manager starts without that package, and installing a PackageInfo
        // under the package name is enough for the check to pass.
        assertFalse(ClazzHelp.isQQClientAvailable(context));

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(context.getPackageManager()).installPackage(qq);
        assertTrue(ClazzHelp.isQQClientAvailable(context));
    }
}
