// Emulator stand-in.
package com.eu.habbo.habbohotel.users;

public record HabboItem(BaseItem getBaseItem) {
    public record BaseItem(int getId, String getFullName) { }
}
