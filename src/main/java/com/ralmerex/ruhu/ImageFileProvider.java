package com.ralmerex.ruhu;

import android.support.v4.content.FileProvider;

// 文件授权所用类
public class ImageFileProvider extends FileProvider {

}
