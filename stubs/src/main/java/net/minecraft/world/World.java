// Stand-in for Minecraft 1.12.2 World: a plain in-memory world. Block events run at once, as a server runs them;
// scheduled updates are only recorded; sounds, particles and render updates do nothing.
package net.minecraft.world;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.block.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.*;

public class World implements IBlockAccess {
	public boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	public final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	/** Scheduled updates as (position, block, delay), in the order they were asked for. */
	public final List<Object[]> scheduled = new ArrayList<>();

	public World(boolean isRemote) { field_72995_K = isRemote; }
	public IBlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }
	public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }
	public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }
	/**
	 * Returns true and notifies even for an unchanged state, where Minecraft returns false and
	 * stops; flag 2 is ignored.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		IBlockState old = func_180495_p(pos);
		Block block = state.func_177230_c(), oldBlock = old.func_177230_c();
		if (block == Blocks.field_150350_a) blocks.remove(pos); else blocks.put(pos, state);
		if (!field_72995_K && block != oldBlock) oldBlock.func_180663_b(this, pos, old);
		TileEntity te = tileEntities.get(pos);
		if (te != null && te.shouldRefresh(this, pos, old, state)) tileEntities.remove(pos);
		if (block instanceof ITileEntityProvider && !tileEntities.containsKey(pos)) {
			te = ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(state));
			te.func_145834_a(this);
			te.func_174878_a(pos);
			tileEntities.put(pos, te);
		}
		if (!field_72995_K && block != oldBlock) block.func_176213_c(this, pos, state);
		if ((flags & 1) != 0) func_175685_c(pos, block, false);
		return true;
	}
	public void func_175685_c(BlockPos pos, Block block, boolean updateObservers) {
		// Goes down, up, north, south, west, east and ignores updateObservers, where Minecraft
		// goes west, east, down, up, north, south.
		for (EnumFacing f : EnumFacing.field_82609_l) {
			BlockPos to = pos.func_177972_a(f);
			IBlockState state = func_180495_p(to);
			state.func_177230_c().func_189540_a(state, this, to, block, pos);
		}
	}
	/**
	 * Does nothing, where Minecraft updates nearby comparators.
	 */
	public void func_175666_e(BlockPos pos, Block block) {}
	public void func_184138_a(BlockPos pos, IBlockState old, IBlockState state, int flags) {}
	public void func_175704_b(BlockPos from, BlockPos to) {}
	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... args) {}
	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {}
	public void func_175718_b(int type, BlockPos pos, int data) {}
	public void func_175684_a(BlockPos pos, Block block, int delay) { scheduled.add(new Object[] { pos, block, delay }); }
	public void func_175641_c(BlockPos pos, Block block, int id, int param) {
		IBlockState state = func_180495_p(pos);
		if (state.func_177230_c() == block) block.func_189539_a(state, this, pos, id, param);
	}
	public int func_175627_a(BlockPos pos, EnumFacing side) { IBlockState s = func_180495_p(pos); return s.func_177230_c().func_176211_b(s, this, pos, side); }
	public int func_175676_y(BlockPos pos) {
		int power = 0;
		for (EnumFacing f : EnumFacing.field_82609_l) power = Math.max(power, func_175627_a(pos.func_177972_a(f), f));
		return power;
	}
	public int func_175651_c(BlockPos pos, EnumFacing side) {
		IBlockState s = func_180495_p(pos);
		return s.func_185915_l() ? func_175676_y(pos) : s.func_177230_c().func_180656_a(s, this, pos, side);
	}
	public boolean func_175640_z(BlockPos pos) {
		for (EnumFacing f : EnumFacing.field_82609_l) if (func_175651_c(pos.func_177972_a(f), f) > 0) return true;
		return false;
	}
	public boolean func_72838_d(Entity entity) { return entities.add(entity); }
	/**
	 * Keeps spectators, which Minecraft leaves out here.
	 */
	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) { return func_175647_a(Entity.class, box, e -> e != except); }
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities) if (type.isInstance(e) && e.func_174813_aQ().func_72326_a(box) && filter.test(type.cast(e))) found.add(type.cast(e));
		return found;
	}
}
