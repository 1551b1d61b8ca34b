/*
 * Runs a nine-slot automatic crafter. onCraftMatrixChanged matches the slot contents against the
 * game's recipes, optionally swapping in a game-stages recipe, and caches the match in
 * currentRecipe and resultStack. tryToCraft ejects that result out of the block's facing, takes
 * one item from each slot, and keeps or ejects any container remainders. Automation inserts
 * through ItemHandlerCrafter, which spreads an incoming stack over the enabled slots, emptiest
 * first. A craft sets the block's CRAFTING property and a six-tick countdown that the server's
 * update clears. Clients get slots, disabled flags, triggered and isCrafting through the update
 * tag and packet, which both funnel into the NBT reader.
 */
package com.melvara.betweenlandsredstone.blocks;

import com.melvara.betweenlandsredstone.compat.GameStagesCompat;
import com.melvara.betweenlandsredstone.gui.ContainerCrafter;
import com.melvara.betweenlandsredstone.gui.InventoryCrafter;
import com.melvara.betweenlandsredstone.gui.InventoryCrafterResult;
import com.melvara.betweenlandsredstone.util.InventoryUtils;

import java.util.Comparator;
import java.util.HashSet;
import java.util.PriorityQueue;
import java.util.Set;

import javax.annotation.Nonnull;

import net.minecraft.block.BlockDirectional;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public class TileEntityCrafter extends TileEntity implements ISidedInventory, ITickable
{
	/**
	 * Speed argument handed to InventoryUtils.ejectItem, both for the crafted result and for
	 * remainders that cannot stay in their slot.
	 */
	public static final int DISPENSE_SPEED = 4; 
	
	/**
	 * Stage names that GameStagesCompat adds and reads. They are written to NBT only when the set
	 * is non-empty, and replaced on load only when the CrafterStages tag is present.
	 */
	public Set<String> crafterStages = new HashSet<>();
	
	/**
	 * Item-handler view returned for every side. Its insertItem never uses the requested slot
	 * index; it spreads the stack over all enabled, compatible slots so their levels rise
	 * together.
	 */
	protected static class ItemHandlerCrafter extends SidedInvWrapper {
		TileEntityCrafter tile;
		public ItemHandlerCrafter(TileEntityCrafter inv, EnumFacing side) {
			super(inv, side);
			tile = inv;
		}

		@Override
		@Nonnull
		public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate)
		{
			if (stack.func_190926_b())
			{
				return ItemStack.field_190927_a;
			}

			int totalAvailableSpace = 0;
			// The heap is needed only for a real insert, so it stays null when simulating. Reverse
			// order makes it a max-heap of encoded space-and-slot values.
			PriorityQueue<Integer> maxHeap = !simulate ? new PriorityQueue<Integer>(9, Comparator.reverseOrder()) : null;
			for (int i = 0; i < 9; ++i) {
				// A disabled slot enters as -i, which is at most zero, so it is never filled. It
				// can still be peeked as the runner-up, where it decodes to zero space.
				if (tile.disabledSlots[i]) {
					if (!simulate) {
						maxHeap.add(-i);
					}
					continue;
				}
				
				ItemStack stackExisting = tile.slots.get(i);
				boolean canStack = stackExisting.func_190926_b() || ItemHandlerHelper.canItemStacksStack(stackExisting, stack);
				if (canStack) {
					// Space is bounded by both the slot limit and the item's own max stack. For
					// example, limit 64, max 16 and 10 already present gives 6.
					int space = Math.min(getSlotLimit(i), stack.func_77976_d()) - stackExisting.func_190916_E();
					totalAvailableSpace += space;
					
					if (!simulate) {
						// For example, slot 2 with 20 free encodes as 198 and slot 5 with 20 free
						// as 195, so slot 2 is polled first.
						maxHeap.add(space * 10 - i); // Offset the value so slots with the same space value are sorted by their order.
					}
				}
			}
			
			// Only the part that would not fit is reported. For example, 40 free across slots and
			// 50 incoming returns a copy of 10.
			if (simulate) {
				if (totalAvailableSpace >= stack.func_190916_E()) {
					return ItemStack.field_190927_a;
				}
				return ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - totalAvailableSpace);
			}
			
			// Works on a copy so the caller's stack is left untouched.
			stack = stack.func_77946_l();
			// Trace: slot 0 empty (64 free) and slot 1 holding 4 (60 free), with 10 incoming. Slot
			// 0 takes 4 to reach 60 free, then each tie gives one item alternately to slot 0 and
			// slot 1, ending with 7 in each.
			while (totalAvailableSpace > 0 && !stack.func_190926_b()) {
				// Fill the emptiest slot up to the level of the second emptiest one.
				int maxAvailableSpaceSlot = maxHeap.poll();
				// The heap may hold only a single slot.
				Integer secondEntry = maxHeap.peek();
				int secondAvailableSpaceSlot = secondEntry != null ? secondEntry : 0;
				// A top entry of zero or below means no enabled slot has room left.
				if (maxAvailableSpaceSlot <= 0) {
					return stack;
				}
				
				// For 47, (47 + 9) % 10 is 6, giving slot 3 and space (47 + 3) / 10 = 5. For 50,
				// 59 % 10 is 9, giving slot 0 and space 5. An empty heap peek decodes as slot 0
				// with no space.
				int maxSlot = (9 - (maxAvailableSpaceSlot + 9) % 10) % 9; // Convert back to the original slot index.
				int secondMaxSlot = (9 - (secondAvailableSpaceSlot + 9) % 10) % 9;
				int maxAvailableSpace = (maxAvailableSpaceSlot + maxSlot) / 10; // Undo the offsetting for slot ID.
				int secondAvailableSpace = (secondAvailableSpaceSlot + secondMaxSlot) / 10;
				
				if (maxAvailableSpace <= 0) {
					maxAvailableSpace = 0;
					break;
				}
				if (secondAvailableSpace <= 0) {
					secondAvailableSpace = 0;
				}
				
				// Inserting the gap lifts this slot to the runner-up's level. When both are
				// already level, one item goes in per pass, so tied slots alternate.
				int amountToInsert = maxAvailableSpace - secondAvailableSpace;
				if (amountToInsert == 0) {
					amountToInsert = 1;
				}
				
				ItemStack stackExisting = tile.slots.get(maxSlot);
				if (stack.func_190916_E() <= amountToInsert) {
					amountToInsert = stack.func_190916_E();
				}
				
				// An empty slot gets a fresh copy of the stack at the insert size rather than a
				// shared instance.
				if (stackExisting.func_190926_b()) {
					stackExisting = ItemHandlerHelper.copyStackWithSize(stack, amountToInsert);
					tile.slots.set(maxSlot, stackExisting);
				} else {
					stackExisting.func_190917_f(amountToInsert);
				}
				
				stack.func_190918_g(amountToInsert);
				totalAvailableSpace -= amountToInsert;
				
				int newRemainingAmount = Math.min(getSlotLimit(maxSlot), stackExisting.func_77976_d()) - stackExisting.func_190916_E();
				// Only the polled entry left the heap, so this slot is pushed back with its new
				// free space. The other entries stay valid because no other slot changed.
				maxHeap.add(newRemainingAmount * 10 - maxSlot);
			}
			
			// Update the crafter such that it can craft again.
			tile.onCraftMatrixChanged();
			// Runs after the whole distribution so the recipe is matched once, against the final
			// contents.
			tile.func_70296_d();
			
			if (stack.func_190926_b()) {
				return ItemStack.field_190927_a;
			}
			
			return stack;
		}
	}

	
	/**
	 * The same array is returned for every face, so all nine slots are reachable from any side.
	 */
	private final int[] accessibleSlots = { 0, 1, 2, 3, 4, 5, 6, 7, 8 };
	public NonNullList<ItemStack> slots = NonNullList.func_191197_a(9, ItemStack.field_190927_a);
	/**
	 * Output of currentRecipe for the present slots, or empty. onCraftMatrixChanged recomputes it
	 * and tryToCraft ejects it.
	 */
	public ItemStack resultStack = ItemStack.field_190927_a;
	
	// Flags indicating whether the slot has been disabled.
	// The setSlotDisabled method is provided to perform safe modification of this array.
	public boolean[] disabledSlots = new boolean[9];
	
	private boolean isCrafting = false; // Whether the crafting state is currently shown.
	private int craftingTicksRemaining = 0; // The number of ticks remaining before the crafting state resets.
	private boolean triggered = false; // Whether this crafter is currently powered.
	protected boolean isLoading = false; // Whether it is currently loading from NBT. Suppresses recipe updates meanwhile.

	
	/**
	 * Crafting-grid inventory built around this tile and passed to recipe matching, output and
	 * remainder calls.
	 */
	private InventoryCrafter craftMatrix;
	public InventoryCrafterResult outputInventory;
	/**
	 * Gate for tryToCraft. It is true only when currentRecipe is set and resultStack is non-empty.
	 */
	private boolean hasRecipe = false;
	private IRecipe currentRecipe = null;
	
	
	public TileEntityCrafter() {
		craftMatrix = new InventoryCrafter(this);
		outputInventory = new InventoryCrafterResult(this);
	}
	
	
	public boolean isCrafting() {
		return isCrafting;
	}

	/**
	 * Counts slots that are disabled or occupied, so power runs from 0 to 9. For example, two
	 * disabled and three filled slots give 5.
	 */
	public int getComparatorPower() {
		int power = 0;
		for (int i = 0; i < 9; ++i) {
			if (disabledSlots[i] || !slots.get(i).func_190926_b()) {
				++power;
			}
		}
		
		return power;
	}
	
	
	/**
	 * slot must be 0 to 8. Passing the current value does nothing, so there is no needless save or
	 * world update.
	 */
	public void setSlotDisabled(int slot, boolean disabled)
	{
		// Only update when the state actually changed.
		if (disabledSlots[slot] != disabled) {
			disabledSlots[slot] = disabled;
			this.func_70296_d(); // This will also handle updating comparators.
			field_145850_b.func_175666_e(field_174879_c, field_145854_h);
		}
	}
	
	// This runs on both sides.
	protected IRecipe getRecipeBypass(IRecipe recipe) {
		// Without the gamestages mod the matched recipe is returned unchanged. With it, the compat
		// class decides, and a null result leaves the original match in place.
		if (Loader.isModLoaded("gamestages")) {
			return GameStagesCompat.getCrafterRecipeBypass(recipe, this);
		}
		
		return recipe;
	}

	/** Called after the crafting matrix has changed. */
	public void onCraftMatrixChanged()
	{
		// While NBT is being read, matching is skipped. It would see half-loaded fields, and the
		// reader calls this once at the end anyway.
		if (isLoading) {
			return;
		}
		
		// Render update.
		if (field_145850_b != null && field_174879_c != null) {
            // Flag 2 sends the block update to clients so they receive the changed contents.
            IBlockState state = field_145850_b.func_180495_p(field_174879_c);
            field_145850_b.func_184138_a(field_174879_c, state, state, 2);
		}
		
		// Find a recipe matching the current matrix.
		IRecipe recipe = CraftingManager.func_192413_b(craftMatrix, field_145850_b);
		// A matched recipe can still give an empty output. Only then is the game-stages bypass
		// consulted.
		if (recipe != null) {
			ItemStack craftingStack = recipe.func_77572_b(craftMatrix);
			if (craftingStack.func_190926_b()) {
				// We can bypass by game stage now.
				IRecipe potentialRecipe = getRecipeBypass(recipe);
				if (potentialRecipe != null) {
					recipe = potentialRecipe;
					craftingStack = potentialRecipe.func_77572_b(craftMatrix);
				}
			}
			
			if (!craftingStack.func_190926_b()) {
				hasRecipe = true;
				currentRecipe = recipe;
				resultStack = craftingStack;
				this.func_70296_d();
				return;
			}
		}
		
		// Reached both when nothing matches and when the output stays empty after the bypass.
		// Either way the crafter is left with no recipe.
		hasRecipe = false;
		currentRecipe = null;
		resultStack = ItemStack.field_190927_a;
		this.func_70296_d();
	}
	
	
	public void tryToCraft()
	{
		// With no recipe, only the failure event fires (parameter 0). A craft is accepted when
		// idle, or once the six-tick countdown set below has dropped to 2, which is four server
		// ticks after the last craft. Calls in between do nothing.
		if (!hasRecipe)
		{
			// We fire a crafting failed event at this point, particles on each side handled accordingly.
			field_145850_b.func_175641_c(field_174879_c, func_145838_q(), 51, 0);
		}
		else if (!isCrafting || craftingTicksRemaining <= 2)
		{
			// Trigger the success animation right now.
			field_145850_b.func_175641_c(field_174879_c, func_145838_q(), 51, 1);
			
			// Dispense the resulting item
			EnumFacing dispenseFacing = field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockDirectional.field_176387_N);
			boolean playEjectParticles = false;
			// The result goes out of the side given by the block's FACING property.
			if (InventoryUtils.ejectItem(field_145850_b, field_174879_c, dispenseFacing, resultStack, DISPENSE_SPEED)) {
				playEjectParticles = true;
			}
			
			// Remaining items (such as buckets) are kept in the matrix or ejected.
			NonNullList<ItemStack> updatedMatrix = currentRecipe.func_179532_b(craftMatrix);
			for (int i = 0; i < 9; ++i) {
				ItemStack currentStackInSlot = slots.get(i);
				ItemStack resultStackInSlot = updatedMatrix.get(i);
				
				// Consume items and replace them with the remaining item if needed.
				if (!currentStackInSlot.func_190926_b() && ItemHandlerHelper.canItemStacksStack(currentStackInSlot, resultStackInSlot)) {
					// The net change is the remainder count minus one. For example, a remainder of
					// one stackable item leaves the slot count unchanged.
					currentStackInSlot.func_190917_f(resultStackInSlot.func_190916_E() - 1);
				} else {
					// Otherwise one item is consumed. An emptied slot takes the remainder (for
					// example an empty bucket). If the slot is still occupied, a non-empty
					// remainder is ejected instead.
					currentStackInSlot.func_190918_g(1);
					if (currentStackInSlot.func_190926_b()) {
						slots.set(i, resultStackInSlot);
					} else if (!resultStackInSlot.func_190926_b()) {
						boolean ejected = InventoryUtils.ejectItem(field_145850_b, field_174879_c, dispenseFacing, resultStackInSlot, DISPENSE_SPEED);
						if (ejected) {
							playEjectParticles = true;
						}
					}
				}
			}
						
			// Set tile state and update.
			IBlockState oldState = field_145850_b.func_180495_p(field_174879_c);
			// Flag 3 updates neighbours and clients so the crafting texture shows at once.
			IBlockState newState = oldState.func_177226_a(BlockCrafter.CRAFTING, true);
			isCrafting = true;
			// update counts this down on the server and clears CRAFTING when it reaches zero.
			craftingTicksRemaining = 6;
			field_145850_b.func_180501_a(field_174879_c, newState, 3);
			
			// The eject particle event is raised only on the server, and only if something was
			// actually ejected.
			if (playEjectParticles && !field_145850_b.field_72995_K) {
				field_145850_b.func_175641_c(field_174879_c, func_145838_q(), 92, 0);
			}
			
			// Update the crafter such that it can craft again.
			onCraftMatrixChanged();
			this.func_70296_d();
		}
	}
	
	
	@Override // ITickable
	public void func_73660_a()
	{
		// Only the server counts down. A client's isCrafting comes from the synced tag and block
		// state.
		if (!field_145850_b.field_72995_K && craftingTicksRemaining > 0)
		{
			craftingTicksRemaining--;
			
			// Make the crafting texture go away when this counts down to zero.
			if (craftingTicksRemaining == 0)
			{
				isCrafting = false;
				field_145850_b.func_175656_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_177226_a(BlockCrafter.CRAFTING, false));
			}
		}
	}
	


	@Override // TileEntity - NBT WRITE
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		
		ItemStackHelper.func_191282_a(compound, slots);
		
		// Disabled slots
		byte[] disabledSlotsBytes = new byte[9];
		for (int i = 0; i < 9; ++i) {
			disabledSlotsBytes[i] = (byte)(disabledSlots[i] ? 1 : 0);
		}
		compound.func_74773_a("disabledSlots", disabledSlotsBytes);
		
		compound.func_74757_a("isCrafting", isCrafting);
		// Stored as a single byte. tryToCraft sets it to 6.
		compound.func_74774_a("craftingTicksRemaining", (byte)craftingTicksRemaining);
		compound.func_74757_a("triggered", triggered);
		
		if (crafterStages.size() > 0) {
			NBTTagList list = new NBTTagList();
			for (String stageName : crafterStages){
				list.func_74742_a(new NBTTagString(stageName));
			}
			compound.func_74782_a("CrafterStages", list);
		}
		
		return compound;
	}

	@Override // TileEntity - NBT READ
	public void func_145839_a(NBTTagCompound compound)
	{
		isLoading = true;
		super.func_145839_a(compound);
		// Clearing first means slots missing from the tag end up empty instead of keeping their
		// old stacks.
		slots.clear();
		ItemStackHelper.func_191283_b(compound, slots);
		
		// Disabled slots
		byte[] disabledSlotsBytes = compound.func_74770_j("disabledSlots");
		for (int i = 0; i < 9; ++i) {
			disabledSlots[i] = disabledSlotsBytes[i] != 0;
		}
		
		isCrafting = compound.func_74767_n("isCrafting");
		// The update tag carries no countdown, so a client reads the missing key as 0.
		craftingTicksRemaining = compound.func_74771_c("craftingTicksRemaining");
		triggered = compound.func_74767_n("triggered");
		// Update tags omit CrafterStages, so a client keeps whatever stages it already had.
		if (compound.func_150297_b("CrafterStages", Constants.NBT.TAG_LIST)) {
			crafterStages.clear();
			NBTTagList list = compound.func_150295_c("CrafterStages", Constants.NBT.TAG_STRING);
			for (NBTBase stage : list) {
				if (stage != null && stage instanceof NBTTagString) {
					crafterStages.add(((NBTTagString) stage).func_150285_a_());
				}
			}
		}
		isLoading = false;
		
		// Called after isLoading is cleared so the recipe is matched once, against fully loaded
		// state.
		onCraftMatrixChanged();
	}
	
	
	@Override // Chunk Packets - Send update
    public NBTTagCompound func_189517_E_()
    {
        // Carries slots, disabled flags, triggered and isCrafting, but not the countdown or
        // stages.
        NBTTagCompound tag = super.func_189517_E_();
		ItemStackHelper.func_191282_a(tag, slots);
		
		// Disabled slots
		byte[] disabledSlotsBytes = new byte[9];
		for (int i = 0; i < 9; ++i) {
			disabledSlotsBytes[i] = (byte)(disabledSlots[i] ? 1 : 0);
		}
		tag.func_74773_a("disabledSlots", disabledSlotsBytes);

		tag.func_74757_a("triggered", triggered);
		tag.func_74757_a("isCrafting", isCrafting);
		
        return tag;
    }

	@Override // Chunk Packets - Handle received
	public void handleUpdateTag(NBTTagCompound tag)
	{
		this.func_145839_a(tag);
		// After reading, the block's CRAFTING property is set from the tag so the client's texture
		// matches the synced isCrafting.
		field_145850_b.func_175656_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_177226_a(BlockCrafter.CRAFTING, tag.func_74767_n("isCrafting")));
	}
	
	@Override // Standalone Packets - Send
	public SPacketUpdateTileEntity func_189518_D_()
	{
		// Uses the same contents as the update tag, so both sync paths end in handleUpdateTag.
		return new SPacketUpdateTileEntity(field_174879_c, 1, func_189517_E_());
	}

	@Override // Standalone Packets - Handle received
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
	{
		super.onDataPacket(net, pkt);
		this.handleUpdateTag(pkt.func_148857_g());
	}
	
	
	@Override // ICapabilityProvider
	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	{
		// Offered for every facing, including null.
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
			return true;
		}
		
		return super.hasCapability(capability, facing);
	}

	@Override // ICapabilityProvider
	@SuppressWarnings("unchecked")
	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
			// A new wrapper is built on each query; it holds no state beyond the tile.
			return (T)new ItemHandlerCrafter(this, facing);
		}
		
		return super.getCapability(capability, facing);
	}
	
	
	@Override // IInventory
	public String func_70005_c_()
	{
		return "tile.crafter.name";
	}

	@Override // IInventory
	public boolean func_145818_k_()
	{
	    return false;
	}

	@Override // IInventory
	public ITextComponent func_145748_c_()
	{
		return new TextComponentTranslation(func_70005_c_());
	}
	
	
	@Override // TileEntity
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newSate)
	{
		// Property-only changes such as CRAFTING keep this tile. It is replaced only when the
		// block changes to one other than this tile's block type.
		return oldState.func_177230_c() != newSate.func_177230_c() && newSate.func_177230_c() != field_145854_h;
	}

	@Override // IInventory
	public void func_174888_l()
	{
		// Unlike the other slot setters, this does not re-match the recipe.
		slots.clear();
	}
	
	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	@Override // IInventory
	public ItemStack func_70298_a(int index, int count)
	{
		// Each slot mutator re-matches the recipe so resultStack follows the contents.
		ItemStack stack = ItemStackHelper.func_188382_a(slots, index, count);
		onCraftMatrixChanged();
		return stack;
	}

	@Override
	public int func_174887_a_(int id)
	{
		// Field ids 0 to 8 are the disabled flags and id 9 is triggered. Any other id reads as 0.
		if (id < 9) {
			return disabledSlots[id] ? 1 : 0;
		} else if (id == 9) {
			return triggered ? 1 : 0;
		}
		
		return 0;
	}

	@Override
	public int func_174890_g() {
		// Nine disabled flags plus triggered.
		return 10;
	}
	
	@Override // IInventory
	public int func_70297_j_()
	{
		return 64;
	}

	@Override // IInventory
	public int func_70302_i_()
	{
		return slots.size();
	}

	@Override // IInventory
	public ItemStack func_70301_a(int index)
	{
		return slots.get(index);
	}

	@Override // IInventory
	public boolean func_191420_l()
	{
		for (ItemStack itemstack : this.slots) {
			if (!itemstack.func_190926_b()) {
				return false;
			}
		}

		return true;
	}

	@Override // IInventory
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		// The count is checked against the inventory limit of 64, not the item's own max stack
		// size.
		if (disabledSlots[slot]) {
			return false;
		}
		
		ItemStack existingStack = slots.get(slot);
		if (!existingStack.func_190926_b() && !ItemHandlerHelper.canItemStacksStack(existingStack, stack)) {
			return false;
		}
		
		return existingStack.func_190916_E() < func_70297_j_();
	}

	@Override // IInventory
	public boolean func_70300_a(EntityPlayer player)
	{
	    return true;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
		if (Loader.isModLoaded("gamestages")) {
			// On open, the compat class records the opening player's stages into crafterStages.
			GameStagesCompat.addCrafterStages(this, player);
		}
	}

	@Override // IInventory
	public ItemStack func_70304_b(int index)
	{
		ItemStack stack = ItemStackHelper.func_188383_a(slots, index);
		onCraftMatrixChanged();
		return stack;
	}

	@Override
	public void func_174885_b(int id, int value)
	{
		// Ids up to 9 are boolean fields and must get 0 or 1. Any id above 9 sets the countdown.
		assert (id > 9 || value == 0 || value == 1);
		if (id < 9) {
			disabledSlots[id] = value != 0;
		} else if (id == 9) {
			triggered = value != 0;
		} else {
			craftingTicksRemaining = value;
		}
		
		this.func_70296_d();
	}

	@Override // IInventory
	public void func_70299_a(int index, ItemStack stack)
	{
		// The stack is stored first and then clamped, so the clamp changes the stored instance
		// too.
		slots.set(index, stack);
		
	    // Limit the stack to the inventory stack limit.
	    if (stack.func_190916_E() > this.func_70297_j_()) {
	    	stack.func_190920_e(this.func_70297_j_());
	    }

		onCraftMatrixChanged();
	}

	@Override // ISidedInventory
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		return true;
	}

	@Override // ISidedInventory
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
	{
		// It shouldn't insert into disabled ones or already-filled ones.
		if (disabledSlots[index] || !func_94041_b(index, itemStackIn)) {
			return false;
		}
		
		// Don't insert if there is a slot containing less than this one.
		// This keeps insertion roughly even.
		ItemStack currentStack = slots.get(index);
		int count = currentStack.func_190916_E();
		// Example: slot 0 holds 3 and slot 1 holds 1 of the same item. Inserting into slot 0 is
		// refused while slot 1 is allowed, so single-slot inserters still fill evenly.
		for (int i = 0; i < 9; ++i) {
			ItemStack stack = slots.get(i);
			if (!disabledSlots[i] && (stack.func_190916_E() < count && (stack.func_190926_b() || ItemHandlerHelper.canItemStacksStack(itemStackIn, stack)))) {
				return false;
			}
		}
		
		return currentStack.func_190926_b() || ItemHandlerHelper.canItemStacksStack(currentStack, itemStackIn);
	}

	@Override // ISidedInventory
	public int[] func_180463_a(EnumFacing face)
	{
		return accessibleSlots;
	}
	
	
	public Container createContainer(InventoryPlayer playerInventory, EntityPlayer playerIn) {
		return new ContainerCrafter(playerInventory, this);
	}
	
	public boolean isTriggered() {
		// Clients read the TRIGGERED block property, since the field is not kept current there.
		// The server uses the field.
		return field_145850_b.field_72995_K ? field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockCrafter.TRIGGERED) : triggered;
	}
	
	/**
	 * Only the field is set here. The TRIGGERED block property is not changed by this method.
	 */
	public void setTriggered(boolean isPowered) {
		triggered = isPowered;
		this.func_70296_d();
	}


	@SideOnly(Side.CLIENT)
	public EnumFacing getFacing() {
		// Reads the FACING property of the block at this tile's position.
		return func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockDirectional.field_176387_N);
	}
}
