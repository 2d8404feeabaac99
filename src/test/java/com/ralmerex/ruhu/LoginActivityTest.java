/*
 * Checks the login screen against the in-process server: a correct sign-in reaches the main screen
 * and stores the user id, server address and port, while missing fields and a wrong password each
 * leave their own toast and start nothing.
 */
package com.ralmerex.ruhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.ralmerex.ruhu.utils.ToSharedpreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends RuhuTestBase {

    @Test
    public void signsInAndOpensTheMainScreen() throws Exception {
        TabMainActivity main = signIn("anjian01", "123456");
        assertTrue(main.findViewById(R.id.grid).isShown());
        assertEquals(1, ToSharedpreference.getidSharedPrefernces(main));
        assertEquals("127.0.0.1", ToSharedpreference.getAddress());
        // The port is kept as text, so it is compared with the server's port turned into a string.
        assertEquals(String.valueOf(server.port()), ToSharedpreference.getPortNumber());
        // 底部“消息”只打开消息页
        click(main, R.id.tab_xiaoxi);
        assertEquals(XiaoXiMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A second poll coming back null proves the tab started no other screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void refusesAWrongPasswordAndEmptyFields() throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.bt_login).performClick();
        // With every field empty, the address and port check fires first.
        assertEquals("请输入服务器地址和端口", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_login_address)).setText("127.0.0.1");
        ((EditText) login.findViewById(R.id.et_login_port)).setText(String.valueOf(server.port()));
        ((EditText) login.findViewById(R.id.et_login_username)).setText("anjian01");
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_login_password)).setText("wrong");
        login.findViewById(R.id.bt_login).performClick();
        // Only the password check needs the server, so its toast arrives later and is waited for.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
