// Stand-in for Minecraft 1.12.2 NBTPrimitive.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
	final Number v;
	final byte y;
	NBTPrimitive(Number v, int y) { this.v = v; this.y = (byte) y; }
	public byte func_74732_a() { return y; }
	/**
	 * Returns this tag, where vanilla copy builds a new one.
	 */
	public NBTBase copy() { return this; }
}
