/*
 * Static values shared by every screen for the process's life; the lists start empty, and AppCase
 * clears all four before each test because static fields can keep what an earlier test set.
 */
package com.valderix.ellaskincare.app;

import java.util.ArrayList;
import java.util.List;

/**
 * Values fetched at start-up and shared by the screens for the rest of the app's life.
 */
public final class AppCache {
    /**
     * The messaging token, set once it has been uploaded; null before that.
     */
    public static String token;
    public static int notificationCount;
    public static List<String> productCategories = new ArrayList<>();
    public static List<String> treatmentCategories = new ArrayList<>();
}
