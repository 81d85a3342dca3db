// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.util.Map;

public class MutableComponent implements Component {
    private static Map<?, ?> language;
    private final String text;
    private final boolean translatable;
    MutableComponent(String text, boolean translatable) { this.text = text; this.translatable = translatable; }
    public String getString() {
        if (!translatable) return text;
        // Reads one bundled English file once; Minecraft uses the selected language.
        if (language == null) language = new Gson().fromJson(new InputStreamReader(Component.class.getResourceAsStream("/assets/pickablepets/lang/en_us.json")), Map.class);
        return String.valueOf(language.containsKey(text) ? language.get(text) : text);
    }
    public String toString() { return getString(); }
}
