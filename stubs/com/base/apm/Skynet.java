// Stand-in for the APM library Skynet (outside this program): holds the plugins and the listener
// it is built with and starts them.
package com.base.apm;

import android.app.Application;

import com.base.apm.listener.DefaultPluginListener;
import com.base.apm.plugin.Plugin;

import java.util.HashSet;

public class Skynet {
    private static Skynet skynet;
    private final Application application;
    private final HashSet<Plugin> plugins;
    private final DefaultPluginListener listener;

    private Skynet(Builder builder) {
        application = builder.application;
        plugins = builder.plugins;
        listener = builder.listener;
    }

    public static void init(Skynet config) {
        skynet = config;
    }

    public static Skynet with() {
        return skynet;
    }

    public HashSet<Plugin> getPlugins() {
        return plugins;
    }

    /**
     * Starts each plugin not started yet; what they catch goes to the listener.
     */
    public void startAllPlugins() {
        for (Plugin plugin : plugins) {
            plugin.start(application, listener);
        }
    }

    public static class Builder {
        private final Application application;
        private final HashSet<Plugin> plugins = new HashSet<>();
        private DefaultPluginListener listener;

        public Builder(Application application) {
            this.application = application;
        }

        /**
         * The stand-in logs nothing either way.
         */
        public Builder isDebug(boolean debug) {
            return this;
        }

        public Builder plugin(Plugin plugin) {
            plugins.add(plugin);
            return this;
        }

        public Builder patchListener(DefaultPluginListener listener) {
            this.listener = listener;
            return this;
        }

        public Skynet build() {
            return new Skynet(this);
        }
    }
}
