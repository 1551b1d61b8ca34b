// Stand-in for Minecraft 1.12.2 RegistryNamespacedDefaultedByKey.
package net.minecraft.util.registry;

public class RegistryNamespacedDefaultedByKey<K, V> extends RegistryNamespaced<K, V> {
}
