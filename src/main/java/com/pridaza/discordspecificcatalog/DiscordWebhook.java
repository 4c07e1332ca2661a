/*
 * Posts one webhook message: execute writes the content, username and avatar_url values, set
 * beforehand, as a UTF-8 JSON object to the stored URL. Each of the three must be non-null,
 * because quote calls replace on it.
 */
package com.pridaza.discordspecificcatalog;

import java.net.HttpURLConnection;
import java.net.URL;

public class DiscordWebhook {
    private final String url;
    private String content;
    private String username;
    private String avatarUrl;

    public DiscordWebhook(String url) {
        this.url = url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void execute() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        connection.getOutputStream().write(("{\"content\":" + quote(this.content)
                + ",\"username\":" + quote(this.username)
                + ",\"avatar_url\":" + quote(this.avatarUrl) + "}").getBytes("UTF-8"));
        // Opening the response completes the request, and an error status makes HttpURLConnection
        // throw IOException here.
        connection.getInputStream().close();
    }

    private static String quote(String value) {
        // Backslashes are escaped before quotes, so the backslash added in front of a quote is not
        // doubled: Al"ice becomes "Al\"ice".
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
