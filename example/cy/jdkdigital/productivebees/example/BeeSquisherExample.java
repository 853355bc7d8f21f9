/*
 * Runs a bee squisher through one job. squish places the block, fills a cage with a bee, and loads
 * energy, the cage and a glass bottle. It then ticks the level and returns the block entity for
 * BeeSquisherTest to check. main repeats the job with 2000 energy, opens the block's menu for a
 * player and prints slots, energy and recorded sounds.
 */
package cy.jdkdigital.productivebees.example;

import cy.jdkdigital.productivebees.ProductiveBees;
import cy.jdkdigital.productivebees.common.block.entity.BeeSquisherBlockEntity;
import cy.jdkdigital.productivebees.common.item.BeeCage;
import cy.jdkdigital.productivebees.init.ModBlocks;
import cy.jdkdigital.productivebees.init.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;

public class BeeSquisherExample
{
    /**
     * Every run places the squisher at this spot, so each squish call in the test gets its own new
     * ServerLevel.
     */
    public static final BlockPos POS = new BlockPos(0, 64, 0);

    public static BeeSquisherBlockEntity squish(ServerLevel level, Item cage, int energy, int ticks) {
        // Builds the mod on a new event bus so its block, item and block entity type registers are
        // set up before the block is placed.
        new ProductiveBees(BusBuilder.builder().build());
        level.setBlockAndUpdate(POS, ModBlocks.BEE_SQUISHER.get().defaultBlockState());
        // Placing the block created this entity, and the cast fails if the squisher block makes
        // another type.
        BeeSquisherBlockEntity squisher = (BeeSquisherBlockEntity) level.getBlockEntity(POS);
        ItemStack cageStack = new ItemStack(cage);
        // Writes the bee's type id into the cage's custom data, so BeeCage.isFilled reports true
        // for it.
        BeeCage.captureEntity(EntityType.BEE.create(level), cageStack);
        // Slot 0 takes the cage and slot 1 the bottle. The commit keeps all three inserts, which a
        // root transaction closed without commit would discard.
        try (Transaction transaction = Transaction.openRoot()) {
            squisher.getEnergyHandler().insert(energy, transaction);
            squisher.getItemHandler().insert(0, ItemResource.of(cageStack), 1, transaction);
            squisher.getItemHandler().insert(1, ItemResource.of(new ItemStack(Items.GLASS_BOTTLE)), 1, transaction);
            transaction.commit();
        }
        // Each tick advances game time and runs the squisher's ticker once.
        for (int tick = 0; tick < ticks; tick++) {
            level.tick();
        }
        return squisher;
    }

    public static void main(String[] args) {
        ServerLevel level = new ServerLevel();
        BeeSquisherBlockEntity squisher = squish(level, ModItems.STURDY_BEE_CAGE.get(), 2000, 101);
        Player player = new Player();
        // main then reads player.containerMenu, so this use is expected to have opened a menu.
        level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(POS));
        try (Transaction transaction = Transaction.openRoot()) {
            System.out.println(player.containerMenu.getClass().getSimpleName() + " of " + squisher.getDisplayName().getString()
                + "\nglass bottle into slot 0: " + squisher.getItemHandler().insert(0, ItemResource.of(new ItemStack(Items.GLASS_BOTTLE)), 1, transaction)
                + "\nslot 2: " + squisher.inventoryHandler.getStackInSlot(2).get(DataComponents.CUSTOM_DATA).copyTag()
                + "\nslot 3 sturdy cage: " + squisher.inventoryHandler.getStackInSlot(3).is(ModItems.STURDY_BEE_CAGE.get())
                + "\npower: " + squisher.getEnergyHandler().getAmountAsInt() + "\nsounds: " + level.sounds);
        }
    }
}
