package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ARouter router, which no registry here serves for AndroidX. init finds the
 * app's @Route classes on its class path; build hands a Postcard for a path; inject fills the
 * @Autowired fields of a page from its arguments or intent extras.
 */
public final class ARouter {
  static final String TAG = "ARouter";
  private static final ARouter INSTANCE = new ARouter();
  private static final String ROUTE = "L" + Route.class.getName().replace('.', '/') + ";";
  private static final Map<String, Class<?>> sRoutes = new HashMap<>();
  private static Context sContext;

  /**
   * ARouter loads generated route classes; this scans only file class-path folders, never jars,
   * and only logs a failed scan.
   */
  public static void init(Application application) {
    sContext = application;
    ClassLoader loader = application.getClassLoader();
    try {
      for (URL url : Collections.list(loader.getResources(""))) {
        if ("file".equals(url.getProtocol())) {
          scan(new File(url.toURI()), "", loader);
        }
      }
    } catch (Exception e) {
      Log.e(TAG, "Route scan failed", e);
    }
  }

  /** Loads only the class files whose constant pool names the @Route annotation. */
  private static void scan(File dir, String pkg, ClassLoader loader) throws Exception {
    File[] files = dir.listFiles();
    if (files == null) {
      return;
    }
    for (File file : files) {
      String name = pkg + file.getName();
      if (file.isDirectory()) {
        scan(file, name + ".", loader);
      } else if (name.endsWith(".class")
          && new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).contains(ROUTE)) {
        try {
          Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
          Route route = type.getAnnotation(Route.class);
          if (route != null) {
            sRoutes.put(route.path(), type);
          }
        } catch (ClassNotFoundException | LinkageError ignored) {
          // a folder that is not a class path root names classes under other names
        }
      }
    }
  }

  public static ARouter getInstance() {
    return INSTANCE;
  }

  public Postcard build(String path) {
    // The destination is looked up here, giving null for an unknown path; ARouter resolves it at
    // navigation.
    return new Postcard(sContext, path, sRoutes.get(path));
  }

  public void inject(Object target) {
    // ARouter injects through generated helpers; this uses reflection and reads only Fragment
    // arguments or Activity extras.
    Bundle extras = target instanceof Fragment ? ((Fragment) target).getArguments()
        : target instanceof Activity ? ((Activity) target).getIntent().getExtras() : null;
    for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
      for (Field field : type.getDeclaredFields()) {
        Autowired autowired = field.getAnnotation(Autowired.class);
        if (autowired == null) {
          continue;
        }
        String name = autowired.name().isEmpty() ? field.getName() : autowired.name();
        if (extras == null || !extras.containsKey(name)) {
          if (autowired.required()) {
            Log.e(TAG, "Required extra [" + name + "] is missing in " + type.getName());
          }
          continue;
        }
        try {
          field.setAccessible(true);
          field.set(target, extras.get(name));
        } catch (IllegalAccessException | IllegalArgumentException e) {
          Log.e(TAG, "Cannot inject [" + name + "] into " + type.getName(), e);
        }
      }
    }
  }
}
