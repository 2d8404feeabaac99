package com.ralmerex.ruhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ralmerex.ruhu.live.WakeUpService;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import hsms.StandInServer;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Starts the stand-in server in-process on a free loopback port and drives the app from its start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RuhuTestBase {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        // The clock-in screen's weather call names a fixed outside host: point that name at the stand-in.
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl url = request.url();
            if (url.host().equals("wthrcdn.etouch.cn")) {
                url = url.newBuilder().host("127.0.0.1").port(server.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }).build());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (network answers arrive on the main thread). */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** The launcher: fills the login screen and signs in; answers the main screen it opens. */
    protected TabMainActivity signIn(String userName, String password) throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_address)).setText("127.0.0.1");
        ((EditText) login.findViewById(R.id.et_login_port)).setText(String.valueOf(server.port()));
        ((EditText) login.findViewById(R.id.et_login_username)).setText(userName);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        waitFor(() -> login.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(TabMainActivity.class.getName(), next.getComponent().getClassName());
        TabMainActivity main = Robolectric.buildActivity(TabMainActivity.class, next).setup().get();
        // The main screen starts the keep-alive service and keeps the building list that the modules read.
        assertEquals(WakeUpService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        waitFor(() -> !BaseApplication.getInstances().getDaoSession().getBuildingDataDao().loadAll().isEmpty());
        return main;
    }

    /** Clicks the module of the main screen's grid with that name; answers the screen it opens. */
    protected <T extends Activity> ActivityController<T> openModule(TabMainActivity main, String name, Class<T> screen) {
        for (GridView grid : new GridView[]{main.grid, main.grid1}) {
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View item = grid.getAdapter().getView(i, null, grid);
                if (name.equals(((TextView) item.findViewById(R.id.tv_grid_name)).getText().toString())) {
                    grid.performItemClick(item, i, i);
                    Intent next = shadowOf(main).getNextStartedActivity();
                    assertEquals(screen.getName(), next.getComponent().getClassName());
                    return Robolectric.buildActivity(screen, next).setup();
                }
            }
        }
        throw new AssertionError("no module " + name);
    }

    /** The screen an activity started last, built and set up. */
    protected <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }

}
