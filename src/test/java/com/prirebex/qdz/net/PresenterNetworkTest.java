/*
 * Runs UserCenterPresent.getUserCenterNum through RetrofitManager against real HTTP servers, and
 * records the calls it makes on a UserCenterView built by Views. Two ShopServer instances start
 * once for the class: one over the default data, and one over src/test/resources/shopserver, whose
 * answer carries another code. The tests cover a success, a non-success code and a refused
 * connection. Each waits for whichever of the success or error callbacks comes first.
 */
package com.prirebex.qdz.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.mine.bean.MineNumBean;
import com.prirebex.qdz.buyer.mine.present.UserCenterPresent;
import com.prirebex.qdz.buyer.mine.view.UserCenterView;
import com.prirebex.qdz.testing.Views;

import java.io.File;
import java.net.ServerSocket;

import okhttp3.HttpUrl;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/**
 * A presenter of the app against the shop's stand-in, through RetrofitManager and its
 * interceptors.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterNetworkTest {

    private static ShopServer shop;
    /**
     * Serves the data under src/test/resources/shopserver, whose answer to the same request is not
     * a success.
     */
    private static ShopServer otherCodes;

    @BeforeClass
    public static void startServers() throws Exception {
        // Port 0 lets each server take a free port; url() reports the one it got.
        shop = ShopServer.start(0, new File(ShopServer.DATA_DIR));
        otherCodes = ShopServer.start(0, new File("src/test/resources/shopserver"));
        System.setProperty("qdz.server", shop.url());
    }

    @AfterClass
    public static void stopServers() {
        // The property is cleared so that classes run later don't reach a stopped server.
        System.clearProperty("qdz.server");
        shop.stop();
        otherCodes.stop();
    }

    @Test
    public void aSuccessReachesTheView() {
        Views views = new Views();
        // views.of gives a UserCenterView that records every call. await returns the first
        // recorded call to one of the named methods.
        new UserCenterPresent(views.of(UserCenterView.class)).getUserCenterNum();

        MineNumBean data = (MineNumBean) views.await("onUserCenterNumSuccess", "showError").args[0];
        assertEquals(12, data.getGoodsFavoriteCount());
        // hideLoading must be among the recorded calls, so the loading state ends on success as
        // well.
        assertTrue(views.names().contains("hideLoading"));
    }

    @Test
    public void anotherCodeReachesTheViewsError() {
        // Only this request's host changes, so the same presenter call gets the other server's
        // non-success answer.
        QdzApplication.serverUrl = HttpUrl.get(otherCodes.url());
        Views views = new Views();
        new UserCenterPresent(views.of(UserCenterView.class)).getUserCenterNum();

        Views.Call call = views.await("onUserCenterNumSuccess", "showError");
        assertEquals("showError", call.method);
        assertEquals("收藏服务维护中", call.args[0]);
    }

    @Test
    public void aRefusedConnectionReachesOnFail() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket leaves a port with nothing listening, so the
        // connection is refused and onFail's network text reaches showError.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        QdzApplication.serverUrl = HttpUrl.get("http://127.0.0.1:" + closedPort + "/");
        Views views = new Views();
        new UserCenterPresent(views.of(UserCenterView.class)).getUserCenterNum();

        Views.Call call = views.await("onUserCenterNumSuccess", "showError");
        assertEquals("showError", call.method);
        assertEquals("网络连接失败，请检查网络", call.args[0]);
    }
}
