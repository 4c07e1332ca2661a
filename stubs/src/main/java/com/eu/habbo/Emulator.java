// Emulator stand-in: one object answers its managers' calls.
package com.eu.habbo;

import com.eu.habbo.habbohotel.catalog.CatalogPage;

public class Emulator {
    public static boolean isReady;
    private static final Emulator STUB = new Emulator();

    public static Emulator getConfig() { return STUB; }
    public static Emulator getTexts() { return STUB; }
    public static Emulator getLogging() { return STUB; }
    public static Emulator getThreading() { return STUB; }
    public static Emulator getGameEnvironment() { return STUB; }
    public static Emulator getPluginManager() { return STUB; }
    public Emulator getCatalogManager() { return STUB; }
    /**
     * Ignores both arguments, unlike the emulator's plugin manager, which registers the listener's
     * handlers.
     */
    public void registerEvents(Object plugin, Object listener) { }
    public void logStart(String line) { System.out.println(line); }
    public void logShutdownLine(String line) { System.out.println(line); }
    public void logErrorLine(Throwable e) { e.printStackTrace(); }
    public void run(Runnable task) { new Thread(task).start(); }
    /**
     * Makes a page for any id, while the emulator gives null for an unknown id.
     */
    public CatalogPage getCatalogPage(int id) { return new CatalogPage(id, "Page " + id); }
    public String getValue(String key) { return System.getProperty(key); }
    public int getInt(String key) { return Integer.parseInt(getValue(key)); }

    public void register(String key, String value) {
        if (getValue(key) == null) System.setProperty(key, value);
    }
}
