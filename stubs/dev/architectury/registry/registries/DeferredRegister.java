// Stand-in for Architectury API's DeferredRegister (a small working replacement): register() fills the registry.
package dev.architectury.registry.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredRegister<T> {
    private final String modId;
    private final Registry<T> registry;
    private final Map<RegistrySupplier<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private final Map<RegistrySupplier<? extends T>, String> names = new LinkedHashMap<>();
    private DeferredRegister(String modId, Registry<T> registry) { this.modId = modId; this.registry = registry; }
    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) { return new DeferredRegister<>(modId, key.registry); }
    public <R extends T> RegistrySupplier<R> register(String name, Supplier<R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>();
        entries.put(entry, supplier);
        names.put(entry, name);
        return entry;
    }
    @SuppressWarnings("unchecked")
    public void register() {
        entries.forEach((entry, supplier) -> {
            T value = supplier.get();
            ((RegistrySupplier<T>) entry).value = value;
            registry.byId.put(new ResourceLocation(modId, names.get(entry)), value);
        });
    }
}
