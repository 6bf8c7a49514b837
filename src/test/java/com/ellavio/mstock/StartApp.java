package com.ellavio.mstock;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.StockServer;

/**
 * The start command (README): starts the stand-in stock server and the app from its launcher
 * activity in the Robolectric host, then prints the screen and writes target/start.png. Not a
 * test: surefire runs it only when asked with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StockServer server = StockServer.start(Integer.getInteger("port", 0));
        System.out.println("Stand-in stock server: " + server.baseUrl + " (shop id shop1, password shop1-secret)");
        AppHost.grantWriteSettings(true);
        Activity front = AppHost.launch();
        System.out.println(AppHost.screen(front));
        System.out.println("Screenshot: " + AppHost.screenshot(front, "start"));
        server.stop();
    }
}
