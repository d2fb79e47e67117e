// Stand-in for the material Snackbar: a bar with a text at the bottom of the window content.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.c.b.b.m.p;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    /** Its view, holding the TextView snackbar_text. */
    public ViewGroup f;
    /** Whether it has an action. */
    public boolean o;
    public AccessibilityManager n;
    /** The duration. */
    public int h_3;
    /** Shows and dismisses the view; p.a() calls it. */
    public p.a_2 l;

    public static Snackbar a(View anchor, CharSequence text, int duration) {
        Context context = anchor.getContext();
        ViewGroup content = anchor.getRootView().findViewById(android.R.id.content);
        Snackbar bar = new Snackbar();
        LinearLayout view = new LinearLayout(context);
        view.setBackgroundColor(0xFF323232);
        view.setPadding(24, 24, 24, 24);
        TextView textView = new TextView(context);
        textView.setId(context.getResources().getIdentifier("snackbar_text", "id", context.getPackageName()));
        textView.setText(text);
        view.addView(textView);
        bar.f = view;
        bar.h_3 = duration;
        bar.n = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        bar.l = new p.a_2() {
            @Override
            public void show() {
                content.addView(view, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }

            @Override
            public void dismiss() {
                content.removeView(view);
            }
        };
        return bar;
    }
}
