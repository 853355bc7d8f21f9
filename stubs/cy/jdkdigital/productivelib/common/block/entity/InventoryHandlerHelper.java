// Stand-in.
package cy.jdkdigital.productivelib.common.block.entity;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;

public class InventoryHandlerHelper
{
    public static class BlockEntityItemStackHandler implements ResourceHandler<ItemResource>
    {
        private final ItemStack[] stacks;
        private final BlockEntity blockEntity;
        public BlockEntityItemStackHandler(int size, BlockEntity blockEntity) {
            stacks = new ItemStack[size];
            Arrays.fill(stacks, ItemStack.EMPTY);
            this.blockEntity = blockEntity;
        }
        public boolean isInputSlotItem(int slot, ItemStack item) { return true; }
        public int[] getOutputSlots() { return new int[0]; }
        public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
        public int size() { return stacks.length; }
        public ItemResource getResource(int index) { return ItemResource.of(stacks[index]); }
        public int getAmountAsInt(int index) { return stacks[index].getCount(); }
        /**
         * Changes the slot at once and ignores the transaction, so closing it uncommitted undoes
         * nothing. NeoForge resource handlers instead roll back inserts when the transaction
         * aborts.
         */
        public int insert(int index, ItemResource resource, int amount, Transaction transaction) {
            ItemStack stack = resource.stack().copyWithCount(amount);
            if (!isInputSlotItem(index, stack) || !add(stacks, new int[]{index}, stack)) return 0;
            blockEntity.setChanged();
            return amount;
        }
        public boolean canFitStacks(List<ItemStack> results) {
            ItemStack[] slots = stacks.clone();
            return results.stream().allMatch(stack -> add(slots, getOutputSlots(), stack));
        }
        public void addOutput(ItemStack stack) {
            if (add(stacks, getOutputSlots(), stack)) blockEntity.setChanged();
        }
        public void extractItem(int slot, int amount, boolean simulate, boolean fromAutomation) {
            if (simulate) return;
            stacks[slot] = stacks[slot].copyWithCount(Math.max(0, stacks[slot].getCount() - amount));
            blockEntity.setChanged();
        }
        private static boolean add(ItemStack[] slots, int[] into, ItemStack stack) {
            for (int slot : into) {
                if (slots[slot].isEmpty() || ItemStack.isSameItemSameComponents(slots[slot], stack)) {
                    slots[slot] = stack.copyWithCount(slots[slot].getCount() + stack.getCount());
                    return true;
                }
            }
            return false;
        }
    }

    public static class UpgradeHandler extends BlockEntityItemStackHandler
    {
        private final List<Item> upgrades;
        public UpgradeHandler(int size, BlockEntity blockEntity, List<Item> upgrades) { super(size, blockEntity); this.upgrades = upgrades; }
        public boolean isInputSlotItem(int slot, ItemStack item) { return upgrades.contains(item.getItem()); }
    }
}
