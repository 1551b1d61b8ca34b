// Stand-in for Minecraft 1.12.2 BlockRedstoneLight (isOn opened by the mod's access transformer).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockRedstoneLight extends Block {
	public final boolean field_150171_a;
	public BlockRedstoneLight(boolean isOn) { super(Material.field_151576_e); field_150171_a = isOn; if (isOn) func_149715_a(1); }
}
