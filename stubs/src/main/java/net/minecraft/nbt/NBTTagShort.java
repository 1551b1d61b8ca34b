// Stand-in for Minecraft 1.12.2 NBTTagShort.
package net.minecraft.nbt;

public class NBTTagShort extends NBTPrimitive {
	public NBTTagShort(short v) { super(v, 2); }
}
