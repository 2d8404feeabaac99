/*
 * Drives the group-chat module through Robolectric against the in-process server, from sign-in to
 * a received group message and then a refused create. startCreate opens the create screen and
 * starts the member picker. chooseMembers completes that same picker request, so it must follow
 * startCreate. The test checks the stored group, the list row, the empty chat, and where a pushed
 * message appears.
 */
package com.ralmerex.ruhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralmerex.ruhu.chat.ChatNewActivity;
import com.ralmerex.ruhu.event.Event;
import com.ralmerex.ruhu.gisnewchat.ChatGroupActivity;
import com.ralmerex.ruhu.gisnewchat.ChooseFriendActivity;
import com.ralmerex.ruhu.gisnewchat.CreateGroupActivity;
import com.ralmerex.ruhu.modle.TuisongInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class ChatGroupTest extends RuhuTestBase {

    @Test
    public void createsAGroupAndShowsItsPushedMessage() throws Exception {
        // The stored group's creator is checked as 1 below, which holds because this account signs
        // in as user 1, as the login test also checks.
        TabMainActivity main = signIn("anjian01", "123456");
        ChatGroupActivity groups = openModule(main, "群组", ChatGroupActivity.class).get();

        // 建群：名称，再从组织树里勾选两位同事
        CreateGroupActivity create = startCreate(groups, "整改群");
        chooseMembers(create, "李整改", "王整改");
        // Once the picker result is handed back the create screen finishes; waitFor runs the main
        // looper until then, since server answers arrive there.
        waitFor(() -> create.isFinishing());
        assertEquals(1, server.data.getJSONArray("chatGroups").size());
        JSONObject kept = server.data.getJSONArray("chatGroups").getJSONObject(0);
        assertEquals("整改群", kept.getString("name"));
        // Members are kept as ids wrapped in commas, so the two ticked people give exactly
        // ",2,3,".
        assertEquals(",2,3,", kept.getString("userIds"));
        assertEquals(1, kept.getIntValue("createUserId"));
        // On success the create screen starts the message screen with xutype "1"; building it from
        // that intent keeps it alive so the later push reaches its list.
        Intent toXiaoxi = shadowOf(create).getNextStartedActivity();
        assertEquals("1", toXiaoxi.getStringExtra("xutype"));
        XiaoXiMainActivity xiaoxi = Robolectric.buildActivity(XiaoXiMainActivity.class, toXiaoxi).setup().get();

        // 群组列表显示新群和它的成员
        ChatGroupActivity groups2 = openModule(main, "群组", ChatGroupActivity.class).get();
        ListView groupList = (ListView) groups2.findViewById(R.id.chat_grouplist);
        // A freshly opened group list loads over the network, so the adapter stays null until the
        // answer arrives; the wait requires exactly the one new group.
        waitFor(() -> groupList.getAdapter() != null && groupList.getAdapter().getCount() == 1);
        View row = groupList.getAdapter().getView(0, null, groupList);
        assertEquals("整改群", text(row, R.id.profile_summary_name));
        assertEquals("成员(2)：李整改、王整改", text(row, R.id.profile_summary_description));
        groupList.performItemClick(row, 0, 0);
        ChatNewActivity chat = next(groups2, ChatNewActivity.class).get();
        ListView chatList = (ListView) chat.findViewById(R.id.chat_list);
        assertEquals(0, chatList.getAdapter().getCount());

        // 群消息以推送送达：存入聊天记录，发 Event 40001 和群聊刷新广播
        TuisongInfo push = JSON.parseObject("{\"flag\":1,\"contentType\":1,\"content\":\"下午三点开会\",\"fromId\":2,"
                + "\"fromName\":\"李整改\",\"groupId\":" + kept.getIntValue("id") + ",\"groupName\":\"整改群\","
                + "\"isRead\":0,\"sendTime\":\"2024-05-06 14:30:00\",\"toId\":0}", TuisongInfo.class);
        // groupId is taken from the stored group so the saved message belongs to the chat opened
        // above; the wait below lets the refresh broadcast be handled on the main looper.
        EventBus.getDefault().post(new Event(40001));
        XiaoXiMainActivity.baocunTuisong(push);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("action.refreshgetqunchat"));
        waitFor(() -> chatList.getAdapter().getCount() == 1);
        View message = chatList.getAdapter().getView(0, null, chatList);
        assertEquals("下午三点开会", text(message, R.id.tv_chatcontent));
        assertEquals("李整改", text(message, R.id.tv_username));
        // The message screen built after creation lists the group as a conversation with this
        // latest message.
        ListView xiaoxiList = (ListView) xiaoxi.findViewById(R.id.xiaoxi_list);
        assertEquals(1, xiaoxiList.getAdapter().getCount());
        View conversation = xiaoxiList.getAdapter().getView(0, null, xiaoxiList);
        assertEquals("整改群", text(conversation, R.id.xiaoxi_name));
        assertEquals("下午三点开会", text(conversation, R.id.xiaoxi_content));

        // 没有勾选成员：服务器拒绝，界面提示“访问失败”，不建群
        CreateGroupActivity empty = startCreate(groups2, "空群");
        // With no names, chooseMembers still confirms the picker and hands back an empty choice.
        chooseMembers(empty);
        waitFor(() -> "访问失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(empty.isFinishing());
        assertEquals(1, server.data.getJSONArray("chatGroups").size());
    }

    /**
     * Clicks the title bar's more image to open the create screen, types the name and clicks
     * add-member, which starts the picker for a result.
     */
    private CreateGroupActivity startCreate(ChatGroupActivity groups, String name) {
        groups.findViewById(R.id.template_title_more_img).performClick();
        CreateGroupActivity create = next(groups, CreateGroupActivity.class).get();
        ((EditText) create.findViewById(R.id.input_group_name)).setText(name);
        create.findViewById(R.id.btn_add_group_member).performClick();
        return create;
    }

    /** The member picker the create screen started: ticks the named people, confirms, hands the result back. */
    private void chooseMembers(CreateGroupActivity create, String... names) throws Exception {
        // The intent of this request is reused both to build the picker and to route its result
        // back.
        ShadowActivity.IntentForResult started = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(ChooseFriendActivity.class.getName(), started.intent.getComponent().getClassName());
        ChooseFriendActivity choose = Robolectric.buildActivity(ChooseFriendActivity.class, started.intent).setup().get();
        ListView tree = (ListView) choose.findViewById(R.id.groupList);
        waitFor(() -> tree.getAdapter() != null && tree.getAdapter().getCount() > 0);
        for (String name : names) {
            // Every row is scanned for each name: a name on several rows ticks all of them, and a
            // name on none ticks nothing without failing.
            for (int i = 0; i < tree.getAdapter().getCount(); i++) {
                View item = tree.getAdapter().getView(i, null, tree);
                if (name.equals(text(item, R.id.tree_item_label))) {
                    item.findViewById(R.id.tree_item_check).performClick();
                }
            }
        }
        choose.findViewById(R.id.template_title_more_text).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        // The picker's result intent reaches the create screen as the answer to that same request.
        shadowOf(create).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
    }

    /**
     * Throws a ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
