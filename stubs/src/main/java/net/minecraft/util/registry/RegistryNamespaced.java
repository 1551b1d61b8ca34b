// Stand-in for Minecraft 1.12.2 RegistryNamespaced.
package net.minecraft.util.registry;

import java.util.*;

public class RegistryNamespaced<K, V> implements Iterable<V> {
	private final Map<K, V> byName = new LinkedHashMap<>();
	private final Map<V, K> names = new IdentityHashMap<>();
	public void func_82595_a(K key, V value) { byName.put(key, value); names.put(value, key); }
	public V func_82594_a(K key) { return byName.get(key); }
	public K func_177774_c(V value) { return names.get(value); }
	public Iterator<V> iterator() { return byName.values().iterator(); }
}
