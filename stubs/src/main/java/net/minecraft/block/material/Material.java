// Stand-in for Minecraft 1.12.2 Material.
package net.minecraft.block.material;

/**
 * Keeps only opacity, unlike Minecraft, which also keeps push reaction.
 */
public class Material {
	public static final Material field_151579_a = new Material(false), field_151576_e = new Material(true), field_151568_F = new Material(true),
		field_151573_f = new Material(true), field_151575_d = new Material(true), field_151594_q = new Material(false);
	private final boolean opaque;
	public Material(boolean opaque) { this.opaque = opaque; }
	public boolean func_76218_k() { return opaque; }
}
