/*
 * Application subclass that stores itself in a static field for app-wide access, starts LitePal at
 * launch and supplies the folder for saved works.
 */
package com.evvalio.beatcloth;

import android.app.Application;

import org.litepal.LitePal;

import java.io.File;

public class App extends Application {

    /**
     * Null until onCreate has run.
     */
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
    }

    /**
     * 应用程序文件夹（保存的作品）
     */
    public String getAppDirPath() {
        return new File(getExternalFilesDir(null), "beatcloth").getAbsolutePath();
    }
}
