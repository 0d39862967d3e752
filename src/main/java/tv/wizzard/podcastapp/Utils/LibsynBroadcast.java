/*
 * Sends this app's broadcasts. Callers build one with a Context, then call sendBroadcast with one
 * of the action strings below and optional extras. Every broadcast is sent with PERM_PRIVATE as
 * the required receiver permission.
 */
package tv.wizzard.podcastapp.Utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class LibsynBroadcast {
    /**
     * Receivers must register for these exact action strings to get the matching broadcast.
     */
    public static final String ACTION_DB_UPDATE_COMPLETE        = "tv.wizzard.podcastapp.DB_UPDATE_COMPLETE";
    public static final String ACTION_DB_PREMIUM_UPDATED        = "tv.wizzard.podcastapp.DB_PREMIUM_UPDATED";
    public static final String ACTION_DB_NEW_ADDED              = "tv.wizzard.podcastapp.DB_NEW_ADDED";
    public static final String ACTION_DB_ITEM_UPDATED           = "tv.wizzard.podcastapp.DB_ITEM_UPDATED";
    public static final String ACTION_DB_PLAYLIST_UPDATED       = "tv.wizzard.podcastapp.DB_PLAYLIST_UPDATED";
    public static final String ACTION_DB_SHOW_UPDATED           = "tv.wizzard.podcastapp.DB_SHOW_UPDATED";
    public static final String ACTION_DB_CATEGORIES_COMPLETE    = "tv.wizzard.podcastapp.DB_CATEGORIES_COMPLETE";
    public static final String ACTION_DB_DEVICE_ONLINE          = "tv.wizzard.podcastapp.DEVICE_ONLINE";
    public static final String ACTION_DB_DEVICE_OFFLINE         = "tv.wizzard.podcastapp.DEVICE_OFFLINE";

    public static final String ACTION_RELOAD_CATALOG_SHOWS      = "tv.wizzard.podcastapp.RELOAD_CATALOG_SHOWS";
    public static final String ACTION_NOW_PLAYING               = "tv.wizzard.podcastapp.NOW_PLAYING";
    public static final String ACTION_SKIP_CHANGED              = "tv.wizzard.podcastapp.SKIP_CHANGED";
    public static final String ACTION_PLAYTHROUGH               = "tv.wizzard.podcastapp.PLAYTHROUGH";
    public static final String ACTION_SYSTEM_MESSAGE            = "tv.wizzard.podcastapp.SYSTEM_MESSAGE";

    /**
     * Passed to Context.sendBroadcast as the receiver permission, so a receiver that does not hold
     * it gets none of these broadcasts.
     */
    public static final String PERM_PRIVATE         = "tv.wizzard.android.hippa.PRIVATE";

    private Context mContext;

    public LibsynBroadcast(Context c) {
        mContext = c;
    }

    /**
     * Same as the two-argument form with null args, so the intent carries only its action.
     */
    public void sendBroadcast(String action) {
        sendBroadcast(action, null);
    }

    public void sendBroadcast(String action, Bundle args) {
        Intent i = new Intent(action);
        // With null args the extras are left unset rather than emptied.
        if (args != null)
            i.putExtras(args);
        mContext.sendBroadcast(i, PERM_PRIVATE);
    }
}
