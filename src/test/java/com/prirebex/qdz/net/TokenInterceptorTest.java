/*
 * Runs RetrofitManager's ApiService and UserCenterPresent against an OkHttp MockWebServer, with
 * QdzApplication.serverUrl pointed at it before each test. The first test reads the recorded
 * requests: the token stored in SPStaticUtils goes only with the endpoint that needs it, and the
 * NeedToken marker header never leaves the client. The second loops over codes 507, 508 and 509.
 * For each, it checks that the code is reported as TOKEN_ERROR and that the stored token and user
 * id and Constant's user fields are cleared.
 */
package com.prirebex.qdz.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.SPStaticUtils;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.mine.present.UserCenterPresent;
import com.prirebex.qdz.buyer.mine.view.UserCenterView;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.testing.Views;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * TokenInterceptor in RetrofitManager's clients: the token goes only with NeedToken requests,
 * and the codes of a lost login clear it and reach the presenter as a business error.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    /**
     * JUnit makes a new instance per test, so each test has its own server and its own queue of
     * answers.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Requests are taken from this server although the base url given below names another
        // host, so serverUrl decides where they go.
        QdzApplication.serverUrl = HttpUrl.get(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void sendsTheTokenOnlyOnNeedTokenRequests() throws Exception {
        SPStaticUtils.put("token", "t-1");
        // Answers are served in enqueue order: the first goes to getStoreAndGoodsNumber, the
        // second to getClassify.
        server.enqueue(new MockResponse().setBody("{\"code\":10000,\"data\":{}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":10000,\"data\":[]}"));

        // blockingFirst waits for each response, so the two requests arrive in this order and
        // takeRequest returns them the same way.
        RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getStoreAndGoodsNumber().blockingFirst();
        RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getClassify().blockingFirst();

        RecordedRequest withToken = server.takeRequest();
        assertEquals("/honghu-collect-service/favorite/showNumber/show_storeAndGoodsNumber", withToken.getPath());
        assertEquals("t-1", withToken.getHeader("token"));
        // The NeedToken marker is removed before the request is sent.
        assertNull(withToken.getHeader("NeedToken"));
        // getClassify goes without the token, although one is stored.
        assertNull(server.takeRequest().getHeader("token"));
    }

    @Test
    public void aLostLoginClearsTheTokenAndUser() {
        // Each pass restores the login state first, because the previous pass cleared it.
        for (int code : new int[]{507, 508, 509}) {
            SPStaticUtils.put("token", "t-1");
            SPStaticUtils.put("user_id", "u-1");
            Constant.userId = "u-1";
            Constant.userName = "buyer";
            Constant.isAmbassador = true;
            server.enqueue(new MockResponse().setBody("{\"code\":" + code + ",\"message\":\"token invalid\"}"));
            Views views = new Views();
            new UserCenterPresent(views.of(UserCenterView.class)).getUserCenterNum();

            // Whichever of the three codes and messages the server sends, the presenter gets
            // TOKEN_ERROR, and showError gets the app's own relogin text.
            ErrorBean error = (ErrorBean) views.await("showBusinessError").args[0];
            assertEquals(BaseObserver.TOKEN_ERROR, error.getCode());
            assertEquals("登录已失效，请重新登录", views.await("showError").args[0]);
            // Token and user_id read back empty, and Constant's user fields are reset, so no later
            // request carries the lost login.
            assertEquals("", SPStaticUtils.getString("token"));
            assertEquals("", SPStaticUtils.getString("user_id"));
            assertNull(Constant.userId);
            assertNull(Constant.userName);
            assertFalse(Constant.isAmbassador);
        }
    }
}
