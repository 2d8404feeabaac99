package com.ralmerex.ruhu.gisnewchat;

import android.content.Context;

/**
 * Summary data that a list row shows for a profile.
 */
public interface ProfileSummary {

    // 获取概要信息
    String getIdentify();  // 身份标识
    String getAvatarUrl(); // 头像url
    int getAvatarRes(); // 头像res
    String getName();      // 名称
    String getDescription(); // 描述
    void onClick(Context context); // info 被点击的响应事件
}
