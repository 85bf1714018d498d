/*
 * Static string helpers for display: reformatting timestamps, capitalizing words, cutting text to
 * a length and keeping the first few words.
 */
package com.valderix.ellaskincare.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Utility class for formating strings
 */
public final class FormatUtils {
    /**
     * Reads text in the "yyyy-MM-dd HH:mm:ss" pattern and rewrites it as weekday, day, month name,
     * year, hours and minutes; seconds are dropped, and the day and month names follow the default
     * locale.
     */
    public static String formatDate(String datetime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(datetime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm");
        return simpleDateFormat.format(date);
    }

    /**
     * Uppercases only the first letter of each space-separated word and leaves the rest as is, so
     * "aCNE scar" becomes "ACNE Scar"; runs of spaces inside the text survive as empty words,
     * while outer spaces are trimmed.
     */
    public static String capitalizeWords(String text) {
        String[] words = text.trim().split(" ");

        for (int i = 0; i < words.length; i++) {
            String word = words[i];

            if (word.length() > 1)
                words[i] = word.substring(0, 1).toUpperCase() + word.substring(1, word.length());
            else
                words[i] = word.toUpperCase();
        }

        String capitalised = "";
        for (String w : words) {
            capitalised += w + " ";
        }

        return capitalised.trim();
    }

    /**
     * With maxLength 38, a 50-character text becomes its first 38 characters plus "...", 41 in
     * all; text of 38 characters or fewer comes back unchanged.
     */
    public static String truncate(String text, int maxLength) {
        return (text.length() > maxLength) ? text.substring(0, maxLength) + "..." : text;
    }

    /**
     * Keeps the first three space-separated words when there are at least three, so "deep pore
     * cleansing facial" gives "deep pore cleansing"; shorter text is only trimmed.
     */
    public static String leadingWords(String text) {
        String leadingWords = text;
        int maxWords = 3;

        String[] words = text.split(" ");
        if (maxWords <= words.length) {
            leadingWords = "";
            for (int i = 0; i < maxWords; i++)
                leadingWords += words[i].trim() + " ";
        }

        return leadingWords.trim();
    }
}
