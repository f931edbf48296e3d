package onetime;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for a do-once library (not served here): remembers which actions are done, across
 * launches, in SharedPreferences.
 */
public final class OneTimeActions {

    private static SharedPreferences store;

    public static void init(Context context) {
        store = context.getApplicationContext().getSharedPreferences("one_time_actions", Context.MODE_PRIVATE);
    }

    public static boolean isDone(String tag) {
        return store.getBoolean(tag, false);
    }

    public static void markDone(String tag) {
        store.edit().putBoolean(tag, true).apply();
    }
}
