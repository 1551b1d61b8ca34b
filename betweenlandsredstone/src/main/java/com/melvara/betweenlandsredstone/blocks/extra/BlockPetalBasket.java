/*
 * Stores weeping blue petals in a basket block whose only storage is the PETAL_COUNT value, 0 to
 * 15, in its block state. Using the block with a petal in hand adds one. A use while func_70093_af
 * holds, or each func_180649_a call, takes one out. Breaking the block adds the stored petals to
 * its drops. getContainer hands out a BasketInventory, a one-slot ISidedInventory view over that
 * same block state. The view keeps a weakly held ItemStack only as a cache: func_70301_a rebuilds
 * it from PETAL_COUNT, and func_70296_d writes its amount back.
 */
package com.melvara.betweenlandsredstone.blocks.extra;

import com.melvara.betweenlandsredstone.util.ISidedInventoryProvider;

import java.lang.ref.WeakReference;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

import thebetweenlands.common.registries.ItemRegistry;

public class BlockPetalBasket extends Block implements ISidedInventoryProvider {

    /**
     * Every read goes to the block state at pos at call time, so the count is never held here;
     * only the cached stack is per instance.
     */
    static class BasketInventory implements ISidedInventory {

        /**
         * Cache of the stack handed out by func_70301_a; null or a cleared reference means the
         * block state alone holds the count.
         */
        private WeakReference<ItemStack> stack = null;

        public final World world;
        public final BlockPos pos;

        public BasketInventory(World world, BlockPos pos) {
            this.world = world;
            this.pos = pos;
        }

        public IBlockState getState() {
            return this.world.func_180495_p(this.pos);
        }

        /**
         * Writing 0 and dropping the cache together keep the next func_70301_a from serving a
         * stale non-empty stack.
         */
        public void func_174888_l() {
            this.world.func_175656_a(this.pos, getState().func_177226_a(PETAL_COUNT, 0));
            this.stack = null;
        }

        public void func_174886_c(EntityPlayer entityPlayer) {
        }

        public void func_174889_b(EntityPlayer entityPlayer) {
        }

        /**
         * Removes count petals. Asking for the whole count or more empties the basket; otherwise the
         * rest stays, e.g. 10 petals minus 3 leaves 7 and returns a stack of 3.
         */
        public ItemStack func_70298_a(int i, int count) {
            IBlockState state = getState();
            int initialCount = state.func_177229_b(PETAL_COUNT);
            if (initialCount == 0)
                return ItemStack.field_190927_a;

            //Remove all
            if (initialCount <= count) {
                this.world.func_175656_a(this.pos, state.func_177226_a(PETAL_COUNT, 0));
                this.stack = null;
                return new ItemStack(ItemRegistry.WEEPING_BLUE_PETAL, initialCount);
            }

            // Here initialCount exceeds count, so the remainder is at least 1; the min with 15
            // keeps it inside PETAL_COUNT's range.
            this.world.func_175656_a(this.pos, state.func_177226_a(PETAL_COUNT, Math.min(initialCount - count, func_70297_j_())));
            // A live cache is set to the same remainder so a later func_70296_d does not write the
            // old amount back into the block.
            if (this.stack != null && this.stack.get() != null) {
                this.stack.get().func_190920_e(initialCount - count);
            }

            return new ItemStack(ItemRegistry.WEEPING_BLUE_PETAL, count);

        }

        public int func_174887_a_(int i) {
            return 0;
        }

        public int func_174890_g() {
            return 0;
        }

        /**
         * 15 matches PETAL_COUNT's upper bound and is the limit func_180462_a checks before
         * accepting more petals.
         */
        public int func_70297_j_() {
            return 15;
        }

        public int func_70302_i_() {
            return 1;
        }

        /**
         * The slot index is ignored; an empty or collected cache is rebuilt from PETAL_COUNT, so a
         * basket at 6 yields a stack of 6 petals.
         */
        public ItemStack func_70301_a(int i) {
            if (this.stack == null || this.stack.get() == null) {
                this.stack = new WeakReference<>(new ItemStack(ItemRegistry.WEEPING_BLUE_PETAL, getState().func_177229_b(PETAL_COUNT)));
            }
            return this.stack.get();
        }

        public boolean func_191420_l() {
            return getState().func_177229_b(PETAL_COUNT) == 0;
        }

        /**
         * Only slot 0 and only weeping blue petals are accepted.
         */
        public boolean func_94041_b(int i, ItemStack itemStack) {
            return i == 0 && itemStack.func_77973_b() == ItemRegistry.WEEPING_BLUE_PETAL;
        }

        public boolean func_70300_a(EntityPlayer entityPlayer) {
            return false;
        }

        /**
         * A still-held cached stack has its amount copied into PETAL_COUNT, bounded to 0 and 15,
         * so a stack grown to 20 stores 15. Without a cache, the current state goes to the world
         * as both old and new with flag 3.
         */
        public void func_70296_d() {
            IBlockState state = getState();
            if (this.stack != null && this.stack.get() != null) {
                IBlockState newState = state.func_177226_a(PETAL_COUNT, MathHelper.func_76125_a(this.stack.get().func_190916_E(), 0, 15));
                this.world.func_180501_a(this.pos, newState, 3);
            } else {
                this.world.func_184138_a(this.pos, state, state, 3);
            }

        }

        /**
         * state is captured before the write, so the returned stack carries the old count: 9
         * petals returns 9 and leaves the basket at 0.
         */
        public ItemStack func_70304_b(int i) {
            IBlockState state = getState();
            this.world.func_175656_a(this.pos, state.func_177226_a(PETAL_COUNT, 0));
            this.stack = null;
            return new ItemStack(ItemRegistry.WEEPING_BLUE_PETAL, state.func_177229_b(PETAL_COUNT));
        }

        public void func_174885_b(int i, int j) {
        }

        /**
         * Both asserts run only when Java assertions are enabled. The given stack itself becomes
         * the cache, so later changes to it reach the block through func_70296_d.
         */
        public void func_70299_a(int i, ItemStack itemStack) {
            assert itemStack.func_77973_b() == ItemRegistry.WEEPING_BLUE_PETAL;
            assert 0 <= i && i <= 15;
            this.stack = new WeakReference<>(itemStack);
            this.world.func_175656_a(this.pos, getState().func_177226_a(PETAL_COUNT, itemStack.func_190916_E()));
        }

        public ITextComponent func_145748_c_() {
            // The name comes from the block at pos, not from any stored custom name.
            return new TextComponentTranslation(getState().func_177230_c().func_149739_a());
        }

        public String func_70005_c_() {
            return getState().func_177230_c().func_149732_F();
        }

        public boolean func_145818_k_() {
            return false;
        }

        public boolean func_180461_b(int i, ItemStack itemStack, EnumFacing enumFacing) {
            // Extraction is allowed from slot 0 only while at least one petal is stored, whatever
            // the stack or face.
            return i == 0 && getState().func_177229_b(PETAL_COUNT) > 0;
        }

        public boolean func_180462_a(int i, ItemStack itemStack, EnumFacing enumFacing) {
            // Insertion needs a valid petal for slot 0 and room below 15, so a full basket refuses
            // it.
            return func_94041_b(i, itemStack) && getState().func_177229_b(PETAL_COUNT) < func_70297_j_();
        }

        /**
         * One shared array serves every face, exposing the single slot 0.
         */
        private static final int[] SLOTS = {0};
        public int[] func_180463_a(EnumFacing enumFacing) {
            return SLOTS;
        }
    }

    /**
     * Sixteen values fit the metadata range, so the count maps straight to meta.
     */
    public static final PropertyInteger PETAL_COUNT = PropertyInteger.func_177719_a("petal_count", 0, 15);

    public BlockPetalBasket(Material materialIn) {
        super(materialIn);
        this.func_149672_a(SoundType.field_185854_g);
        this.func_149711_c(1);
        this.func_180632_j(this.func_176223_P().func_177226_a(PETAL_COUNT, 0));
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, PETAL_COUNT);
    }

    /**
     * Metadata is the petal count itself, so meta 7 is a basket holding 7 petals; func_176201_c is
     * the inverse.
     */
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(PETAL_COUNT, meta);
    }

    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(PETAL_COUNT);
    }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess blockAccess, BlockPos pos, IBlockState state, int fortune) {
        super.getDrops(drops, blockAccess, pos, state, fortune);
        // The stored petals come on top of the base drops, e.g. a stack of 4 for a basket at 4.
        drops.add(new ItemStack(ItemRegistry.WEEPING_BLUE_PETAL, state.func_177229_b(PETAL_COUNT), 0));
    }

    /**
     * One petal goes to the player when player is null or func_184812_l_ is false. Otherwise no
     * item is given and only a sound plays at the player, with pitch ((a - b) * 0.7 + 1) * 2 for
     * two random floats, between 0.6 and 3.4.
     */
    public void dropPetalItem(World worldIn, BlockPos posIn, EntityPlayer player) {
        if (player == null || !player.func_184812_l_()) {
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(ItemRegistry.WEEPING_BLUE_PETAL));
        } else {
            worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u + 0.5,
                    player.field_70161_v, SoundEvents.field_187728_s, SoundCategory.PLAYERS, 0.2F, ((worldIn.field_73012_v.nextFloat() - worldIn.field_73012_v.nextFloat()) * 0.7F + 1.0F) * 2.0F);
        }
    }

    public void func_180649_a(World worldIn, BlockPos posIn, EntityPlayer player) {
        // Changes happen only when field_72995_K is false; each call removes one petal, so 5 calls
        // empty a basket at 5.
        if (!worldIn.field_72995_K) {
            IBlockState state = worldIn.func_180495_p(posIn);
            int petalCount = state.func_177229_b(PETAL_COUNT);
            if (petalCount > 0) {
                this.dropPetalItem(worldIn, posIn, player);
                worldIn.func_175656_a(posIn, state.func_177226_a(PETAL_COUNT, petalCount - 1));
            }
        }
    }

    public boolean func_180639_a(World worldIn, BlockPos posIn, IBlockState state, EntityPlayer player, EnumHand handIn, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The count comes from the passed state rather than a fresh read from the world.
        int petalCount = state.func_177229_b(PETAL_COUNT);
        // In this branch a non-empty basket loses one petal; an empty one defers to super.
        if (player.func_70093_af()) {
            if (petalCount > 0) {
                if (!worldIn.field_72995_K) {
                    this.dropPetalItem(worldIn, posIn, player);
                    worldIn.func_175656_a(posIn, state.func_177226_a(PETAL_COUNT, petalCount - 1));
                }
            } else
                return super.func_180639_a(worldIn, posIn, state, player, handIn, facing, hitX, hitY, hitZ);
            // true is returned for both values of field_72995_K, though the petal only moves when
            // it is false.
            return true;
        } else {
            ItemStack held = player.func_184586_b(handIn);

            // At most one petal goes in per use, only below 15 and only with a petal in hand;
            // anything else defers to super.
            if (petalCount < 15 && !held.func_190926_b() && held.func_77973_b() == ItemRegistry.WEEPING_BLUE_PETAL) {
                worldIn.func_175656_a(posIn, state.func_177226_a(PETAL_COUNT, petalCount + 1));
                worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u + 0.5,
                        player.field_70161_v, SoundEvents.field_187728_s, SoundCategory.PLAYERS, 0.2F, ((worldIn.field_73012_v.nextFloat() - worldIn.field_73012_v.nextFloat()) * 0.7F + 1.0F) * 2.0F);

                // The held stack shrinks by one unless func_184812_l_ holds, the same test
                // dropPetalItem uses.
                if (player == null || !player.func_184812_l_()) {
                    held.func_190918_g(1);
                }
            } else
                return super.func_180639_a(worldIn, posIn, state, player, handIn, facing, hitX, hitY, hitZ);
            return true;
        }
    }

    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    public boolean func_149740_M(IBlockState state) {
        return true;
    }

    /**
     * The reported value is the raw petal count, 0 to 15.
     */
    public int func_180641_l(IBlockState blockState, World worldIn, BlockPos pos) {
        return blockState.func_177229_b(PETAL_COUNT);
    }

    @Override
    public ISidedInventory getContainer(World world, BlockPos pos, IBlockState state) {
        // Each call builds a fresh view, so views share only the block state, not their cached
        // stacks.
        return new BasketInventory(world, pos);
    }

    @Override
    public void func_190948_a(ItemStack stack, World player, List<String> tooltip, ITooltipFlag advanced) {
        // The two fixed tooltip keys come before any lines super adds.
        tooltip.add(I18n.func_74838_a("tooltip.betweenlandsredstone.petal_basket.0"));
        tooltip.add(I18n.func_74838_a("tooltip.betweenlandsredstone.petal_basket.1"));
        super.func_190948_a(stack, player, tooltip, advanced);
    }

}
