// Stand-in for Minecraft 1.12.2 NBTTagString.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
	final String v;
	public NBTTagString(String v) { this.v = v; }
	public String func_150285_a_() { return v; }
	public byte func_74732_a() { return 8; }
	/**
	 * Returns this tag itself, where Minecraft returns a new one.
	 */
	public NBTBase copy() { return this; }
}
