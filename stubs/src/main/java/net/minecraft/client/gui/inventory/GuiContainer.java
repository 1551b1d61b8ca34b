// Stand-in for Minecraft 1.12.2 GuiContainer.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
	public Container field_147002_h;
	/**
	 * Left and top stay 0; Minecraft centres them in initGui.
	 */
	protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;
	public GuiContainer(Container container) { field_147002_h = container; }
	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
}
