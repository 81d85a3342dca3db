// Stand-in for Cloth Config's GsonConfigSerializer.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    private final Path file;
    private final Class<T> type;
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Uses config/<name>.json under the working directory; the library uses the platform's config
     * folder.
     */
    public GsonConfigSerializer(Config definition, Class<T> type) { this.file = Path.of("config", definition.name() + ".json"); this.type = type; }
    public T deserialize() {
        try {
            if (Files.exists(file)) return gson.fromJson(Files.readString(file), type);
            T config = type.getConstructor().newInstance();
            Files.createDirectories(file.getParent());
            Files.writeString(file, gson.toJson(config));
            return config;
        } catch (IOException e) { throw new UncheckedIOException(e); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
