/*
 * Shared constants for the chat code: two cache directory paths under the application's internal
 * files directory, numeric limits and codes, paired name strings for built-in entries, group type
 * names and two server base URLs. The two path fields are computed when the class is first loaded.
 * BaseApplication.getInstance() must therefore already return the running application by the time
 * any field here is first touched.
 */
package com.ralmerex.ruhu.chat;

import com.ralmerex.ruhu.utils.BaseApplication;

public class Constant {
    /**
     * Both paths end with a slash so a file name can be appended directly; they are not final, so
     * any code can reassign them.
     */
    public static String TH_IMG_CACHE_DIR = BaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/TH_IMG/";
    public static String ORG_IMG_CACHE_DIR = BaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/ORG_IMG/";

    public static final int SDK_APPID =  0;
    public static final int ACCOUNT_TYPE = 0;//替换"XXXXX"为您的 AccountType
    public static final int SEND_MSG_FAILED_FOR_PEER_NOT_LOGIN = 6011;
    public static final int MAX_TEXT_MSG_LENGTH = 1024;
    public static final int TEXT_MSG_FAILED_FOR_TOO_LOGNG = 85;
    public static final int MAX_GROUP_NAME_LENGTH = 30;
    public static final int MAX_GROUP_MEMBER_NUM = 2000;
    public static final int MAX_GROUP_INTRODUCE_LENGTH = 300;
    public static final int MIN_VOICE_RECORD_TIME = 1000;
    public static final int RECENT_MSG_NUM = 500;
    public static final int THUMB_IMG_MAX_WIDTH = 66;
    public static final int THUMB_IMG_MAX_HEIGHT = 198;

    /**
     * Each *_NICK string pairs with the *_USERNAME of the same prefix, and every one of those
     * usernames starts with "system_".
     */
    public static final String SYSTEM_TIPS_NICK = "系统消息";
    public static final String SYSTEM_TIPS_USERNAME = "system_system_tips";

    public static final String CHAT_ROOM_NICK = "聊天室";
    public static final String CHAT_ROOM_USERNAME = "system_chat_room_container";

    public static final String PUBLIC_GROUP_NICK = "公开群";
    public static final String PUBLIC_GROUP_USERNAME = "system_public_group_container";

    public static final String PRIVATE_GROUP_NICK = "讨论组";
    public static final String PRIVATE_GROUP_USERNAME = "system_private_group_container";

    public static final String TYPE_PRIVATE_GROUP= "Private";
    public static final String TYPE_PUBLIC_GROUP = "Public";
    public static final String TYPE_CHAT_ROOM = "ChatRoom";

    public static final String NEW_FRIENDS_NICK = "新的朋友";
    public static final String NEW_FRIENDS_USERNAME = "system_new_friends";


    public static final String INVITE_FRIEND_TO_GROUP = "system_invite_friend_to_group";
    public static final String DELETE_GROUP_MEMBER = "system_delete_group_member";

    /**
     * Both base URLs end with a slash, so callers can append an endpoint name directly.
     */
    public static final String BASE_URL = "http://203.0.113.10/index.php/Home/User/";
    public static final String BASE_URL_LIST = "http://203.0.113.10/index.php/Home/List/";

}
