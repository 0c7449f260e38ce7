package com.rj.dl;

import com.rj.dl.app.MiChatApplication;
import com.rj.dl.common.api.HttpApi;
import com.rj.dl.server.ApiServer;

/**
 * The app as tests run it: a fresh server stand-in on a free loopback port for each test, set as the
 * base URL before the app's own start runs.
 */
public class TestApp extends MiChatApplication {
    static ApiServer server;

    @Override
    public void onCreate() {
        try {
            server = new ApiServer(0);
            server.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        HttpApi.setBaseUrl("http://127.0.0.1:" + server.getPort() + "/");
        super.onCreate();
    }
}
