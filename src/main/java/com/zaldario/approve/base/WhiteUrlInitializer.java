/*
 * Registers the URL whitelist through WhiteUrlUtil at app start, run by AndroidX App Startup.
 */
package com.zaldario.approve.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.zaldario.approve.config.WhiteUrlUtil;

import java.util.ArrayList;
import java.util.List;

public class WhiteUrlInitializer implements Initializer<String> {
    @Override
    public String create(@NonNull Context context) {
        WhiteUrlUtil.addWhiteUrl();
        return "";
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // An empty list declares that no other initializer has to run first.
        return new ArrayList<>();
    }
}
