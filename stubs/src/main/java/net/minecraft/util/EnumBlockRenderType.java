// Stand-in for Minecraft 1.12.2 EnumBlockRenderType.
package net.minecraft.util;

public enum EnumBlockRenderType {
	INVISIBLE, MODEL
}
