// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import java.util.*;
import java.util.function.Supplier;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private final Map<Class<?>, Supplier<?>> extensions = new HashMap<>();
    public static ModLoadingContext get() { return INSTANCE; }
    public <T extends Record & IExtensionPoint<T>> void registerExtensionPoint(Class<? extends IExtensionPoint<T>> point, Supplier<T> extension) { extensions.put(point, extension); }
    @SuppressWarnings("unchecked")
    public <T> T getExtensionPoint(Class<T> point) { return (T) extensions.get(point).get(); }
}
