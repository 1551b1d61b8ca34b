// Stand-in for Minecraft 1.12.2 EntityPlayer with Forge's openGui.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.*;

public abstract class EntityPlayer extends EntityLivingBase {
	public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71070_bA;
	public EntityPlayer(World world) { super(world); }
	public abstract boolean func_175149_v();
	public abstract boolean func_184812_l_();
	/**
	 * Only a returned Container is recorded; Forge also shows client screens and syncs the window.
	 */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.handlers.get(mod);
		Object gui = world.field_72995_K ? handler.getClientGuiElement(id, this, world, x, y, z) : handler.getServerGuiElement(id, this, world, x, y, z);
		if (gui instanceof Container) field_71070_bA = (Container) gui;
	}
}
