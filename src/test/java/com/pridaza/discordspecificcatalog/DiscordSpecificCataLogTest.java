/*
 * Checks the plugin end to end: Example's simulated purchase posts to a local server, and the body
 * that server queues is compared with the expected JSON. A purchase on another page must post
 * nothing. The second test checks the default page id that onEnable registers.
 */
package com.pridaza.discordspecificcatalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.eu.habbo.Emulator;
import discord.DiscordServer;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class DiscordSpecificCataLogTest {
    @Test
    public void purchaseFromConfiguredPagePostsWebhook() throws Exception {
        // Port 0 binds any free port, and the port actually bound is read back from the server.
        int port = DiscordServer.start(0).getAddress().getPort();
        System.setProperty("discord.webhooks.specificcata.url", "http://localhost:" + port);
        Example.main(new String[] {"Al\"ice", "14", "7:Red Chair", "9:Lamp", "7:Red Chair"});
        assertEquals("{\"content\":\"Al\\\"ice has bought 2 Red Chair from a specific catalogue page\","
                + "\"username\":\"Webhooks!\",\"avatar_url\":\"https://i.imgur.com/O5kafm9.png\"}",
                DiscordServer.BODIES.poll(5, TimeUnit.SECONDS));

        Example.main(new String[] {"Alice", "15", "7:Red Chair"});
        // If nothing is queued after a second's wait, the page-15 purchase sent no post.
        assertNull(DiscordServer.BODIES.poll(1, TimeUnit.SECONDS));
    }

    @Test
    public void enablingOnceReadyRegistersDefaults() {
        System.clearProperty("discord.webhooks.specificcata.page_id");
        Emulator.isReady = true;
        new DiscordSpecificCataLog().onEnable();
        assertEquals("14", Emulator.getConfig().getValue("discord.webhooks.specificcata.page_id"));
    }
}
