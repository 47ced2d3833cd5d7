/*
 * Application subclass that passes itself to Helper.install as soon as its base context attaches.
 */
package com;

import android.app.Application;
import android.content.Context;

import com.secneo.mmb.Helper;

public class M extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Helper.install(M.this);
    }
}
