// Stand-in for Minecraft 1.12.2 CreativeTabs.
package net.minecraft.creativetab;

public class CreativeTabs {
	public static final CreativeTabs field_78028_d = new CreativeTabs(), field_78029_e = new CreativeTabs();
}
