/*
 * Block entity that turns a filled bee cage and a glass bottle into a gene bottle, drawing energy
 * from its own buffer and tuned by upgrades. The static tick runs each server tick. While running
 * it drains power, and it advances recipeProgress toward a configured time that time upgrades
 * shorten. Once progress is full it calls completeExtraction, which rechecks the inputs, builds a
 * gene bottle from the caged bee, adds outputs to slots 2 and 3, and consumes one of each input.
 * Upgrade counts set processing time, power draw and the purity values given to
 * GeneBottle.setGenes. Progress is saved through packet NBT.
 */
package cy.jdkdigital.productivebees.common.block.entity;

import cy.jdkdigital.productivebees.ProductiveBeesConfig;
import cy.jdkdigital.productivebees.common.block.BeeSquisher;
import cy.jdkdigital.productivebees.common.item.BeeCage;
import cy.jdkdigital.productivebees.common.item.GeneBottle;
import cy.jdkdigital.productivebees.common.recipe.TimedRecipeInterface;
import cy.jdkdigital.productivebees.container.BeeSquisherContainer;
import cy.jdkdigital.productivebees.init.ModBlockEntityTypes;
import cy.jdkdigital.productivebees.init.ModBlocks;
import cy.jdkdigital.productivebees.init.ModItems;
import cy.jdkdigital.productivelib.common.block.entity.CapabilityBlockEntity;
import cy.jdkdigital.productivelib.common.block.entity.IUpgradeableBlockEntity;
import cy.jdkdigital.productivelib.common.block.entity.InventoryHandlerHelper;
import cy.jdkdigital.productivelib.registry.LibItems;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.animal.bee.Bee;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;
import net.neoforged.neoforge.transfer.energy.SimpleEnergyHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;

public class BeeSquisherBlockEntity extends CapabilityBlockEntity implements MenuProvider, IUpgradeableBlockEntity, IRecipeProcessingBlockEntity
{
    /**
     * Counted in ticks and capped at getProcessingTime. It returns to 0 after each successful
     * extraction or when the cage slot empties.
     */
    public int recipeProgress = 0;
    /**
     * Once true, tick skips canProcessInput when deciding to keep working. setChanged clears it,
     * which forces a recheck.
     */
    public boolean isRunning = false;
    /**
     * -1 marks that no sound has played yet, so the first squish always makes a sound.
     */
    private long lastSoundTime = -1L;

    /**
     * Four slots: 0 takes the caged bee, 1 the glass bottle, and 2 and 3 receive output.
     */
    public InventoryHandlerHelper.BlockEntityItemStackHandler inventoryHandler = new InventoryHandlerHelper.BlockEntityItemStackHandler(4, this) {
        @Override
        public boolean isInputSlotItem(int slot, ItemStack item) {
            // Slot 0 accepts only filled BeeCage items and slot 1 only glass bottles. The output
            // slots accept nothing as input.
            return (slot == 0 && item.getItem() instanceof BeeCage && BeeCage.isFilled(item)) || (slot == 1 && item.is(Items.GLASS_BOTTLE));
        }

        @Override
        public int[] getOutputSlots() {
            return new int[]{2, 3};
        }
    };
    /**
     * Accepts only the seven upgrade items listed.
     */
    protected InventoryHandlerHelper.UpgradeHandler upgradeHandler = new InventoryHandlerHelper.UpgradeHandler(4, this, List.of(LibItems.UPGRADE_TIME.get(), LibItems.UPGRADE_TIME_2.get(), LibItems.UPGRADE_PRODUCTIVITY.get(), LibItems.UPGRADE_PRODUCTIVITY_2.get(), LibItems.UPGRADE_PRODUCTIVITY_3.get(), LibItems.UPGRADE_PRODUCTIVITY_4.get(), LibItems.UPGRADE_STABILITY.get()));

    /**
     * Created with 10000 as its energy capacity.
     */
    public SimpleEnergyHandler energyHandler = new SimpleEnergyHandler(10000);

    public BeeSquisherBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntityTypes.BEE_SQUISHER.get(), pos, state);
    }

    private void setRunning(boolean running) {
        this.isRunning = running;
    }

    @Override
    public RecipeHolder<? extends TimedRecipeInterface> getCurrentRecipe() {
        return null; // Not using a recipe type for this machine
    }

    @Override
    public int getRecipeProgress() {
        return recipeProgress;
    }

    @Override
    public int getProcessingTime(RecipeHolder<? extends TimedRecipeInterface> recipe) {
        // The recipe argument is ignored. For example, a configured time of 200 with a modifier of
        // 0.7 gives 140 ticks. The floor of 5 ticks holds even when the modifier drops to 0.
        return Math.max((int) (ProductiveBeesConfig.GENERAL.beeSquisherProcessingTime.get() * getProcessingTimeModifier()), 5);
    }

    protected double getProcessingTimeModifier() {
        // A TIME_2 counts as two TIME upgrades. With a timeBonus of 0.1, one of each gives 1 - 0.1
        // × 3 = 0.7. Enough upgrades would push the value below zero, so it is clamped at 0.
        double timeUpgradeModifier = 1 - (ProductiveBeesConfig.UPGRADES.timeBonus.get() * (getUpgradeCount(LibItems.UPGRADE_TIME_2.get()) * 2 + getUpgradeCount(LibItems.UPGRADE_TIME.get())));
        return Math.max(0, timeUpgradeModifier);
    }

    protected double getEnergyConsumptionModifier() {
        // Each upgrade adds steps by its tier: TIME and PRODUCTIVITY add 1, the tier-2 versions
        // add 2, and PRODUCTIVITY_3 and _4 add 3 and 4. Stability adds nothing.
        int steps = getUpgradeCount(LibItems.UPGRADE_TIME.get())
                + getUpgradeCount(LibItems.UPGRADE_TIME_2.get()) * 2
                + getUpgradeCount(LibItems.UPGRADE_PRODUCTIVITY.get())
                + getUpgradeCount(LibItems.UPGRADE_PRODUCTIVITY_2.get()) * 2
                + getUpgradeCount(LibItems.UPGRADE_PRODUCTIVITY_3.get()) * 3
                + getUpgradeCount(LibItems.UPGRADE_PRODUCTIVITY_4.get()) * 4;

        // With beeSquisherPowerPerUpgrade at 0.5 and 2 steps, the modifier is 2.0. Math.max keeps
        // the multiplier at 1 or more, so upgrades never lower the draw.
        return Math.max(1, (1 + (ProductiveBeesConfig.GENERAL.beeSquisherPowerPerUpgrade.get() * steps)));
    }

    public int getPowerUse() {
        // The int cast truncates, so a base of 15 with a modifier of 1.5 gives 22 per tick.
        return (int) (ProductiveBeesConfig.GENERAL.beeSquisherPowerUse.get() * getEnergyConsumptionModifier());
    }

    public int getPurityBonus() {
        // For example, one PRODUCTIVITY and one PRODUCTIVITY_2 give 4 + 8 = 12, minus the
        // configured penalty. The result can be negative.
        return getUpgradeCount(LibItems.UPGRADE_PRODUCTIVITY.get()) * 4
             + getUpgradeCount(LibItems.UPGRADE_PRODUCTIVITY_2.get()) * 8
             + getUpgradeCount(LibItems.UPGRADE_PRODUCTIVITY_3.get()) * 16
             + getUpgradeCount(LibItems.UPGRADE_PRODUCTIVITY_4.get()) * 32
             - ProductiveBeesConfig.GENERAL.beeSquisherPurityPenalty.get();
    }

    public boolean isTypeOnly() {
        // Any stability upgrade at all switches the gene output to type-only mode.
        return getUpgradeCount(LibItems.UPGRADE_STABILITY.get()) > 0;
    }

    public int getTypePurityBonus() {
        // Uses the same productivity weights as getPurityBonus, but adds the configured purity for
        // each stability upgrade instead of subtracting the penalty.
        return getUpgradeCount(LibItems.UPGRADE_PRODUCTIVITY.get()) * 4
             + getUpgradeCount(LibItems.UPGRADE_PRODUCTIVITY_2.get()) * 8
             + getUpgradeCount(LibItems.UPGRADE_PRODUCTIVITY_3.get()) * 16
             + getUpgradeCount(LibItems.UPGRADE_PRODUCTIVITY_4.get()) * 32
             + getUpgradeCount(LibItems.UPGRADE_STABILITY.get()) * ProductiveBeesConfig.GENERAL.beeSquisherStabilityPurity.get();
    }

    public static void tick(Level level, BlockPos pos, BlockState state, BeeSquisherBlockEntity blockEntity) {
        // Power is taken based on the previous tick's isRunning flag, before this tick's inputs
        // are checked.
        if (blockEntity.isRunning && level instanceof ServerLevel) {
            try (var tx = Transaction.openRoot()) {
                blockEntity.energyHandler.extract(blockEntity.getPowerUse(), tx);
                tx.commit();
            }
        }

        // This local flag only drives the RUNNING block state below; isRunning is tracked
        // separately.
        boolean running = false;

        if (!blockEntity.inventoryHandler.getStackInSlot(0).isEmpty()) {
            // The machine continues when it is already running, or starts only when energy, inputs
            // and output space all pass canProcessInput.
            if (blockEntity.isRunning || blockEntity.canProcessInput(blockEntity.inventoryHandler)) {
                running = true;
                blockEntity.setRunning(true);
                int totalTime = blockEntity.getProcessingTime(null);

                // Progress resets only when it is full and extraction succeeds. Otherwise it keeps
                // counting, held at totalTime, so a blocked output makes the machine retry every
                // tick without losing progress.
                if (blockEntity.recipeProgress >= totalTime && blockEntity.completeExtraction(blockEntity.inventoryHandler)) {
                    blockEntity.recipeProgress = 0;
                    blockEntity.playSquishSound(level, pos);
                    // setChanged also clears isRunning, so the next cycle must pass
                    // canProcessInput before it starts.
                    blockEntity.setChanged();
                } else {
                    blockEntity.recipeProgress = Math.min(totalTime, blockEntity.recipeProgress + 1);
                }
            }
        } else {
            // An empty cage slot drops any partial progress.
            blockEntity.recipeProgress = 0;
            blockEntity.setRunning(false);
        }

        BlockState currentState = level.getBlockState(pos);
        // The hasProperty check skips blocks that lack RUNNING, and the block is written only when
        // the value actually changes, not on every tick.
        if (currentState.hasProperty(BeeSquisher.RUNNING) && currentState.getValue(BeeSquisher.RUNNING) != running) {
            level.setBlockAndUpdate(pos, currentState.setValue(BeeSquisher.RUNNING, running));
        }
    }

    private void playSquishSound(Level level, BlockPos pos) {
        if (level instanceof ServerLevel serverLevel) {
            long now = level.getGameTime();
            // Sounds are throttled. With an interval of 40, a last sound at tick 100 and now at
            // tick 130, 30 < 40, so nothing plays.
            if (lastSoundTime >= 0 && now - lastSoundTime < ProductiveBeesConfig.GENERAL.beeSquisherSoundInterval.get()) {
                return;
            }
            lastSoundTime = now;
            // A null player means the sound goes to every nearby player.
            serverLevel.playSound(null, pos, SoundEvents.BEE_DEATH, SoundSource.BLOCKS, 0.8F, 1.0F);
        }
    }

    private boolean canProcessInput(InventoryHandlerHelper.BlockEntityItemStackHandler invHandler) {
        ItemStack cageItem = invHandler.getStackInSlot(0);
        ItemStack bottleItem = invHandler.getStackInSlot(1);

        // Needs at least one tick's power use stored, a filled cage, a glass bottle, and room for
        // the output templates.
        return energyHandler.getAmountAsInt() >= getPowerUse()
            && (cageItem.getItem() instanceof BeeCage && BeeCage.isFilled(cageItem))
            && bottleItem.is(Items.GLASS_BOTTLE)
            && invHandler.canFitStacks(resultTemplates(cageItem));
    }

    /**
     * Bare stacks of the output item types, used only to test for free space before any bee is
     * read.
     */
    private List<ItemStack> resultTemplates(ItemStack cageItem) {
        List<ItemStack> results = new ArrayList<>();
        results.add(new ItemStack(ModItems.GENE_BOTTLE.get()));
        // A sturdy cage comes back empty in an output slot; other cage types are consumed.
        if (cageItem.getItem().equals(ModItems.STURDY_BEE_CAGE.get())) {
            results.add(new ItemStack(ModItems.STURDY_BEE_CAGE.get()));
        }
        return results;
    }

    private boolean completeExtraction(InventoryHandlerHelper.BlockEntityItemStackHandler invHandler) {
        if (!canProcessInput(invHandler)) {
            return false;
        }

        ItemStack cageItem = invHandler.getStackInSlot(0);
        // Only a caged Bee produces output. Anything else returns false and leaves both inputs
        // untouched.
        if (BeeCage.getEntityFromStack(cageItem, level, true) instanceof Bee bee) {
            ItemStack geneBottle = new ItemStack(ModItems.GENE_BOTTLE.get());
            // The random argument ranges from 2 to 6, since nextInt(5) gives 0 to 4.
            GeneBottle.setGenes(geneBottle, bee, getPurityBonus(), isTypeOnly(), level.getRandom().nextInt(5) + 2, getTypePurityBonus());

            List<ItemStack> results = new ArrayList<>();
            results.add(geneBottle);
            if (cageItem.getItem().equals(ModItems.STURDY_BEE_CAGE.get())) {
                results.add(new ItemStack(ModItems.STURDY_BEE_CAGE.get()));
            }

            // The space check runs again with the real gene-filled stack, because its data may
            // stack differently from the blank template.
            if (!invHandler.canFitStacks(results)) {
                return false;
            }

            for (ItemStack result : results) {
                invHandler.addOutput(result);
            }

            // Inputs are removed only after all outputs were added, one cage and one bottle per
            // extraction.
            invHandler.extractItem(0, 1, false, false);
            invHandler.extractItem(1, 1, false, false);

            return true;
        }

        return false;
    }

    public ResourceHandler<ItemResource> getUpgradeHandler() {
        return upgradeHandler;
    }

    @Override
    public void setChanged() {
        super.setChanged();
        // Any change to the entity clears isRunning, so tick must check inputs again before it
        // continues.
        this.setRunning(false);
    }

    @Override
    public void loadPacketNBT(ValueInput input) {
        super.loadPacketNBT(input);

        // Falls back to 0 when no saved progress is present.
        this.recipeProgress = input.getIntOr("RecipeProgress", 0);
    }

    @Override
    public void savePacketNBT(ValueOutput output) {
        super.savePacketNBT(output);

        output.putInt("RecipeProgress", this.recipeProgress);
    }

    @Nonnull
    public Component getName() {
        return Component.translatable(ModBlocks.BEE_SQUISHER.get().getDescriptionId());
    }

    public Component getDisplayName() {
        return getName();
    }

    @Nullable
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        // Builds the container that the block's openMenu call shows to the player.
        return new BeeSquisherContainer(containerId, playerInventory, this);
    }

    public ResourceHandler<ItemResource> getItemHandler() {
        return inventoryHandler;
    }

    public EnergyHandler getEnergyHandler() {
        return energyHandler;
    }
}
