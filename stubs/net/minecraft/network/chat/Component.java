// Host stand-in.
package net.minecraft.network.chat;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.*;
import java.util.*;

// English from the lang file of the key's namespace; an unknown key shows as itself.
public record Component(String key) {
    public static Component translatable(String key) { return new Component(key); }

    public String getString() {
        try (InputStream in = Component.class.getResourceAsStream(
            "/assets/" + key.split("\\.")[1] + "/lang/en_us.json")) {
            return in == null ? key : (String) new Gson()
                .fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class).getOrDefault(key, key);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
