// Stand-in for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig;

import java.util.*;
import java.util.function.*;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();
    public static class ConfigScreen extends Screen {
        public final Screen parent;
        public ConfigScreen(String name, Screen parent) { super(Component.m_237113_(name)); this.parent = parent; }
    }
    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> type, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> serializer) {
        ConfigHolder<T> holder = new ConfigHolder<>(serializer.apply(type.getAnnotation(Config.class), type).deserialize());
        HOLDERS.put(type, holder);
        return holder;
    }
    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) { return (ConfigHolder<T>) HOLDERS.get(type); }
    /**
     * Gives a bare screen titled with the config name; AutoConfig builds a full Cloth Config
     * editing screen.
     */
    public static <T extends ConfigData> Supplier<Screen> getConfigScreen(Class<T> type, Screen parent) { return () -> new ConfigScreen(type.getAnnotation(Config.class).name(), parent); }
}
