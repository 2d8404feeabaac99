/*
 * Shows one image full-screen, picks its source from two string extras, and closes on any tap on
 * the image.
 */
package com.ralmerex.ruhu.utils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralmerex.ruhu.R;

import java.io.File;

/**
 * 查看大图：extra "picpathurl" 为网络地址，"picpath" 为本地文件路径；点击图片关闭。
 */
public class PhotoViewActivity extends BaseActivity {

    private ImageView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_view_layout);
        photoView = (ImageView) findViewById(R.id.photo_view_image);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        String picpathurl = intent.getStringExtra("picpathurl");
        String picpath = intent.getStringExtra("picpath");
        // picpathurl wins when both extras are present; it is loaded as a URL through Glide.
        if (!TextUtils.isEmpty(picpathurl)) {
            //网络图片
            Glide.with(this).load(picpathurl).error(R.drawable.defaultpic).into(photoView);
        } else if (!TextUtils.isEmpty(picpath)) {
            // A picpath that starts with http is also loaded as a URL; anything else is treated as
            // a file path.
            if (picpath.startsWith("http")) {
                Glide.with(this).load(picpath).error(R.drawable.defaultpic).into(photoView);
            } else {
                //本地图片
                Glide.with(this).load(new File(picpath)).error(R.drawable.defaultpic).into(photoView);
            }
        } else {
            // With neither extra set, the default picture is shown directly; it is also Glide's
            // error image when a load fails.
            photoView.setImageResource(R.drawable.defaultpic);
        }
    }
}
