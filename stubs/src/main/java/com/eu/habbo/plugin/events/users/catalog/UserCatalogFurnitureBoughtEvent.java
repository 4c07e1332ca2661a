// Emulator stand-in.
package com.eu.habbo.plugin.events.users.catalog;

import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.habbohotel.users.HabboItem;
import java.util.Collection;

public class UserCatalogFurnitureBoughtEvent {
    public final Habbo habbo;
    public final CatalogItem catalogItem;
    public final Collection<HabboItem> furniture;

    public UserCatalogFurnitureBoughtEvent(Habbo habbo, CatalogItem catalogItem, Collection<HabboItem> furniture) {
        this.habbo = habbo;
        this.catalogItem = catalogItem;
        this.furniture = furniture;
    }

    public record CatalogItem(int getPageId, String getName) { }
}
