// Emulator stand-in.
package com.eu.habbo.habbohotel.users;

public record Habbo(Info getHabboInfo) {
    public record Info(String getUsername) { }
}
