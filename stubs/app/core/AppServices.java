// Stand-in for AdMob's internal service singleton (renamed; also called services.AppServices): exception tracker, param parser, ad utilities.
package app.core;

import ads.ParamParser;

import com.google.android.gms.internal.ads.Sa;

public final class AppServices {
    public static final AppServices instance = new AppServices();

    public final ExceptionTracker exceptionTracker = new ExceptionTracker();
    public final ParamParser paramParser = new ParamParser();
    public final Sa adUtils = new Sa();
}
