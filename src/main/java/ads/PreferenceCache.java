/*
 * Attaches change listeners to the shared-preference files named in a config flag.
 * registerPreferenceListeners returns at once unless flag e8.Z8 is true. Otherwise it parses the
 * e8.d9 string with ParamParser.parseParams, registers one PreferenceChangeListener for each name
 * not yet seen, and appends a PreferenceSnapshot of the parsed map to changeCallbacks. Both
 * collections are shared state and are only touched while synchronized on this instance.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.config.ConfigFlags;
import app.core.AppServices;

import com.google.android.gms.internal.ads.a8;
import com.google.android.gms.internal.ads.e8;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class PreferenceCache {
    /**
     * Maps a file name to its listener; a name already here is skipped, so repeated calls never
     * register a second listener for the same file.
     */
    public final HashMap preferencesByName;
    public final Context context;
    public final ArrayList changeCallbacks;

    public final void registerPreferenceListeners() {
        a8 throttleFlag = e8.Z8;
        ConfigFlags flags = ConfigFlags.instance;

        if (!(Boolean)flags.flagStore.get(throttleFlag)) {
            return;
        }

        ParamParser parser = AppServices.instance.paramParser;
        String prefsToTrack = (String)flags.flagStore.get(e8.d9);
        HashMap snapshot = ParamParser.parseParams(prefsToTrack);
        Iterator iterator = snapshot.keySet().iterator();

        // Register one change listener per named preference file
        while(iterator.hasNext()) {
            String name = (String)iterator.next();

            PreferenceChangeListener listener;
            synchronized(this) {
                if (this.preferencesByName.containsKey(name)) {
                    continue;
                }

                SharedPreferences prefs;
                // The name "__default__" selects the app's default preference file rather than a
                // file with that name.
                if (Objects.equals(name, "__default__")) {
                    prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
                } else {
                    // Mode 0 is Context.MODE_PRIVATE.
                    prefs = this.context.getSharedPreferences(name, 0);
                }

                listener = new PreferenceChangeListener(this, name);
                // The map keeps a strong reference to the listener, since SharedPreferences does
                // not hold registered listeners strongly.
                this.preferencesByName.put(name, listener);
                prefs.registerOnSharedPreferenceChangeListener(listener);
            }
        }

        // A snapshot is appended on every enabled call, even when every name was already
        // registered, so changeCallbacks gains one entry per call.
        PreferenceSnapshot snapshotListener = new PreferenceSnapshot(snapshot);
        synchronized(this) {
            this.changeCallbacks.add(snapshotListener);
        }
    }

    public PreferenceCache(Context context) {
        this.preferencesByName = new HashMap();
        this.changeCallbacks = new ArrayList();
        this.context = context;
    }
}
