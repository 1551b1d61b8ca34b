// Stand-in for Minecraft 1.12.2 EntityItemFrame.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityItemFrame extends Entity {
	public EnumFacing field_174860_b;
	private ItemStack item = ItemStack.field_190927_a;
	private int rotation;
	/**
	 * The position ignores facing; Minecraft offsets the frame toward its wall.
	 */
	public EntityItemFrame(World world, BlockPos pos, EnumFacing facing) { super(world); field_174860_b = facing; func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.2, pos.func_177952_p() + 0.5); }
	public void func_82334_a(ItemStack stack) { item = stack; }
	public void func_82336_g(int rotation) { this.rotation = rotation; }
	public int func_174866_q() { return item.func_190926_b() ? 0 : rotation % 8 + 1; }
}
