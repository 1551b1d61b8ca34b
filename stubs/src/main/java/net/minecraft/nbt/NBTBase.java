// Stand-in for Minecraft 1.12.2 NBTBase.
package net.minecraft.nbt;

public abstract class NBTBase {
	public abstract byte func_74732_a();
	public abstract NBTBase copy();
}
