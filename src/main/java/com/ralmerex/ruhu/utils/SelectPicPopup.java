/*
 * Lets the user take a photo, pick an image, clear the current image or cancel, and hands the
 * outcome back to the activity that launched this screen. The extras read in onCreate set the
 * behaviour: pic and one_level pick the crop ratio and output size, no picks shortcuts and the
 * result code, and flag is echoed back on delete. A camera or gallery result arrives in
 * onActivityResult, which either replies at once or sends the image to ClipPictureActivity and
 * replies when that result returns. Most replies reuse the received intent, so the caller's own
 * extras come back with the image.
 */
package com.ralmerex.ruhu.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.ralmerex.ruhu.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述: 选择图片
 */

public class SelectPicPopup extends Activity implements View.OnClickListener {
    /**
     * one_level values that get a 1.41 ratio for a "title_pic"; the two lists below do the same
     * for 0.7 and 0.63, and all three are filled by arraylistadd.
     */
    private List<Integer> ratio141Ids = new ArrayList<>();
    private List<Integer> ratio07Ids = new ArrayList<>();
    private List<Integer> ratio063Ids = new ArrayList<>();
    private Intent intent;
    private int one_level;
    private String pic;
    private int no;
    private int flag;
    /**
     * Built once per instance at construction, so the camera request and the request-1 result both
     * refer to the same file path.
     */
    File tempFile = new File(Environment.getExternalStorageDirectory(), getPhotoFileName());
    private Context con = SelectPicPopup.this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectpicpopup_layout);
        intent = getIntent();  //接收intent
        one_level = intent.getIntExtra("one_level", 0);
        pic = intent.getStringExtra("pic");
        no = intent.getIntExtra("no", 0);
        flag = intent.getIntExtra("flag", 0);
        TextView camera = (TextView) findViewById(R.id.SelectPicPopup_camera);
        TextView album = (TextView) findViewById(R.id.SelectPicPopup_album);
        TextView diss = (TextView) findViewById(R.id.SelectPicPopup_diss);
        TextView tvDelete = (TextView) findViewById(R.id.tv_delete_pic);
        camera.setOnClickListener(this);
        album.setOnClickListener(this);
        diss.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        // The ratio lists must be filled here, before any result can reach onActivityResult, or
        // every lookup there would miss.
        arraylistadd();
    }

    /**
     * 加入比例集
     */
    public void arraylistadd() {
        ratio141Ids.add(1);
        ratio141Ids.add(3);
        ratio141Ids.add(4);
        ratio141Ids.add(5);
        ratio141Ids.add(6);
        ratio141Ids.add(7);
        ratio141Ids.add(8);

        ratio141Ids.add(11);

        ratio07Ids.add(9);
        ratio07Ids.add(10);
        ratio07Ids.add(12);

        ratio063Ids.add(13);
        ratio063Ids.add(14);
        ratio063Ids.add(15);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.SelectPicPopup_camera:
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Context context = SelectPicPopup.this;
                        // The authority string must match the FileProvider declared for the app,
                        // or getUriForFile throws, and the outer catch then swallows it.
                        Uri imageUri = FileProvider.getUriForFile(context, "com.ralmerex.ruhu.fileprovider", tempFile);//通过FileProvider创建一个content类型的Uri
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
                        intent.setAction("android.media.action.IMAGE_CAPTURE");
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        startActivityForResult(intent, 1);
                        DialogUIUtils.dismiss();
                    } else {
                        try {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            //将拍摄的照片保存到指定URI
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));

                            startActivityForResult(intent, 1);
                            DialogUIUtils.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } catch (Exception e) {
                }
                break;
            // Delete returns RESULT_OK with "result" equal to flag, but only for the flag values
            // listed. For flag 0, which is the default when the extra is missing, or for any
            // unlisted value, nothing is set and the caller gets RESULT_CANCELED.
            case R.id.tv_delete_pic:
                Intent in = new Intent();
                if (flag != 0) {
                    switch (flag) {
                        case 1001:
                            in.putExtra("result", 1001);
                            setResult(RESULT_OK, in);
                            break;
                        case 555:
                            in.putExtra("result", 555);
                            setResult(RESULT_OK, in);
                            // For 555 the second putExtra writes the same value, so the caller
                            // receives 555.
                            in.putExtra("result", 555);
                            setResult(RESULT_OK, in);
                            break;
                        case 444:
                            in.putExtra("result", 444);
                            setResult(RESULT_OK, in);
                            break;
                        case 333:
                            in.putExtra("result", 333);
                            setResult(RESULT_OK, in);
                            break;
                        case 222:
                            in.putExtra("result", 222);
                            setResult(RESULT_OK, in);
                            break;
                        case 111:
                            in.putExtra("result", 111);
                            setResult(RESULT_OK, in);
                            break;
                        case 15:
                            in.putExtra("result", 15);
                            setResult(RESULT_OK, in);
                            break;
                        case 14:
                            in.putExtra("result", 14);
                            setResult(RESULT_OK, in);
                            break;
                        case 13:
                            in.putExtra("result", 13);
                            setResult(RESULT_OK, in);
                            break;
                        case 12:
                            in.putExtra("result", 12);
                            setResult(RESULT_OK, in);
                            break;
                        case 11:
                            in.putExtra("result", 11);
                            setResult(RESULT_OK, in);
                            break;
                        case 1002:
                            in.putExtra("result", 1002);
                            setResult(RESULT_OK, in);
                            break;
                        case 1003:
                            in.putExtra("result", 1003);
                            setResult(RESULT_OK, in);
                            break;
                        case 1004:
                            in.putExtra("result", 1004);
                            setResult(RESULT_OK, in);
                            break;
                        case 1005:
                            in.putExtra("result", 1005);
                            setResult(RESULT_OK, in);
                            break;
                    }
                }
                finish();
                break;
            case R.id.SelectPicPopup_album:
                try {
                    // Request code 2 marks a gallery pick in onActivityResult.
                    Intent intent = new Intent();
                    /* 开启Pictures画面Type设定为image */
                    intent.setType("image/*");
                    /* 使用Intent.ACTION_GET_CONTENT这个Action */
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    /* 取得相片后返回本画面 */
                    startActivityForResult(intent, 2);
                } catch (ActivityNotFoundException e) {
                }
                break;
            case R.id.SelectPicPopup_diss:
                // Closing without setResult gives the caller RESULT_CANCELED.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("click", "进入回调方法 ");
        // indexOf compares with equals, so the boxed one_level matches the Integer entries in the
        // lists.
        Integer one_level_id = new Integer(one_level);
        double ClipRatio = 0;//裁剪的比例
        int outputX = 0;//输出图片的宽
        int outputY = 0;
        // A cancelled camera, gallery or crop step does nothing, and this popup stays open.
        if (resultCode == RESULT_OK) {
            // The first matching branch wins. Example: pic "title_pic" with one_level 9 is not in
            // the 1.41 list but is in ratio07Ids, giving 0.7 at 170x120. A "title_pic" whose
            // one_level is in no list, or an unlisted pic, keeps ratio 0 and size 0x0.
            if (ratio141Ids.indexOf(one_level_id) != -1 && pic.equals("title_pic")) {
                ClipRatio = 1.41;
                outputX = 170;
                outputY = 240;
            } else if (ratio07Ids.indexOf(one_level_id) != -1 && pic.equals("title_pic")) {
                ClipRatio = 0.7;
                outputX = 170;
                outputY = 120;
            } else if (ratio063Ids.indexOf(one_level_id) != -1 && pic.equals("title_pic")) {
                ClipRatio = 0.63;
                outputX = 190;
                outputY = 120;
            } else if (pic.equals("carousel_pic")) {
                ClipRatio = 1;
                outputX = 720;
                outputY = 720;
            } else if (pic.equals("CreatStore")) {
                ClipRatio = 1;
                outputX = 200;
                outputY = 200;
            } else if (pic.equals("UploadVideoActivity")) {
                ClipRatio = 0.6;
                outputX = 200;
                outputY = 120;
            } else if (pic.equals("ShopRenovationAdve")) {
                ClipRatio = 0.56;
                outputX = 180;
                outputY = 102;
            }

            // 1 is the camera, 2 is the gallery and 3 is the crop screen started by
            // startPhotoZoom.
            switch (requestCode) {
                case 1:
                    Log.e("TAG", "onActivityResult: " + tempFile.getPath());
                    // no 1024 skips cropping and returns the photo path in "ImagePath" with
                    // RESULT_OK in a new intent.
                    if (no == 1024) {
                        Intent intent1 = new Intent();
                        intent1.putExtra("ImagePath", tempFile.getPath());
                        setResult(RESULT_OK, intent1);
                        finish();
                    } else if (pic.equals("carousel_pic") && no == 6) {
                        intent.setData(Uri.fromFile(tempFile));
                        setResult(no, intent);
                        finish();
                    } else {
                        startPhotoZoom(Uri.fromFile(tempFile), ClipRatio, outputX, outputY);//拍照后裁剪
                    }
                    break;
                case 2:
                    // A carousel gallery pick with no 7 is passed on uncropped, so the caller gets
                    // the gallery Uri and extras through setPicToView.
                    if (pic.equals("carousel_pic") && no == 7) {
                        setPicToView(data);
                    } else {
                        if (data != null) {
                            startPhotoZoom(data.getData(), ClipRatio, outputX, outputY);
                        }
                    }

                    break;
                case 3:
                    Log.e("click", "回调3成功 ");
                    if (data != null) {
                        Log.e("click", "data不为空");
                    }
                    //裁剪回调的data数据在下面方法中
                    setPicToView(data);
                    break;

            }
        }

    }

    public void startPhotoZoom(Uri uri, double ClipRatio, int outputX, int outputY) {
        // ClipPictureActivity gets the image as its data and the ratio and size as extras, and its
        // result comes back as request 3.
        Intent intent = new Intent(this, ClipPictureActivity.class);
        intent.setData(uri);
        intent.putExtra("ClipRatio", ClipRatio);
        //输出图片大小
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        startActivityForResult(intent, 3);
    }

    /**
     * 保存裁剪之后的图片数据
     *
     * @param picdata
     */
    private void setPicToView(Intent picdata) {
        // Extras and data are copied into the received intent, so its original extras travel back
        // together with the new image.
        if (picdata.getExtras() != null) {
            intent.putExtras(picdata.getExtras());
        }
        if (picdata.getData() != null) {
            intent.setData(picdata.getData());
        }
        Log.e("click", "保存裁剪");
        // The result code is no, not RESULT_OK, so the caller tells these replies apart by that
        // number.
        setResult(no, intent);//intent为接收到的intent
        finish();
    }

    private String getPhotoFileName() {
        // Gives a name of the form IMG_yyyyMMdd_HHmmss_<millis>.jpg. The millisecond suffix
        // separates two names made within the same second.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + "_" + System.currentTimeMillis()
                + ".jpg";
    }

    /**
     * 下面是通过uri得到图片真是路径的代码
     */
    public String uriToRealPath(Context context, Uri uri) {
        //1、通过getContentResolver获取contentResolver对象
        //2、调用query方法，获取真实路径
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{"_data"},
                null, null, null);
        // Only the first row of the query is read for the "_data" column.
        cursor.moveToFirst();
        //3、通过cursor返回一个路径名, index
        String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));

        //4、返回这个路径名
        return path;
    }


}
