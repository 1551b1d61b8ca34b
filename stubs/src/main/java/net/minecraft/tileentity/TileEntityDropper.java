// Stand-in for Minecraft 1.12.2 TileEntityDropper.
package net.minecraft.tileentity;

public class TileEntityDropper extends TileEntityDispenser {
}
