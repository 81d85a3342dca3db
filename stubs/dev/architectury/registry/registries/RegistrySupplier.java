// Stand-in for Architectury API's RegistrySupplier.
package dev.architectury.registry.registries;

import java.util.Objects;
import java.util.function.Supplier;

public class RegistrySupplier<T> implements Supplier<T> {
    T value;
    public T get() { return Objects.requireNonNull(value, "Registry object not present"); }
}
