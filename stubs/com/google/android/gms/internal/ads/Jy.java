// Stand-in for AdMob's internal Handler base (minified): handleMessage goes through the overridable a(Message).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class Jy extends Handler {
    public final int kind;

    public Jy(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        a(message);
    }

    public void a(Message message) {
        super.handleMessage(message);
    }
}
