package com.ralmerex.ruhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralmerex.ruhu.RuhuAdapter.ZxXi1azaiAdaper;
import com.ralmerex.ruhu.anjiannew.AnjianTaskUploadService;
import com.ralmerex.ruhu.brushes.draw.DrawActivity;
import com.ralmerex.ruhu.jsbridge.BridgeWebView;
import com.ralmerex.ruhu.live.WakeUpService;
import com.ralmerex.ruhu.map.AnJianLbActivity;
import com.ralmerex.ruhu.map.AnJianTxActivity;
import com.ralmerex.ruhu.modle.YinhuanlbData;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.SelectPicPopup;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import hsms.StandInServer;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Starts the stand-in server in-process on a free loopback port and drives the app from its start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageWebViewShadow.class)
public abstract class RuhuTestBase {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port. server.port() reports which one was chosen.
        server = StandInServer.start(0);
        // The clock-in screen's weather call names a fixed outside host: point that name at the stand-in.
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl url = request.url();
            // Only this host is rewritten, to loopback on the server's port. Path and query stay
            // as they were, and every other request goes out unchanged.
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
        // A 60-second limit: a condition that never holds fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            // idle runs everything queued on the main looper, including answers that network
            // threads have already posted there.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The short sleep gives background threads time to post their answers.
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** The launcher: fills the login screen and signs in; answers the main screen it opens. */
    protected TabMainActivity signIn(String userName, String password) throws Exception {
        // setup() takes the activity through create, start and resume.
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_address)).setText("127.0.0.1");
        ((EditText) login.findViewById(R.id.et_login_port)).setText(String.valueOf(server.port()));
        ((EditText) login.findViewById(R.id.et_login_username)).setText(userName);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        // Counted before the click, so a rejection toast ends the wait at once instead of after
        // the full timeout.
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.bt_login).performClick();
        waitFor(() -> login.isFinishing() || ShadowToast.shownToastCount() > toasts);
        // The message carries the latest toast, which says why sign-in failed.
        assertTrue("stays on the login screen: " + ShadowToast.getTextOfLatestToast(), login.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(TabMainActivity.class.getName(), next.getComponent().getClassName());
        TabMainActivity main = Robolectric.buildActivity(TabMainActivity.class, next).setup().get();
        // The main screen starts the keep-alive service and keeps the building list that the modules read.
        assertEquals(WakeUpService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        // Waits until the building list is in the app database, because the modules read it from
        // there.
        waitFor(() -> !BaseApplication.getInstances().getDaoSession().getBuildingDataDao().loadAll().isEmpty());
        return main;
    }

    /** Clicks the module of the main screen's grid with that name; answers the screen it opens. */
    protected <T extends Activity> ActivityController<T> openModule(TabMainActivity main, String name, Class<T> screen) {
        // Modules may sit in either grid, so both are searched.
        for (GridView grid : new GridView[]{main.grid, main.grid1}) {
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                // getView builds the cell to read its label. The same view is passed to
                // performItemClick.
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
        // getNextStartedActivity removes the intent it returns, so each start can be taken only
        // once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }

    /** A click on a ButterKnife-bound view; ButterKnife takes the next click only after the main looper ran. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the screen's view with that id, as click(View). */
    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** The screen asked that activity for a picture; it answers with the file's path as "ImagePath". */
    protected static void handBack(Activity screen, Class<?> asked, File picture) {
        Intent request = shadowOf(screen).getNextStartedActivity();
        assertEquals(asked.getName(), request.getComponent().getClassName());
        // "ImagePath" is the extra under which the screen reads the chosen file.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("ImagePath", picture.getAbsolutePath()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small JPEG named name.jpg in the app's cache folder. */
    protected static File jpeg(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        // 16×12 pixels, so the shown image can be told apart by its width (PaidanTest checks for
        // 16).
        BufferedImage image = new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 3, 0x3366cc);
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** The bytes the stand-in server serves at that address. */
    protected static byte[] readAll(String url) throws Exception {
        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return StandInServer.readAll(in);
        }
    }

    /** Starts the stand-in server again on the port it had (after server.stop()); keepData: with the data it held. */
    protected void restartServer(int port, boolean keepData) throws Exception {
        // Same port as before, because the app still uses the address and port it signed in with.
        StandInServer again = StandInServer.start(port);
        if (keepData) {
            // Copies the old server's data. Without keepData the new server starts with its own
            // initial data.
            again.data.putAll(server.data);
        }
        server = again;
    }

    /** What Java sent the page so far: the bridge's messages among the scripts evaluated in the WebView. */
    protected static List<JSONObject> sentToPage(WebView web) {
        // Idles first, so scripts posted to the main thread have been evaluated before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        String call = "WebViewJavascriptBridge._handleMessageFromNative(";
        List<JSONObject> messages = new ArrayList<>();
        for (String script : ((PageWebViewShadow) shadowOf(web)).evaluated()) {
            // Each bridge message is the prefix, then JSON, then ");". The JSON is the text
            // between the prefix and the last ");".
            if (script.startsWith(call)) {
                messages.add(JSON.parseObject(script.substring(call.length(), script.lastIndexOf(");"))));
            }
        }
        return messages;
    }

    /** As the page: posts a message to Java through the object the bridge added to the page (postMessage). */
    protected static void postToJava(WebView web, JSONObject message) {
        // NATIVE_NAME is the name under which the bridge added its object to the page.
        Object bridge = shadowOf(web).getJavascriptInterface(BridgeWebView.NATIVE_NAME);
        try {
            Method post = bridge.getClass().getMethod("postMessage", String.class);
            // setAccessible lets the call go through even when the object's class is not public.
            post.setAccessible(true);
            post.invoke(bridge, message.toJSONString());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Idles so that Java's handling of the message runs before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As the page: takes the data handed to it (functionInJs), lets fill change it, answers the resultData call with it. */
    protected static void answerPage(BridgeWebView web, Consumer<JSONObject> fill) {
        JSONObject template = null;
        String callbackId = null;
        // If either message was sent more than once, the last one counts.
        for (JSONObject message : sentToPage(web)) {
            if ("functionInJs".equals(message.getString("handlerName"))) {
                // The data field is a JSON string that holds another encoded string. JSON.parse
                // unwraps it, parseObject reads the object, and its "data" is the checklist.
                template = JSON.parseObject((String) JSON.parse(message.getString("data"))).getJSONObject("data");
            } else if ("resultData".equals(message.getString("handlerName"))) {
                callbackId = message.getString("callbackId");
            }
        }
        fill.accept(template);
        JSONObject reply = new JSONObject();
        // The reply's responseId must equal the resultData call's callbackId. That is how the
        // reply is paired with the waiting callback.
        reply.put("responseId", callbackId);
        // responseData goes as a JSON string, not as a nested object.
        reply.put("responseData", template.toJSONString());
        postToJava(web, reply);
    }

    /** Option n of the checklist's first item (0 是: a hazard, 1 否). */
    protected static JSONObject option(JSONObject template, int n) {
        // First plate, first item, then child n of that item.
        return template.getJSONArray("plateList").getJSONObject(0).getJSONArray("itemList").getJSONObject(0)
                .getJSONArray("childList").getJSONObject(n);
    }

    /** As the inspection form's page: hands back the checklist with option n of its first item chosen. */
    protected static void answerChecklist(AnJianTxActivity form, int n) {
        // isSelected is set as the string "1", which marks the option as chosen.
        answerPage((BridgeWebView) form.findViewById(R.id.webview), template -> option(template, n).put("isSelected", "1"));
    }

    /** Answers the checklist with 否 chosen, waits for the form to close and runs the upload service it started. */
    protected void postChecklist(AnJianTxActivity form) throws Exception {
        // Option 1 is 否, so no hazard is recorded.
        answerChecklist(form, 1);
        waitFor(form::isFinishing);
        // The form only asks for the service to start. Here it is built and run by hand with its
        // own start intent.
        Intent start = shadowOf(form.getApplication()).getNextStartedService();
        assertEquals(AnjianTaskUploadService.class.getName(), start.getComponent().getClassName());
        // startCommand(0, 1): no flags, start id 1.
        Robolectric.buildService(AnjianTaskUploadService.class, start).create().startCommand(0, 1);
    }

    /** Photo of the meter and the customer's signature on the inspection form. */
    protected static void fillIn(AnJianTxActivity form) throws Exception {
        form.findViewById(R.id.img_anjiantx_ranqibiao).performClick();
        // The meter photo comes from the picture picker, and the signature below from the drawing
        // screen. Each is answered with a file path.
        handBack(form, SelectPicPopup.class, jpeg("meter"));
        click(form.findViewById(R.id.xx_q));
        handBack(form, DrawActivity.class, jpeg("sign"));
    }

    /** 安检下载：全部下载 (as AnjianDownloadTest), and waits for the three tasks to show as downloaded. */
    protected void anjianDownloadAll(TabMainActivity main) throws Exception {
        AnjianDownloadActivity screen = openModule(main, "安检下载", AnjianDownloadActivity.class).get();
        waitFor(() -> screen.weiAdapter != null);
        click(screen.findViewById(R.id.img_right_view));
        click(screen.findViewById(R.id.quanbu));
        Application app = RuntimeEnvironment.getApplication();
        // The download service may be started later, so the test waits until one has been asked
        // for.
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Robolectric.buildService(XiazaiAnjianService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // All three tasks must show as downloaded.
        waitFor(() -> screen.yixiazailist.size() == 3);
    }

    /** The download screen 安检任务 opens for one building (anjian=1, gid, mark=120), once its list is there. */
    protected XiazaiActivity openXiazai(String gid) throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), XiazaiActivity.class);
        // The same extras 安检任务 passes when it opens a building's download screen.
        in.putExtra("anjian", "1");
        in.putExtra("gid", gid);
        in.putExtra("mark", "120");
        XiazaiActivity screen = Robolectric.buildActivity(XiazaiActivity.class, in).setup().get();
        waitFor(() -> screen.adaper != null);
        return screen;
    }

    /** Binds the download screen's first row and clicks its 下载 button. */
    protected static void downloadFirstRow(XiazaiActivity screen) {
        // Creates and binds row 0 by hand, parented to the screen's list, so its button exists and
        // is wired up.
        ZxXi1azaiAdaper.NormalTextViewHolder row = screen.adaper.createViewHolder(screen.allcitylist, 0);
        screen.adaper.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.btn_xiazai).performClick();
    }

    /** The building's households as the inspection map opens them (gid, name, buildNo). */
    protected static AnJianLbActivity building(String gid, String buildNo) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), AnJianLbActivity.class);
        in.putExtra("gid", gid);
        // The name is the same for every building opened this way.
        in.putExtra("name", "幸福小区");
        in.putExtra("buildNo", buildNo);
        return Robolectric.buildActivity(AnJianLbActivity.class, in).setup().get();
    }

    /** Clicks the household's row of the screen's list (list1). */
    protected static void clickHousehold(Activity list, String residentName) {
        ListView rows = (ListView) list.findViewById(R.id.list1);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Rows are maps. The household is matched by its residentName value.
            if (residentName.equals(((Map<?, ?>) rows.getAdapter().getItem(i)).get("residentName"))) {
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
                return;
            }
        }
        throw new AssertionError("no row " + residentName);
    }

    /** Opens the building's household; answers its inspection form once loaded, showing the household's name. */
    protected AnJianTxActivity openHousehold(String gid, String buildNo, String residentName) throws Exception {
        AnJianLbActivity building = building(gid, buildNo);
        clickHousehold(building, residentName);
        AnJianTxActivity form = next(building, AnJianTxActivity.class).get();
        TextView label = (TextView) form.findViewById(R.id.txt_111);
        // This label's text shows the form has finished loading.
        waitFor(() -> "燃气表具全景".equals(label.getText().toString()));
        assertEquals(residentName, ((TextView) form.findViewById(R.id.xx_ming)).getText().toString());
        return form;
    }

    /** 等未下载列表显示 n 条，切到未下载，点全部下载，照界面所起的 Intent 运行下载服务；answers that intent. */
    protected Intent downloadAll(Activity screen, int n, Class<? extends Service> service) throws Exception {
        RecyclerView notYet = (RecyclerView) screen.findViewById(R.id.rv_right_list);
        waitFor(() -> notYet.getAdapter() != null && notYet.getAdapter().getItemCount() == n);
        click(screen, R.id.img_right_view);
        click(screen, R.id.quanbu);
        // The start request is taken from the application, and the service is then run with that
        // exact intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(service.getName(), started.getComponent().getClassName());
        Robolectric.buildService(service, started).create().startCommand(0, 1);
        return started;
    }

    /** Clicks the row of the rectification list for that order id; answers the screen it opened. */
    protected <T extends Activity> T openOrder(Activity screen, ListView list, long id, Class<T> next) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Matches by order id, so the list's order doesn't matter.
            if (((YinhuanlbData) list.getAdapter().getItem(i)).getId() == id) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return next(screen, next).get();
            }
        }
        throw new AssertionError("no order " + id);
    }
}
