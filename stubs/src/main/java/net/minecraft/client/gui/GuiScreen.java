// Stand-in for Minecraft 1.12.2 GuiScreen.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k = Minecraft.func_71410_x();
}
