/*
 * Mod entry point named by MODID. Its constructor hooks the block, item and block entity type
 * registers onto the mod event bus, so their entries are created when that bus fires.
 */
package cy.jdkdigital.productivebees;

import cy.jdkdigital.productivebees.init.ModBlockEntityTypes;
import cy.jdkdigital.productivebees.init.ModBlocks;
import cy.jdkdigital.productivebees.init.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(ProductiveBees.MODID)
public class ProductiveBees
{
    public static final String MODID = "productivebees";

    public ProductiveBees(IEventBus modEventBus) {
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntityTypes.BLOCK_ENTITY_TYPES.register(modEventBus);
    }
}
