/*
 * Bottle item whose genes live in its custom data. setGenes records the bee's type id together
 * with purity, typeOnly, count and typePurity.
 */
package cy.jdkdigital.productivebees.common.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.bee.Bee;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class GeneBottle extends Item
{
    public GeneBottle(Properties properties) {
        super(properties);
    }

    /**
     * Replaces any custom data already on the stack, storing every value exactly as passed in.
     */
    public static void setGenes(ItemStack stack, Bee bee, int purity, boolean typeOnly, int count, int typePurity) {
        CompoundTag tag = new CompoundTag();
        tag.putString("entity", EntityType.getKey(bee.getType()));
        tag.putInt("purity", purity);
        tag.putBoolean("typeOnly", typeOnly);
        tag.putInt("count", count);
        tag.putInt("typePurity", typePurity);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }
}
