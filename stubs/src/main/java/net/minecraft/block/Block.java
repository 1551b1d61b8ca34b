// Stand-in for Minecraft 1.12.2 Block with Forge's additions; game logic gives its plainest default.
package net.minecraft.block;

import java.util.*;
import net.minecraft.block.material.*;
import net.minecraft.block.state.*;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.registry.RegistryNamespacedDefaultedByKey;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.*;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Keeps only the material, light level, translation key and default state; the hardness,
 * resistance, sound and creative tab setters just return this, unlike Minecraft, which stores each
 * value.
 */
public class Block extends IForgeRegistryEntry.Impl<Block> {
	public static final RegistryNamespacedDefaultedByKey<ResourceLocation, Block> field_149771_c = new RegistryNamespacedDefaultedByKey<>();
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
	protected boolean field_149758_A;
	protected int field_149784_t;
	public final Material field_149764_J;
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultState;
	private String translationKey;

	public Block(Material material) {
		field_149764_J = material;
		field_176227_L = func_180661_e();
		func_180632_j(field_176227_L.func_177621_b());
	}
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
	public final IBlockState func_176223_P() { return defaultState; }
	protected final void func_180632_j(IBlockState state) { defaultState = state; }
	public Block func_149711_c(float hardness) { return this; }
	public Block func_149752_b(float resistance) { return this; }
	public Block func_149672_a(SoundType sound) { return this; }
	public Block func_149647_a(CreativeTabs tab) { return this; }
	public Block func_149715_a(float light) { field_149784_t = (int) (15 * light); return this; }
	public Block func_149663_c(String key) { translationKey = key; return this; }
	public String func_149739_a() { return "tile." + translationKey; }
	public String func_149732_F() { return I18n.func_74838_a(func_149739_a() + ".name"); }
	public IBlockState func_176203_a(int meta) { return func_176223_P(); }
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float x, float y, float z, int meta, EntityLivingBase placer) { return func_176203_a(meta); }
	/**
	 * Always gives 0, unlike Minecraft, which throws IllegalArgumentException for a state that has
	 * any property unless the block overrides this.
	 */
	public int func_176201_c(IBlockState state) { return 0; }
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {}
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {}
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {}
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {}
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {}
	public void func_180649_a(World world, BlockPos pos, EntityPlayer player) {}
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float x, float y, float z) { return false; }
	public boolean func_189539_a(IBlockState state, World world, BlockPos pos, int id, int param) { return false; }
	public int func_149738_a(World world) { return 10; }
	public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
	public int func_180651_a(IBlockState state) { return 0; }
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) { return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state)); }
	protected ItemStack func_180643_i(IBlockState state) { return new ItemStack(Item.func_150898_a(this)); }
	/**
	 * Always NORMAL, unlike Minecraft, which takes the push reaction from the block's material.
	 */
	public EnumPushReaction func_149656_h(IBlockState state) { return EnumPushReaction.NORMAL; }
	public boolean func_149662_c(IBlockState state) { return true; }
	public boolean func_149686_d(IBlockState state) { return true; }
	public boolean func_149721_r(IBlockState state) { return field_149764_J.func_76218_k() && func_149686_d(state) && !func_149744_f(state); }
	public boolean func_149740_M(IBlockState state) { return false; }
	public int func_180641_l(IBlockState state, World world, BlockPos pos) { return 0; }
	public int func_149750_m(IBlockState state) { return field_149784_t; }
	public boolean func_149744_f(IBlockState state) { return false; }
	public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return 0; }
	public int func_176211_b(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return 0; }
	public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
	public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185505_j; }
	public void func_190948_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {}
	// Forge
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) { return func_185473_a(world, pos, state); }
	public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity) { return true; }
	public boolean canConnectRedstone(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return func_149744_f(state) && side != null; }
	/**
	 * Adds exactly one stack, drawn with a fresh Random, and skips only a null item, unlike Forge,
	 * which asks quantityDropped for the count and uses the world's random.
	 */
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		Item item = func_180660_a(state, new Random(), fortune);
		if (item != null) drops.add(new ItemStack(item, 1, func_180651_a(state)));
	}
	public String toString() { return "Block{" + getRegistryName() + "}"; }
}
