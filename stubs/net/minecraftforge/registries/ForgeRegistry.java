// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> implements Iterable<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    /**
     * Re-registering a key overwrites here; Forge rejects duplicate names.
     */
    public void register(ResourceLocation key, T value) { entries.put(key, value); }
    public T getValue(ResourceLocation key) { return entries.get(key); }
    @Override public Iterator<T> iterator() { return entries.values().iterator(); }

    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
