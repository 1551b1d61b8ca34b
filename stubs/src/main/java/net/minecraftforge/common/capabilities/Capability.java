// Stand-in for Forge 14.23 Capability.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
