// Stand-in for Material Dialogs' MaterialDialog under its built name: the builder a_2 hands on to
// android.app.AlertDialog.Builder; i is the button callback.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Dialogs built here are platform AlertDialogs with the platform look, not Material Dialogs' own
 * dialog class.
 */
public class h {
    /**
     * Unlike Material Dialogs' button callbacks, a() is given neither the dialog nor which button
     * was pressed.
     */
    public interface i {
        void a();
    }

    public static class a_2 {
        private final AlertDialog.Builder builder;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private i onPositive;
        private i onNegative;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public a_2 a(Drawable icon) {
            builder.setIcon(icon);
            return this;
        }

        public a_2 a(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public a_2 b(CharSequence content) {
            builder.setMessage(content);
            return this;
        }

        public a_2 c(CharSequence text) {
            positiveText = text;
            return this;
        }

        public a_2 d(CharSequence text) {
            negativeText = text;
            return this;
        }

        public a_2 a(i callback) {
            onPositive = callback;
            return this;
        }

        public a_2 b(i callback) {
            onNegative = callback;
            return this;
        }

        /** Not cancelable. */
        public a_2 b() {
            builder.setCancelable(false);
            return this;
        }

        // c() to h(): the built app's styling options (gravity, colours, theme); no-ops here.
        public a_2 c() {
            return this;
        }

        public a_2 d() {
            return this;
        }

        public a_2 e() {
            return this;
        }

        public a_2 f() {
            return this;
        }

        public a_2 g() {
            return this;
        }

        public a_2 h() {
            return this;
        }

        public AlertDialog i() {
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, (dialog, which) -> {
                    if (onPositive != null) {
                        onPositive.a();
                    }
                });
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, (dialog, which) -> {
                    if (onNegative != null) {
                        onNegative.a();
                    }
                });
            }
            return builder.create();
        }
    }
}
