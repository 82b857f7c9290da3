/*
 * Holds a kind number and two untyped values. The context constructor fills y itself, and logEvent
 * sends one analytics event whose only parameter is keyed by the event name.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import database.DbHelper;

/**
 * Three small app classes under one name, told apart by kind:
 * 16 = binding of the home app bar (x = its CoordinatorLayout root, y = the content binding);
 * 17 = analytics helper (x = context, y = FirebaseAnalytics) whose logEvent records one event with one value;
 * 18 = converter helper (x = context, y = the conversions DbHelper).
 */
public final class U1_2 {
    public final int kind;
    public final Object x;
    public final Object y;

    public U1_2(Object root, int kind, Object content) {
        this.kind = kind;
        this.x = root;
        this.y = content;
    }

    public U1_2(Context context, int kind) {
        this.kind = kind;
        this.x = context;
        // Every kind except 18 gets the FirebaseAnalytics instance, so the context constructor
        // called with kind 16 also puts analytics in y.
        this.y = kind == 18 ? new DbHelper(context) : FirebaseAnalytics.getInstance(context);
    }

    /** Logs event with value under the event's own name. */
    public void logEvent(String event, String value) {
        // The cast below needs y to hold FirebaseAnalytics, so this works only on instances built
        // by the context constructor with a kind other than 18. The event name doubles as the key:
        // logEvent("convert", "hex") logs event convert with convert = hex.
        Bundle params = new Bundle();
        params.putString(event, value);
        ((FirebaseAnalytics) y).logEvent(event, params);
    }
}
