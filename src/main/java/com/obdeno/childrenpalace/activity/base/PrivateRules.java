/*
 * Shows one web page inside a WebView, chosen by the integer "type" extra: either bundled asset
 * pages for agreement and privacy text, or a remote address taken from the "url" extra or
 * Constants.VIDEO_URL. Types 4 to 6 turn on JavaScript, DOM storage and zoom, install the two
 * inner client classes and show a LoadingDialog that webViewClient closes when a page finishes.
 * myWebChromeClient moves HTML5 full-screen video into video_fullView, forces landscape and
 * reveals a top button that toggles orientation. Back, from the key or the on-screen back view,
 * first steps back through the WebView history and only then leaves the activity.
 */
package com.obdeno.childrenpalace.activity.base;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.config.Constants;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.LoadingDialog;

/**
 * 条约规则说明
 */
public class PrivateRules extends BaseActivity {
    /**
     * Read from the "type" extra; the default 0 matches no case, so nothing is loaded and the
     * title keeps its layout text.
     */
    int type;
    private WebView mWebView;
    private View title;
    private TextView top_title;
    /**
     * Holds the video view while it plays full screen; onShowCustomView makes it visible and
     * onHideCustomView hides it again.
     */
    private FrameLayout video_fullView;
    /**
     * Video view currently shown full screen, or null; being non-null is what marks a full-screen
     * session as active, as inCustomView reports.
     */
    private View xCustomView;
    /**
     * Callback paired with xCustomView, told in onHideCustomView once the view has been removed.
     */
    private WebChromeClient.CustomViewCallback xCustomViewCallback;
    private View back;
    /**
     * Created only for types 4 to 6 and otherwise left null, which is why onPageFinished checks
     * it.
     */
    LoadingDialog mLoadingDialog;

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_void);

        top_title = (TextView) findViewById(R.id.top_title);
        mWebView = (WebView) findViewById(R.id.webView);

        title = findViewById(R.id.title);
        video_fullView = (FrameLayout) findViewById(R.id.video_fullView);
        // Encoding the WebView falls back on for pages that declare none.
        mWebView.getSettings().setDefaultTextEncodingName("gbk");
        // Plain chrome client for types 1 to 3; types 4 to 6 replace it with myWebChromeClient
        // below.
        mWebView.setWebChromeClient(new WebChromeClient());
        back = findViewById(R.id.back);

        type = getIntent().getIntExtra("type", 0);

        mWebView.getSettings().setDefaultFontSize(40);

        // Each case sets the title and loads one page; types 1 and 2 use files bundled in assets,
        // while types 3, 5 and 6 take the address from the "url" extra.
        switch (type) {
            case 1:
                top_title.setText("Me动 软件许可及服务协议");
                mWebView.loadUrl("file:///android_asset/register_protocol.html");
                break;
            case 2:
                top_title.setText("隐私条款");
                mWebView.loadUrl("file:///android_asset/private_protocol.html");
                break;
            case 3:
                top_title.setText("活动详情");
                // No WebViewClient is set for this type, so link taps get the WebView's default
                // handling and no loading dialog is shown.
                mWebView.loadUrl(getIntent().getStringExtra("url"));
                break;
            case 4:
                /**
                 * 直播
                 */
                mWebView.getSettings().setJavaScriptEnabled(true);
                mWebView.getSettings().setSupportZoom(true);
                mWebView.getSettings().setDomStorageEnabled(true);
                mWebView.requestFocus();
                mWebView.getSettings().setUseWideViewPort(true);
                //关键点
                WebSettings webSettings = mWebView.getSettings();
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webSettings.setLoadWithOverviewMode(true);
                //设置 缩放
                webSettings.setSupportZoom(true);//支持缩放
                webSettings.setBuiltInZoomControls(true);//启用内置缩放装置

                // Needed for the loading dialog to close, since this client's onPageFinished
                // dismisses it.
                mWebView.setWebViewClient(new webViewClient());
                mWebView.setWebChromeClient(new myWebChromeClient());
                top_title.setText("直播");
                mLoadingDialog = new LoadingDialog(this);
                mLoadingDialog.show();
                mWebView.loadUrl(Constants.VIDEO_URL);

                break;
            case 5:
                // Falls back to a default title when the "titleName" extra is missing.
                String titleName = getIntent().getExtras().getString("titleName", "自测");
                mWebView.getSettings().setJavaScriptEnabled(true);
                mWebView.getSettings().setSupportZoom(true);
                mWebView.getSettings().setDomStorageEnabled(true);
                mWebView.requestFocus();
                mWebView.getSettings().setUseWideViewPort(true);
                //关键点
                WebSettings webSettings1 = mWebView.getSettings();
                webSettings1.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webSettings1.setLoadWithOverviewMode(true);
                //设置 缩放
                webSettings1.setSupportZoom(true);//支持缩放
                // 设置出现缩放工具
                webSettings1.setBuiltInZoomControls(true);//启用内置缩放装置

                mWebView.setWebViewClient(new webViewClient());
                mWebView.setWebChromeClient(new myWebChromeClient());

                top_title.setText(titleName);
                mLoadingDialog = new LoadingDialog(this);
                mLoadingDialog.show();
                mWebView.loadUrl(getIntent().getStringExtra("url"));


                break;
            case 6:
                mWebView.getSettings().setJavaScriptEnabled(true);
                mWebView.getSettings().setDomStorageEnabled(true);
                mWebView.requestFocus();
                mWebView.getSettings().setUseWideViewPort(true);
                //关键点
                WebSettings webSettings2 = mWebView.getSettings();
                webSettings2.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webSettings2.setLoadWithOverviewMode(true);
                //设置 缩放
                webSettings2.setSupportZoom(false);//不支持缩放
                webSettings2.setBuiltInZoomControls(true);//启用内置缩放装置

                mWebView.setWebViewClient(new webViewClient());
                mWebView.setWebChromeClient(new myWebChromeClient());
                top_title.setText(getIntent().getStringExtra("title"));
                mLoadingDialog = new LoadingDialog(this);
                mLoadingDialog.show();
                mWebView.loadUrl(getIntent().getStringExtra("url"));

                break;

        }

        /**
         * 切换横竖屏
         */
        ViewUtil.bindView(findViewById(R.id.top_button), "竖屏");
        // Hidden until a video enters full screen; myWebChromeClient shows and hides it.
        findViewById(R.id.top_button).setVisibility(View.GONE);
        findViewById(R.id.top_button).setOnClickListener(new OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {

                // Toggles between landscape and portrait; the label is set to the orientation the
                // next tap will switch to.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ViewUtil.bindView(findViewById(R.id.top_button), "横屏");
                    PrivateRules.this
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 竖屏
                } else {
                    ViewUtil.bindView(findViewById(R.id.top_button), "竖屏");
                    PrivateRules.this
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// 横屏
                }
            }
        });
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Reuses the back-key path with no KeyEvent so the on-screen back button also
                    // walks the WebView history first; any exception falls back to closing the
                    // activity.
                    PrivateRules.this.onKeyDown(KeyEvent.KEYCODE_BACK, null);
                } catch (Exception e) {
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key so the activity stays open while there is page history;
        // other keys, and back with an empty history, go to the default handling, which for back
        // closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * True while a full-screen video is on screen.
     */
    public boolean inCustomView() {
        return (xCustomView != null);
    }

    /**
     * Chrome client for types 4 to 6 that handles HTML5 full-screen video by swapping the WebView
     * for video_fullView.
     */
    public class myWebChromeClient extends WebChromeClient {
        private View xprogressvideo;

        /**
         * 全屏播放配置
         */
        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            PrivateRules.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// 横屏
            mWebView.setVisibility(View.INVISIBLE);
            // if a view already exists then immediately terminate the new one
            if (xCustomView != null) {
                // Only one full-screen view is kept; a second request is declined at once through
                // its own callback.
                callback.onCustomViewHidden();
                return;
            }
            // Records the view and callback so onHideCustomView can undo exactly this session,
            // then shows the container and the orientation button.
            video_fullView.addView(view);
            xCustomView = view;
            xCustomViewCallback = callback;
            video_fullView.setVisibility(View.VISIBLE);
            findViewById(R.id.top_button).setVisibility(View.VISIBLE);
            ViewUtil.bindView(findViewById(R.id.top_button), "竖屏");

        }

        @Override
        public void onHideCustomView() {
            // Ignores hide requests when nothing is shown, so repeated calls do nothing.
            if (xCustomView == null) {
                return;
            }
            PrivateRules.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 竖屏
            // Hide the custom view.
            xCustomView.setVisibility(View.GONE);
            // Remove the custom view from its container.
            video_fullView.removeView(xCustomView);
            // Cleared before the callback is told, so inCustomView already reports false when the
            // page reacts.
            xCustomView = null;
            video_fullView.setVisibility(View.GONE);
            xCustomViewCallback.onCustomViewHidden();
            // Show the content view.
            mWebView.setVisibility(View.VISIBLE);
            // Returns the orientation button to its hidden state once the video leaves full
            // screen.
            findViewById(R.id.top_button).setVisibility(View.GONE);
            ViewUtil.bindView(findViewById(R.id.top_button), "横屏");
        }

        /**
         * 视频加载进度条
         */
        @Override
        public View getVideoLoadingProgressView() {
            if (xprogressvideo == null) {
                LayoutInflater inflater = LayoutInflater.from(PrivateRules.this);
            }
            return xprogressvideo;
        }

    }

    /**
     * Keeps navigation inside this WebView and closes the loading dialog after a page load.
     */
    class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every requested link in the same WebView; returning true tells the WebView the
            // request has been handled here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Guarded because the dialog exists only for the types that create it.
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        }
    }
}
