/*
 * Simulates one purchase: the arguments after the page id become furniture. The plugin is then
 * enabled, told the emulator has loaded, given the purchase event and disabled, in that order.
 */
package com.pridaza.discordspecificcatalog;

import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.habbohotel.users.HabboItem;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadedEvent;
import com.eu.habbo.plugin.events.users.catalog.UserCatalogFurnitureBoughtEvent;
import java.util.ArrayList;
import java.util.List;

// Plays the emulator: Example <username> <page id> <base id>:<full name>...
public class Example {
    public static void main(String[] args) {
        List<HabboItem> furniture = new ArrayList<>();
        for (int i = 2; i < args.length; i++) {
            // The limit of 2 keeps any later colons inside the name, and an argument without a
            // colon throws.
            String[] item = args[i].split(":", 2);
            furniture.add(new HabboItem(new HabboItem.BaseItem(Integer.parseInt(item[0]), item[1])));
        }

        DiscordSpecificCataLog plugin = new DiscordSpecificCataLog();
        plugin.onEnable();
        DiscordSpecificCataLog.onEmulatorLoaded(new EmulatorLoadedEvent());
        // The handlers are called directly as static methods, because Emulator.registerEvents here
        // registers nothing.
        DiscordSpecificCataLog.onUserCatalogFurnitureBoughtEvent(new UserCatalogFurnitureBoughtEvent(new Habbo(new Habbo.Info(args[0])),
                new UserCatalogFurnitureBoughtEvent.CatalogItem(Integer.parseInt(args[1]), ""), furniture));
        plugin.onDisable();
    }
}
