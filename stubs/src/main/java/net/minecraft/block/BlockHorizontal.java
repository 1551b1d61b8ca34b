// Stand-in for Minecraft 1.12.2 BlockHorizontal.
package net.minecraft.block;

import java.util.List;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.util.EnumFacing;

public abstract class BlockHorizontal extends Block {
	public static final PropertyDirection field_185512_D = PropertyDirection.func_177712_a("facing", List.of(EnumFacing.field_176754_o));
	protected BlockHorizontal(Material material) { super(material); }
}
