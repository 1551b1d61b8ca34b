// Stand-in for Minecraft 1.12.2 Blocks: the vanilla blocks the mod names.
package net.minecraft.init;

import net.minecraft.block.*;
import net.minecraft.block.material.*;

public class Blocks {
	public static final Block field_150350_a = new BlockAir() {};
	public static final Block field_150451_bX = new BlockCompressedPowered(Material.field_151573_f, MapColor.field_151656_f);
	public static final BlockRedstoneWire field_150488_af = new BlockRedstoneWire();
	public static final BlockRedstoneRepeater field_150413_aR = new BlockRedstoneRepeater(false) {}, field_150416_aS = new BlockRedstoneRepeater(true) {};
	public static final BlockRedstoneComparator field_150441_bU = new BlockRedstoneComparator(false), field_150455_bV = new BlockRedstoneComparator(true);
}
