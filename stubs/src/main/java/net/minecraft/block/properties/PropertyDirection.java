// Stand-in for Minecraft 1.12.2 PropertyDirection.
package net.minecraft.block.properties;

import java.util.*;
import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing> {
	protected PropertyDirection(String name, Collection<EnumFacing> values) { super(name, values); }
	public static PropertyDirection func_177712_a(String name, Collection<EnumFacing> values) { return new PropertyDirection(name, values); }
	public static PropertyDirection func_177714_a(String name) { return func_177712_a(name, EnumSet.allOf(EnumFacing.class)); }
}
