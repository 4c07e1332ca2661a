/*
 * Posts a Discord webhook message when a user buys furniture from one configured catalog page. On
 * enable the plugin registers itself for events and stores default config and text entries, either
 * at once if the emulator is ready or later when the emulator-loaded event fires. The purchase
 * handler filters the event, counts the matching items, fills the text template and hands the send
 * to the emulator's thread pool.
 */
package com.pridaza.discordspecificcatalog;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.catalog.CatalogPage;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.habbohotel.users.HabboItem;
import com.eu.habbo.plugin.EventHandler;
import com.eu.habbo.plugin.EventListener;
import com.eu.habbo.plugin.HabboPlugin;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadedEvent;
import com.eu.habbo.plugin.events.users.catalog.UserCatalogFurnitureBoughtEvent;

public class DiscordSpecificCataLog extends HabboPlugin implements EventListener {
    /**
     * Set in onEnable; the static event handlers reach the plugin through it, so it must be
     * assigned before those events arrive.
     */
    public static DiscordSpecificCataLog INSTANCE = null;

    @Override
    public void onEnable() {
        INSTANCE = this;
        Emulator.getPluginManager().registerEvents(this, this);
        // If the emulator is not ready yet, onEmulatorLoaded registers the defaults instead.
        if (Emulator.isReady) {
            this.checkDatabase();
        }

        Emulator.getLogging().logStart("[DiscordSpecificCataLog] Started Discord Specific Cata Log Plugin!");
    }

    @Override
    public void onDisable() {
        Emulator.getLogging().logShutdownLine("[DiscordSpecificCataLog] Stopped Discord Specific Cata Log Plugin!");
    }

    @EventHandler
    public static void onEmulatorLoaded(EmulatorLoadedEvent event) {
        INSTANCE.checkDatabase();
    }

    @Override
    public boolean hasPermission(Habbo habbo, String permission) {
        // Grants no permission to any user.
        return false;
    }

    /**
     * Registers defaults for the page id, webhook URL, avatar and message texts; the purchase
     * handler reads these same keys.
     */
    private void checkDatabase() {
        Emulator.getConfig().register("discord.webhooks.specificcata.page_id", "14");
        Emulator.getConfig().register("discord.webhooks.specificcata.url", "https://discord.com/api/webhooks/WEBHOOK_ID/WEBHOOK_TOKEN");
        Emulator.getConfig().register("discord.webhooks.specificcata.avatar.url", "https://i.imgur.com/O5kafm9.png");

        Emulator.getTexts().register("discord.webhooks.specificcata.username", "Webhooks!");
        Emulator.getTexts().register("discord.webhooks.specificcata.text", "%user% has bought %count% %item% from a specific catalogue page");
    }

    @EventHandler
    public static void onUserCatalogFurnitureBoughtEvent(UserCatalogFurnitureBoughtEvent event) {
        if (event.habbo == null) {
            return;
        }

        if (event.catalogItem == null) {
            return;
        }

        if (event.furniture == null || event.furniture.size() == 0) {
            return;
        }

        CatalogPage catalogPage = Emulator.getGameEnvironment().getCatalogManager().getCatalogPage(event.catalogItem.getPageId());

        if (catalogPage == null) {
            return;
        }

        // Only purchases from the page whose id matches the configured page_id, 14 by default, go
        // on to send a message.
        if (catalogPage.getId() != Emulator.getConfig().getInt("discord.webhooks.specificcata.page_id")) {
            return;
        }

        String cataItem = event.catalogItem.getName();
        String cataPage = "";

        // Only items sharing the first item's base item are counted
        int count = 0;
        // Zero marks that no base item has been seen yet, so the first item sets the id, the item
        // name and the page name. Example: base ids 5, 5, 7 give a count of 2, named after item 5.
        int id = 0;
        for (HabboItem furniture : event.furniture) {
            if (id == 0) {
                id = furniture.getBaseItem().getId();
                cataItem = furniture.getBaseItem().getFullName();
                cataPage = Emulator.getGameEnvironment().getCatalogManager().getCatalogPage(event.catalogItem.getPageId()).getPageName();
            }

            if (id == furniture.getBaseItem().getId()) {
                count += 1;
            }
        }

        DiscordWebhook webhook = new DiscordWebhook(Emulator.getConfig().getValue("discord.webhooks.specificcata.url"));
        // Each placeholder is replaced with plain text; %page% only shows up if the configured
        // text contains it, which the default text does not.
        webhook.setContent(Emulator.getTexts().getValue("discord.webhooks.specificcata.text")
                .replace("%user%", event.habbo.getHabboInfo().getUsername())
                .replace("%count%", count + "")
                .replace("%item%", cataItem)
                .replace("%page%", cataPage));
        webhook.setAvatarUrl(Emulator.getConfig().getValue("discord.webhooks.specificcata.avatar.url"));
        webhook.setUsername(Emulator.getTexts().getValue("discord.webhooks.specificcata.username"));

        // Sending runs on the emulator's thread pool so the purchase handler does not wait on the
        // HTTP call. A failure is logged and never reaches the buyer.
        Emulator.getThreading().run(() -> {
            try {
                webhook.execute();
            } catch (Exception e) {
                Emulator.getLogging().logErrorLine(e);
            }
        });
    }

    public static void main(String[] args) {
        System.out.println("Don't run this seperately");
    }
}
