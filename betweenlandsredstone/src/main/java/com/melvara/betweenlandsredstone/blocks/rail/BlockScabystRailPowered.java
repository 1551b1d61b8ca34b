package com.melvara.betweenlandsredstone.blocks.rail;

import com.melvara.betweenlandsredstone.ModBlocks;

import net.minecraft.block.BlockRailBase;
import net.minecraft.block.BlockRailPowered;
import net.minecraft.block.SoundType;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import thebetweenlands.common.entity.mobs.EntityStalker;

public class BlockScabystRailPowered extends BlockRailPowered{
    final protected boolean isActivator;

    /**
     * Defaults to a non-activator (booster) rail.
     */
    public BlockScabystRailPowered(String name) {
        this(name, false);
    }

    public BlockScabystRailPowered(String name, boolean isActivator) {
        super(isActivator);
        this.isActivator = isActivator;
        this.func_149711_c(0.7F);
        this.func_149672_a(SoundType.field_185852_e);
        this.func_149647_a(CreativeTabs.field_78029_e);
        this.func_149663_c(name);
        this.setRegistryName(name);
        // Every construction appends to ModBlocks.BLOCKS, so a second instance under the same name
        // adds a second entry.
        ModBlocks.BLOCKS.add(this);
    }

    protected boolean getIsActivator() {
        return isActivator;
    }

    @Override
    public int func_149750_m(IBlockState state) {
        // powered means "on"
        if (state.func_177229_b(field_176569_M) && !isActivator) {
            // Only a powered booster reports 4. Activator rails and unpowered rails fall through
            // to the parent value.
            return 4;
        }
        return super.func_149750_m(state);
    }

    // stalkers can't break these rails
    @Override
    public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity) {
        // Stalkers are refused whatever the parent would allow.
        if (entity instanceof EntityStalker) { return false; }
        return super.canEntityDestroy(state, world, pos, entity);
    }

    // checks whether a neighbouring rail of this type carries power along the line

    protected boolean func_176567_a(World worldIn, BlockPos pos, boolean reverse, int distance, BlockRailBase.EnumRailDirection railDirection) {
        // The state is read at the neighbour's position, not this rail's.
        IBlockState iblockstate = worldIn.func_180495_p(pos);

        // if it's not one of these rails, not part of a network
        if (!(iblockstate.func_177230_c() instanceof BlockScabystRailPowered)) {
            return false;
        }
        
        // isactivator flag must match
        if (isActivator != ((BlockScabystRailPowered)iblockstate.func_177230_c()).isActivator) {
            // Keeps activator lines and booster lines from feeding power into each other.
            return false;
        }

        // we need to know if the neighbor is coming from an x or z direction, so if we're asking
        // about something NS it should be either NS or a ramp, don't consider it if it's not
        BlockRailBase.EnumRailDirection neighborRailDirection = iblockstate.func_177229_b(BlockRailPowered.field_176568_b);

        // Flat east-west and east or west ramps pass this check, as do any shapes not listed.
        if ( (railDirection == BlockRailBase.EnumRailDirection.EAST_WEST) && (
                (neighborRailDirection == BlockRailBase.EnumRailDirection.NORTH_SOUTH) ||
                (neighborRailDirection == BlockRailBase.EnumRailDirection.ASCENDING_NORTH) ||
                (neighborRailDirection == BlockRailBase.EnumRailDirection.ASCENDING_SOUTH)
                )
            ) {
            return false;
        }

        if ( (railDirection == BlockRailBase.EnumRailDirection.NORTH_SOUTH) && (
                (neighborRailDirection == BlockRailBase.EnumRailDirection.EAST_WEST) ||
                (neighborRailDirection == BlockRailBase.EnumRailDirection.ASCENDING_EAST) ||
                (neighborRailDirection == BlockRailBase.EnumRailDirection.ASCENDING_WEST)
                )
            ) {
            return false;
        }

        // only a powered neighbour can pass power along
        if (!iblockstate.func_177229_b(BlockRailPowered.field_176569_M)) {
            return false;
        }

        // A neighbour that receives redstone power directly ends the search successfully.
        if (worldIn.func_175640_z(pos)) {
            return true;
        } 

        // need to search along this direction then for the power block
        return this.func_176566_a(worldIn, pos, iblockstate, reverse, distance + 1);
    }
}
