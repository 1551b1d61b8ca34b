package com.melvara.betweenlandsredstone;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Launch;

/**
 * Starts the mod once through the stand-in host's Launch, as the README's example does, and makes worlds and players.
 */
public class TestHost {
	private static boolean started;

	public static World world() {
		if (!started) {
			try {
				Launch.start(BetweenlandsRedstone.class);
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
			started = true;
		}
		return new World(false);
	}

	public static EntityPlayer player(World world, boolean creative) {
		return new EntityPlayer(world) {
			@Override
			public boolean func_175149_v() {
				return false;
			}

			@Override
			public boolean func_184812_l_() {
				return creative;
			}
		};
	}

	/** Places a state as a player's placement does: flags 3, so neighbours are told. */
	public static IBlockState place(World world, BlockPos pos, IBlockState state) {
		world.func_180501_a(pos, state, 3);
		return world.func_180495_p(pos);
	}
}
