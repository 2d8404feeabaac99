/*
 * Plays a video from the URL given in the "video_url" extra by wrapping it in an HTML video
 * element inside a WebView, with a title back button that closes the screen.
 */
package com.ralmerex.ruhu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ralmerex.ruhu.utils.BaseActivity;

/**
 * 播放维修视频：extra "video_url" 是视频的网址，放进网页的 video 标签里播放。
 */
public class PlayVideoWebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video_web);
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra becomes an empty source, so the page still loads but shows an empty
        // player.
        String videoUrl = getIntent().getStringExtra("video_url");
        WebView webView = (WebView) findViewById(R.id.video_web);
        webView.getSettings().setJavaScriptEnabled(true);
        // The URL is HTML-escaped before it goes inside the quoted src attribute, so quotes or
        // angle brackets in it cannot end the attribute or the tag.
        String html = "<html><body style=\"margin:0;background:#000000\">"
                + "<video src=\"" + TextUtils.htmlEncode(videoUrl == null ? "" : videoUrl) + "\""
                + " controls autoplay style=\"width:100%;height:100%\"></video></body></html>";
        // A null base URL is passed, so the page has no origin of its own and the video src must
        // be an absolute URL.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
