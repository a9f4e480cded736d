// Stand-in for the app SDK's SharedPreferences helper.
package com.gtdev5.geetolsdk.mylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    private static SpUtils instance;
    private final SharedPreferences sp;

    private SpUtils(Context context) {
        sp = context.getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SpUtils(context);
    }

    public static SpUtils getInstance() {
        return instance;
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }
}
