/*
 * Registers the bee squisher block entity type, tying BeeSquisherBlockEntity's constructor to the
 * bee squisher block.
 */
package cy.jdkdigital.productivebees.init;

import cy.jdkdigital.productivebees.ProductiveBees;
import cy.jdkdigital.productivebees.common.block.entity.BeeSquisherBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntityTypes
{
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, ProductiveBees.MODID);

    /**
     * The supplier reads ModBlocks.BEE_SQUISHER, so the block must already be registered when this
     * runs. NeoForge registers blocks before block entity types.
     */
    public static final Supplier<BlockEntityType<BeeSquisherBlockEntity>> BEE_SQUISHER = BLOCK_ENTITY_TYPES.register("bee_squisher", () -> new BlockEntityType<>(BeeSquisherBlockEntity::new, ModBlocks.BEE_SQUISHER.get()));
}
