// Stand-in for Minecraft 1.12.2 NBTTagByteArray.
package net.minecraft.nbt;

public class NBTTagByteArray extends NBTBase {
	final byte[] v;
	public NBTTagByteArray(byte[] v) { this.v = v; }
	public byte func_74732_a() { return 7; }
	public NBTBase copy() { return new NBTTagByteArray(v.clone()); }
}
