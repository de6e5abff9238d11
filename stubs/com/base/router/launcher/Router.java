// Stand-in for the outside page router: a path is registered with the Activity class that serves it;
// navigation() starts that Activity with the extras gathered. An unknown path is logged.
package com.base.router.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.gs.android.base.config.GameModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Router {
    private static final Router INSTANCE = new Router();
    private final Map<String, Class<? extends Activity>> routes = new ConcurrentHashMap<>();

    public static Router getInstance() {
        return INSTANCE;
    }

    public void register(String path, Class<? extends Activity> activity) {
        routes.put(path, activity);
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** One trip to a path: its extras, then navigation(). */
    public class Postcard {
        private final String path;
        private final Bundle extras = new Bundle();

        Postcard(String path) {
            this.path = path;
        }

        public Postcard withBundle(String key, Bundle value) {
            extras.putBundle(key, value);
            return this;
        }

        public Postcard withString(String key, String value) {
            extras.putString(key, value);
            return this;
        }

        public void navigation() {
            Class<? extends Activity> activity = routes.get(path);
            if (activity == null) {
                Log.w("Router", "no page registered for " + path);
                return;
            }
            Intent intent = new Intent(GameModel.getApplicationContext(), activity)
                    .setAction(path)
                    .putExtras(extras)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            GameModel.getApplicationContext().startActivity(intent);
        }
    }
}
