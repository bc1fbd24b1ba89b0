/*
 * Shows a web page inside a fragment through AgentWeb and styles an optional title bar above it
 * from the static settings in Clazz. initUI binds the views, builds the AgentWeb into the ll
 * container and loads ClazzHelp.getUrl(). It then keeps the resulting WebView in mWebView for the
 * lifecycle callbacks and for hideBottom. The two client objects call hideBottom when a page
 * starts, on every progress change and when it finishes, so the element named by Clazz.hideStr is
 * hidden again throughout each load. Key presses reach the page through onFragmentKeyDown.
 */
package com.fenvanor.android.demo.baseuiframe.fragment;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvanor.android.base.baseuiframe.activity.BaseFragment;
import com.fenvanor.android.demo.baseuiframe.R;
import com.fenvanor.android.demo.baseuiframe.fragment.itface.FragmentKeyDown;
import com.fenvanor.android.demo.baseuiframe.myclazz.Clazz;
import com.fenvanor.android.demo.baseuiframe.myclazz.ClazzHelp;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

/**
 * The layout must contain tv_name, ll and parent, which ButterKnife fills in initUI; onPause,
 * onResume and onDestroy use mWebView, so they rely on initUI having run first.
 */
public class TwoFragment extends BaseFragment implements FragmentKeyDown {
    @BindView(R.id.tv_name)
    protected TextView tv_name;
    @BindView(R.id.ll)
    protected RelativeLayout ll;
    @BindView(R.id.parent)
    protected RelativeLayout parent;

    /**
     * Taken from AgentWeb after it is created rather than built here; it receives the lifecycle
     * calls and the injected scripts.
     */
    protected WebView mWebView;
    protected AgentWeb mAgentWeb;

    /**
     * Chooses how hideBottom finds the element: "classname" uses the first element having
     * Clazz.hideStr as its class name, and any other value looks it up by id.
     */
    private String hidetype = "classname";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_two;
    }

    @Override
    protected void initUI(View view) {
        // Binding must come first, since parent, ll and tv_name are used just below.
        ButterKnife.bind(this, view);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, 0);
        parent.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The two clients passed here are field initializers, so they already exist when initUI
        // runs. The page from ClazzHelp.getUrl() is loaded into ll and fills it.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll, params)
                .useDefaultIndicator(-1, -1)
                .closeWebViewClientHelper()
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()//拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(ClazzHelp.getUrl());

        // The WebView only exists after createAgentWeb, so it is read back here, and the settings
        // below are applied after go() has been called.
        mWebView = mAgentWeb.getWebCreator().getWebView();
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Passing true also removes cached files on disk, not only the in-memory cache.
        mWebView.clearCache(true);
        mWebView.clearHistory();

        mWebView.requestFocus();
        mWebSettings.setDatabaseEnabled(true);

        //webview 标题栏
        if (Clazz.是否显示网页打包标题栏 != null && Clazz.是否显示网页打包标题栏.equals(Clazz.隐藏)) {
            // With the current Clazz value 隐藏 this branch runs, and none of the styling below is
            // applied.
            tv_name.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(Clazz.顶部栏目文字自定义为) && !Clazz.顶部栏目文字自定义为.equals(null)) {
                tv_name.setText(Clazz.顶部栏目文字自定义为);
            }
            //高度
            if (Clazz.顶部栏目高度 > 0) {
                tv_name.setHeight(Clazz.顶部栏目高度);
            } else {
                // Zero or negative settings fall back to fixed pixel values: 150 high, 3000 wide
                // and 70 px text. Clazz's own values (150, 400, 70) are used while they stay
                // positive.
                tv_name.setHeight(150);
            }
            //宽度
            if (Clazz.顶部栏目文字宽度 > 0) {
                tv_name.setWidth(Clazz.顶部栏目文字宽度);
            } else {
                tv_name.setWidth(3000);
            }
            //文字大小
            if (Clazz.顶部栏目文字大小 > 0) {
                // The size is in raw pixels, so it does not scale with screen density.
                tv_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, Clazz.顶部栏目文字大小);
            } else {
                tv_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 70);
            }
            // Clazz stores color resource ids, not color values; ContextCompat resolves them
            // against mActivity.
            tv_name.setBackgroundColor(ContextCompat.getColor(mActivity, Clazz.顶部栏目背景色));
            tv_name.setTextColor(ContextCompat.getColor(mActivity, Clazz.顶部栏目文字颜色));

            // A custom font replaces the bold and italic settings, which are read only in the else
            // branch.
            if (Clazz.是否设置自定义字体.equals(Clazz.是)) {
                //设置字体
                AssetManager mgr = mActivity.getAssets();//得到AssetManager
                Typeface tf = null;
                try {
                    tf = Typeface.createFromAsset(mgr, Clazz.自定义字体的文件名为.trim());//根据路径得到Typeface
                } catch (RuntimeException e) {
                    // A blank or missing file name throws instead of returning null.
                }
                // When the configured font could not be loaded, the bundled asset li.ttf is used
                // instead.
                if (tf == null) {
                    tf = Typeface.createFromAsset(mgr, "li.ttf");
                    Log.e("AAA", "进来了 ，进来了 进来了");
                }
                tv_name.setTypeface(tf);
            } else {
                //文字是否加粗
                if (Clazz.文字是否加粗.equals(Clazz.是)) {
                    tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                //文字是否为斜体
                if (Clazz.文字是否为斜体.equals(Clazz.是)) {
                    // With both flags set to 是 the text is bold italic.
                    tv_name.setTypeface(Typeface.defaultFromStyle(
                            Clazz.文字是否加粗.equals(Clazz.是) ? Typeface.BOLD_ITALIC : Typeface.ITALIC));
                }
            }
        }
    }

    /**
     * Calls hideBottom when each page load starts and again when it finishes, in addition to the
     * progress callback below.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideBottom();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            hideBottom();
        }
    };

    /**
     * Progress updates arrive many times per load, so the hide script is injected repeatedly; the
     * super call is not made here.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            hideBottom();
        }
    };


    @Override
    public void onPause() {
        // The WebView is paused before the fragment's own pause and resumed after its resume.
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onDestroy() {
        // Destroyed before super.onDestroy; mWebView must not be used after this point.
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        // False when AgentWeb has not been built yet or did not consume the key, leaving the host
        // to handle it.
        return mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event);

    }

    private void hideBottom() {

        try {
            // Both scripts define a page-level function named hideBottom with Clazz.hideStr
            // inserted as the class name or id; only one of them is loaded, as hidetype decides.
            String hideByClassName = String.format(
                    "javascript:function hideBottom() { document.getElementsByClassName('%s')[0].style.display='none'}",
                    Clazz.hideStr);
            String hideById = String.format(
                    "javascript:function hideBottom() { document.getElementById('%s').style.display='none'}",
                    Clazz.hideStr);

            if (hidetype.equals("classname")) {
                mWebView.loadUrl(hideByClassName);
            } else {
                mWebView.loadUrl(hideById);
            }

            // The call is a separate javascript: URL loaded after the definition above. If no
            // element matches, the script error stays inside the page and is not thrown in Java;
            // the catch only covers failures of format or loadUrl.
            mWebView.loadUrl("javascript:hideBottom();");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
