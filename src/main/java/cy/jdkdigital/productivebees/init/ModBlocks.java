/*
 * Holds the block register under the mod namespace. Its only entry is the bee squisher, built with
 * default block properties and reached through the BEE_SQUISHER supplier.
 */
package cy.jdkdigital.productivebees.init;

import cy.jdkdigital.productivebees.ProductiveBees;
import cy.jdkdigital.productivebees.common.block.BeeSquisher;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks
{
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, ProductiveBees.MODID);

    public static final Supplier<Block> BEE_SQUISHER = BLOCKS.register("bee_squisher", () -> new BeeSquisher(Block.Properties.of()));
}
