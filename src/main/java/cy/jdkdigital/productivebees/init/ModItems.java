/*
 * Registers the mod's items: two cages built from the same BeeCage class, and the gene bottle.
 */
package cy.jdkdigital.productivebees.init;

import cy.jdkdigital.productivebees.ProductiveBees;
import cy.jdkdigital.productivebees.common.item.BeeCage;
import cy.jdkdigital.productivebees.common.item.GeneBottle;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems
{
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, ProductiveBees.MODID);

    public static final Supplier<Item> BEE_CAGE = ITEMS.register("bee_cage", () -> new BeeCage(new Item.Properties()));
    /**
     * Same class as BEE_CAGE. BeeSquisherTest expects a sturdy cage back in slot 3 after a run,
     * while a plain cage leaves slots 0 and 3 empty.
     */
    public static final Supplier<Item> STURDY_BEE_CAGE = ITEMS.register("sturdy_bee_cage", () -> new BeeCage(new Item.Properties()));
    public static final Supplier<Item> GENE_BOTTLE = ITEMS.register("gene_bottle", () -> new GeneBottle(new Item.Properties()));
}
