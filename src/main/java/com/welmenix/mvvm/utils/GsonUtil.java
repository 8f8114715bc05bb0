/*
 * Keeps one Gson behind a lazily built, double-checked singleton and uses it to convert between
 * objects and JSON. getGsonFromAssets reads an assets file into a single string for jsonToObj to
 * parse.
 */
package com.welmenix.mvvm.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * One Gson for the app, plus reading a JSON file from assets.
 */
public class GsonUtil {
    /**
     * Volatile, so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile GsonUtil instance;
    private final Gson gson = new Gson();

    private GsonUtil() {
    }

    public static GsonUtil getInstance() {
        if (instance == null) {
            synchronized (GsonUtil.class) {
                if (instance == null) {
                    instance = new GsonUtil();
                }
            }
        }
        return instance;
    }

    public String ObjToJson(Object obj, Type type) {
        return gson.toJson(obj, type);
    }

    public <T> T jsonToObj(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * The whole text of an assets file, read as UTF-8; empty if it cannot be read.
     */
    public String getGsonFromAssets(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            // readLine strips the line ends, so the lines are joined with nothing between them.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            // On a missing file or a read error, the trace is printed and the text read so far is
            // returned, which may be empty.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
