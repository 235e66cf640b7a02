/*
 * Application subclass whose onCreate only runs the base class startup.
 */
package com.cyralin.comm.debug;

import me.goldze.mvvmhabit.base.BaseApplication;

public class DebugApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
