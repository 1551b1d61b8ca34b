// Stand-in for Minecraft 1.12.2 NBTTagFloat.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTPrimitive {
	public NBTTagFloat(float v) { super(v, 5); }
}
