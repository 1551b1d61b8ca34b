// Stand-in for Minecraft 1.12.2 NBTException.
package net.minecraft.nbt;

public class NBTException extends Exception {
	public NBTException(String m) { super(m); }
}
